package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.rendanix.games.Fcm.AIOFcmService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.rendanix.games.util.AIOApplication;

/** A push message becomes a notification that opens the app; a new push token is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Delivers the intent to the app's messaging service as the push service would. */
    private void deliver(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), AIOFcmService.class);
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with no flags and
        // start id 1, as for a service started for the first time.
        Robolectric.buildService(AIOFcmService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void pushShowsANotificationThatOpensTheAppAndANewTokenIsUploaded() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("title", "Bonus").putExtra("body", "Your bonus is ready"));
        // 250 rounds of 20 ms give the notification up to five seconds; if none comes, the test
        // goes on and fails on the checks below.
        for (int i = 0; i < 250 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(20);
        }
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("Bonus", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your bonus is ready", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The notification opens the app at its start, which routes on to the next screen.
        Activity splash = host.start(shadowOf(shown.contentIntent).getSavedIntent());
        assertTrue(splash instanceof SplashScreenActivity);
        // follow returning a different activity shows the splash screen handed on to another
        // screen instead of stopping there.
        assertTrue(host.follow(splash) != splash);

        // Only the token is sent. The backend's POST /app/update stores it under the request's
        // deviceId, so the last check expects the app to send its install key as that id.
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-2"));
        for (int i = 0; i < 250 && !host.backend.pushTokens.containsValue("token-2"); i++) {
            Thread.sleep(20);
            // Unlike the first loop, this one also runs tasks queued on the main looper while it
            // waits.
            ShadowLooper.idleMainLooper();
        }
        assertEquals("token-2", host.backend.pushTokens.get(AIOApplication.getInstallKey(app)));
    }
}
