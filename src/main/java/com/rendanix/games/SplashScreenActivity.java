/*
 * Shows a splash screen that, for a logged-out user, saves the launching link with an expiry seven
 * days ahead, then applies the saved app language to the resources. It starts background work
 * through ActionRunnable and BackgroundTask objects that receive this activity and integer tags,
 * and animates the progress bar to 20. goToNextActivity later sets nextStep to
 * "go_to_next_activity" and drives the bar to 100.
 */
package com.rendanix.games;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import app.callbacks.BooleanConstants;
import app.callbacks.LayoutIds;
import app.callbacks.ViewIds;
import app.dispatch.ActionRunnable;
import app.startup.AppComponent;
import app.startup.ZenbedexRiskManager;
import app.work.BackgroundTask;

import com.rendanix.games.model.AIOUpdateDetailsResponse;
import com.rendanix.games.util.AIOApplication;

import java.util.Locale;

import logging.Logger2;

@SuppressWarnings({"UnnecessaryLocalVariable", "ConstantConditions"})
public class SplashScreenActivity extends AIOActivity {
    public static final int DEFAULT_FLAG = 0;
    public SplashScreenActivity selfActivity;
    public ProgressBar progressBar;
    public int loadStep = 0;
    public AIOUpdateDetailsResponse updateDetails;
    // A stage name as a string: "check_update" at start, "check_new_install" only when the
    // constant below is true, and "go_to_next_activity" once goToNextActivity runs.
    public String nextStep = "check_update";


    public final void goToNextActivity() {
        nextStep = "go_to_next_activity";
        // The stage is set before the task starts, so the task runs with the new stage value; the
        // 100 matches the bar's final target.
        new BackgroundTask(this, 3).execute(new Integer[]{100});
        animateProgress(100);
    }

    /**
     * The server rejected the stored session (401 on the update check): the session is cleared
     * and sign-up opens as the root of a new task.
     */
    public final void handleUnauthorized() {
        openSignUp();
        // finish removes the splash, so back from sign-up does not return here.
        finish();
    }

    public final void animateProgress(int progress) {
        // Skipped when onCreate has not yet bound the bar; otherwise the bar animates from its
        // current value to the target over 500 ms, slowing near the end.
        if (progressBar != null) {
            ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progress);
            progressAnimator.setDuration(500); // 500ms ka animation duration
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.start();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timing covers only the layout inflation in setContentView.
        long startTime = System.currentTimeMillis();
        setContentView(LayoutIds.activity_splash_screen);
        long endTime = System.currentTimeMillis();
        Log.i("com.rendanix.games.SplashScreenActivity", "onCreate: Load time = " + (endTime - startTime));
        selfActivity = this;
        if (!AIOApplication.isLoggedIn(this)) {
            Uri data = getIntent().getData();
            if (data != null) {
                Logger2.log("DeepLink", data.toString());
                AppComponent.getInstance(selfActivity).saveString("app_install_utm_params", data.toString());
                long currentTime = System.currentTimeMillis();
                // The long literal makes the product 604,800,000 ms, added to the current time as
                // a timestamp seven days ahead.
                long millisIn7Days = currentTime + (7 * 24 * 60 * 60 * 1000L);
                AppComponent.getInstance(selfActivity);
                SharedPreferences.Editor editor = AppComponent.prefs.edit();
                editor.putLong("app_install_utm_params_expiry", millisIn7Days);
                // commit writes at once on this thread, unlike apply.
                editor.commit();
            }
        }
        if (BooleanConstants.FALSE) {
            nextStep = "check_new_install";
        }
        AIOApplication.sessionCode = 0;
        progressBar = findViewById(ViewIds.splash_progress);
        // Lazily create the shared preference store, then apply the saved language
        AppComponent.appContext = selfActivity;
        // Double-checked locking creates the shared instance once, even if several threads get
        // here.
        if (AppComponent.lazyInstance == null) {
            synchronized (AppComponent.class) {
                if (AppComponent.lazyInstance == null) {
                    AppComponent.lazyInstance = new AppComponent(selfActivity, 15);
                }
            }
        }
        AppComponent.getInstance(AppComponent.appContext);
        // Defaults to "en" and writes the value back, so the key exists after the first launch.
        String language = AppComponent.prefs.getString("app_language_key", "en");
        AppComponent.getInstance(AppComponent.appContext).saveString("app_language_key", language);
        Context context = AppComponent.appContext;
        // The locale is set both as the JVM default and on the resources configuration, so strings
        // loaded after this follow the saved language.
        Locale defLocale = new Locale(language);
        Locale.setDefault(defLocale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = defLocale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        // Constructed only for its constructor's work; no reference is kept.
        new ZenbedexRiskManager(this.selfActivity);

        // ActionRunnable tag 18 runs on AsyncTask's shared executor, while BackgroundTask tag 3
        // starts at 20 in step with the bar.
        AsyncTask.execute(new ActionRunnable(this, 18));
        new BackgroundTask(this, 3).execute(new Integer[]{20});
        animateProgress(20);
    }

    @Override
    public final void onStart() {
        super.onStart();  // Always call the superclass method first.
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gained or lost.
        AIOApplication.applyImmersiveStatusBar(selfActivity);
    }
}
