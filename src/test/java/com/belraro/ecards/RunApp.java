package com.belraro.ecards;

import static org.robolectric.Shadows.shadowOf;

import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;
import backend.Backend;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app: the backend stand-in on a free loopback port, then the app under Robolectric (BMApp from the
 * manifest), pointed at the stand-in through EnvironmentRepository's configuration; launches the launcher activity
 * (SplashActivity), follows the activities it opens and prints what each screen shows.
 * {@code mvn -B -o -q test-compile exec:exec@run-app}
 */
public class RunApp {

    public static void main(String[] args) throws Exception {
        // The keystore is installed before JUnit builds the application, whose injection opens the
        // encrypted preferences.
        FakeAndroidKeyStore.install();
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit/OkHttp answer on the main thread, as on a device
        // Run through JUnit so the Robolectric runner sets up Android for Launch.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Points the app's backend and preview addresses at the stand-in, as BMApp's own configuration step does. */
    static void pointAtBackend(Application app) throws Exception {
        // Looked up by name because Application does not declare getEnvRepo.
        EnvironmentRepositoryInterface envRepo =
                (EnvironmentRepositoryInterface) app.getClass().getMethod("getEnvRepo").invoke(app);
        envRepo.setBaseConfigs(Backend.baseUrl(), Backend.previewUrl());
        // Both video upload addresses go to the base URL.
        envRepo.setVideoUploadConfigs(Backend.baseUrl(), Backend.baseUrl());
    }

    /** Lets the main looper run for up to {@code millis} of real time (network answers arrive on other threads). */
    static void runFor(long millis) throws InterruptedException {
        // Real time: each round moves the looper on 50 ms and then sleeps 50 ms so network threads
        // can post their answers, about 100 rounds for 5000.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The next activity {@code from} started, launched under Robolectric, or null. */
    static Activity follow(Activity from) throws Exception {
        // Taking the intent removes it, so a screen is followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Only intents naming a component are followed.
        if (next == null || next.getComponent() == null) return null;
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof NavHostFragment) {
                    NavDestination d = ((NavHostFragment) f).getNavController().getCurrentDestination();
                    // A nav host prints nothing until its graph has a destination.
                    if (d != null) System.out.println("destination: " + d.getDisplayName() + " (" + d.getLabel() + ")");
                } else {
                    System.out.println("fragment: " + f.getClass().getSimpleName());
                }
            }
        }
        printTexts(activity.getWindow().getDecorView());
    }

    static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void start() throws Exception {
            // started here, in Robolectric's class loader, where the app's calls see it
            Backend.start(0);
            System.out.println("backend stand-in: " + Backend.baseUrl());
            Application app = RuntimeEnvironment.getApplication();
            // Providers are started before the app is pointed at the backend, as in AppHarness.
            AppHarness.INSTANCE.startProviders();
            pointAtBackend(app);
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> cls =
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(cls, launcher).setup().get();
            print(screen);
            // the splash shows for 3 s, then preloads; the first run shows the tutorial over it
            for (int step = 0; step < 3; step++) {
                // 5 s covers the 3 s the splash shows before it preloads.
                runFor(5000);
                Activity next = follow(screen);
                View skip = screen.findViewById(R.id.skip_button);
                // The tutorial case: no screen has been started yet and the skip button is on
                // screen.
                if (next == null && skip != null && skip.isShown()) {
                    print(screen); // first run: the tutorial; skip it
                    skip.performClick();
                    runFor(500);
                    next = follow(screen);
                }
                // This stops once no new screen is started, and at most three screens are
                // followed.
                if (next == null) break;
                screen = next;
                runFor(1000);
                print(screen);
            }
            // A run that never left the splash prints its final state.
            if (screen.getClass().getSimpleName().equals("SplashActivity")) print(screen);
            Backend.stop();
        }
    }
}
