// Stand-in for an outside SDK not served by Maven Central (Firebase Crashlytics): only the members the app calls.
// No report leaves the device; custom keys are kept in memory.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.ktx.Firebase

class FirebaseCrashlytics internal constructor() {
    val customKeys = HashMap<String, Any>()
}

private val instance = FirebaseCrashlytics()

val Firebase.crashlytics: FirebaseCrashlytics get() = instance

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: String) { crashlytics.customKeys[key] = value }
    fun key(key: String, value: Long) { crashlytics.customKeys[key] = value }
}

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) = KeyValueBuilder(this).init()
