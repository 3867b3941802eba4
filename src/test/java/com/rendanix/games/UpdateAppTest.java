package com.rendanix.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

/** The forced update downloads the APK the server names and asks to install it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void updateDownloadsTheApkAndOpensTheInstaller() throws Exception {
        host.backend.latestVersionId = 1000;
        Activity update = host.launch();
        assertTrue(update.getClass().getName(), update instanceof UpdateAppActivity);

        update.findViewById(ViewIds.btn_update).performClick();
        // getNextStartedActivity removes each intent it returns, so the loop skips any other
        // started intent until one with ACTION_VIEW appears.
        Intent install = shadowOf(update).getNextStartedActivity();
        for (int i = 0; i < 500 && (install == null || !Intent.ACTION_VIEW.equals(install.getAction())); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            install = shadowOf(update).getNextStartedActivity();
        }

        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI from the app's file provider, not a file path; it names
        // the same downloads/app-release.apk file that is read below.
        assertEquals("content://com.rendanix.games.GenericFileProvider/downloads/app-release.apk", install.getDataString());
        File apk = new File(update.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-release.apk");
        assertArrayEquals(host.backend.apkBytes, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aFileTheServerCannotServeShowsInvalidUrl() throws Exception {
        host.backend.latestVersionId = 1000;
        host.backend.apkBytes = null;
        Activity update = host.launch();

        update.findViewById(ViewIds.btn_update).performClick();
        Button button = update.findViewById(ViewIds.btn_update);
        // The button is expected to stay disabled while the download runs and to be enabled again
        // once it has failed.
        for (int i = 0; i < 500 && !button.isEnabled(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(update.getString(StringResourceIds.update), button.getText().toString());
        // The toast uses a custom view, so its text is read from textView1 rather than from the
        // toast's own text.
        assertEquals(update.getString(StringResourceIds.invalid_url), ((TextView) ShadowToast.getLatestToast().getView().findViewById(ViewIds.textView1)).getText().toString());
    }
}
