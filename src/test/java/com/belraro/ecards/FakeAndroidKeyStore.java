package com.belraro.ecards;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The Android keystore for the Robolectric host, which has none: PreferencesService's encrypted preferences
 * (EncryptedSharedPreferences, master key from "AndroidKeyStore") need one. Software AES keys kept in memory.
 * Install before the application is created (BMApp's injection builds PreferencesService).
 */
public final class FakeAndroidKeyStore {
    /**
     * One map for the JVM: a key AesGenerator makes under an alias is what Store returns for that
     * alias, and it lasts across tests.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public static synchronized void install() {
        // Both the run listener and RunApp.main call this; a second call does nothing.
        if (Security.getProvider("AndroidKeyStore") != null) return;
        Security.addProvider(new Provider("AndroidKeyStore", "1.0", "in-memory Android keystore") {
            {
                // The JCA creates these classes by name with their no-argument constructors, so
                // they stay public, static and nested.
                put("KeyStore.AndroidKeyStore", Store.class.getName());
                put("KeyGenerator.AES", AesGenerator.class.getName());
            }
        });
    }

    /** Surefire's run listener (pom.xml), before the first test: installs the keystore, and lets Retrofit and OkHttp
     *  see Android's VM, as on a device, so that their answers come on the main thread (they read it once per JVM). */
    public static final class Installer extends org.junit.runner.notification.RunListener {
        @Override public void testRunStarted(org.junit.runner.Description description) {
            install();
            // This has to be set before Retrofit and OkHttp first read it, so it goes here, before
            // any test.
            System.setProperty("java.vm.name", "Dalvik");
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        /**
         * Only secret keys are kept: there is never a certificate.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * No date is stored, so every entry reports the time of the query.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Nothing is written or read: keys live only in KEYS, and load has to accept the null
         * stream that KeyStore.load(null) passes.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /** AES generator taking the KeyGenParameterSpec (read reflectively: it is an Android class) and keeping the key. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private final KeyGenerator aes;

        public AesGenerator() throws Exception { aes = KeyGenerator.getInstance("AES"); }

        /**
         * Without a spec the key is 256 bits and is stored under no alias.
         */
        @Override protected void engineInit(SecureRandom random) { aes.init(256, random); }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                // A spec without these methods leads to IllegalArgumentException.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                aes.init((Integer) params.getClass().getMethod("getKeySize").invoke(params), random);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override protected void engineInit(int keySize, SecureRandom random) { aes.init(keySize, random); }

        @Override protected SecretKey engineGenerateKey() {
            SecretKey key = aes.generateKey();
            // A key is stored only after a spec gave an alias; later keys from the same generator
            // replace it.
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }
}
