package com.rendanix.games;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): launches the app from its launcher under Robolectric against the
 * backend stand-in, follows the screens it opens, prints what each shows and saves a PNG of the
 * last one. -Dlatest.version=N makes the stand-in offer version N; -Donboarded=true starts as a
 * player who has seen the intro carousel; -Dpng=FILE names the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(LauncherRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        try {
            host.backend.latestVersionId = Integer.getInteger("latest.version", 0);
            host.onboarded = Boolean.getBoolean("onboarded");
            host.launch();
            for (Activity screen : host.screens) {
                System.out.println("== " + screen.getClass().getName());
                for (String text : AppHost.texts(screen)) {
                    System.out.println("   " + text);
                }
            }
            File png = new File(System.getProperty("png", "target/screen.png"));
            AppHost.savePng(host.current, png);
            System.out.println("== screen saved to " + png.getAbsolutePath());
        } finally {
            host.stop();
        }
    }
}
