/*
 * Receives Firebase push messages and new registration tokens for the app. Incoming data messages
 * take one of three paths: uninstall-tracking messages are dropped, WebEngage messages at most
 * play a bundled sound, and all others become a notification that opens the splash screen. A new
 * token is passed to AppsFlyer and then sent, with the install key and app version code, to the
 * app's own server through the repository from the application component. The repository field is
 * filled in onCreate and refreshed on every message, so onNewToken depends on onCreate having run
 * first.
 */
package com.rendanix.games.Fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.repository.ApiRepository;

import com.rendanix.games.SplashScreenActivity;
import com.rendanix.games.model.JoshFCMTokenUpdateRequestData;
import com.rendanix.games.util.AIOApplication;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.internal.ads.he_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import hpkekem.HpkeAeadParams;

import defaults.ParamsHolder;

import java.util.LinkedHashMap;

import app.work.NotificationBuilder;

import app.model.AppUtils;

import com.moengage.firebase.MoEFireBaseHelper;
import pd.TokenTask;

import app.callbacks.DrawableRes;
import app.callbacks.StringResourceIds;

import u4.ChannelHelper;

import app.core2.MultiTypeHolder;

import common.CommonConstants;

public class AIOFcmService extends FirebaseMessagingService {

    /**
     * Set from the application's component in onCreate and again in onMessageReceived; onNewToken
     * uses it without refreshing it.
     */
    public ApiRepository fcmApi;

    @Override
    public final void onCreate() {
        super.onCreate();
        fcmApi = ((AIOApplication) getApplication()).component.getApiRepository();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        fcmApi = ((AIOApplication) getApplication()).component.getApiRepository();
        // AppsFlyer uninstall-tracking messages are ignored
        if (remoteMessage.getData().containsKey("af-uinstall-tracking")) {
            return;
        }

        if (remoteMessage.getData() != null) {
            // Any WebEngage message returns here without building a notification, whatever its
            // action.
            if (remoteMessage.getData().containsKey("source") && "webengage".equals(remoteMessage.getData().getOrDefault("source", null))) {
                // getOrDefault with a null default yields null when the key is absent, so a
                // message with no action plays nothing, and neither does a "ping" in any letter
                // case.
                if (remoteMessage.getData().getOrDefault("message_action", null) != null && !remoteMessage.getData().getOrDefault("message_action", null).equalsIgnoreCase("ping")) {
                    // WebEngage messages only play the notification sound here
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // playSound runs once for each channel whose importance is low, so two
                        // such channels mean two overlapping playbacks and none means silence on
                        // Android O and later.
                        for (int i = 0; i < notificationManager.getNotificationChannels().size(); i++) {
                            if (notificationManager.getNotificationChannels().get(i).getImportance() == NotificationManager.IMPORTANCE_LOW)
                                playSound();
                        }
                    } else playSound();
                }
                return;
            }

            // Title and body come from the data payload rather than a notification payload and may
            // be null when the keys are missing.
            String title = remoteMessage.getData().getOrDefault("title", null);
            String message = remoteMessage.getData().getOrDefault("body", null);
            String channelId = getString(StringResourceIds.notification_channel_id);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Log.d("JOSHCALLBREAKFCM", "Title = " + title + "  Content = " + message);

            Intent intent = new Intent(this, SplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 is shared by every notification. FLAG_ONE_SHOT lets the intent fire
            // only once; FLAG_IMMUTABLE is required from Android 12 on.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is built and registered on every message; Android keeps a channel's
            // sound once the channel exists, so a later change to these settings does not affect
            // devices that already have it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = ChannelHelper.createChannel(channelId);
                ChannelHelper.configureChannel(mChannel);
                ChannelHelper.applyChannelDefaults(mChannel);
                mChannel.setSound(alarmSound, new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build());
                mNotificationManager.createNotificationChannel(mChannel);
            }

            NotificationBuilder notificationBuilder = new NotificationBuilder(this, channelId);
            notificationBuilder.notification.when = System.currentTimeMillis();
            notificationBuilder.notification.icon = DrawableRes.aio_logo_new;
            notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
            notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(message);
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            // The pattern waits 0 ms, vibrates for 500 ms, then pauses for 1000 ms.
            notificationBuilder.notification.vibrate = new long[]{0, 500, 1000};
            notificationBuilder.notification.defaults = Notification.DEFAULT_LIGHTS;
            notificationBuilder.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            notificationBuilder.notification.sound = alarmSound;
            notificationBuilder.notification.audioStreamType = -1;
            // These attributes match the channel's and set the usage that pre-O devices apply to
            // the sound.
            notificationBuilder.notification.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            notificationBuilder.contentIntent = pendingIntent;
            // Notification id 0 is fixed, so each new message replaces the one currently shown
            // instead of stacking.
            mNotificationManager.notify(0, notificationBuilder.build());
        }
    }

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("JOSHCALLBREAKFCM", "received on new token = " + token);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
        MoEFireBaseHelper hasher = AppUtils.getMoEFireBaseHelper();
        LinkedHashMap instances = CommonConstants.registry;
        HpkeAeadParams params = ParamsHolder.params;
        // Start the token refresh task
        he_2.p(null, new TokenTask(hasher, 1), 7);

        // Stays 0 when the package lookup fails, and the token update is still sent with that
        // value.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String authKey = getResources().getString(StringResourceIds.aoi_server_api_key);
        // The service reads the install key with its own context; no screen may be open when a
        // new token arrives.
        String uuid = AIOApplication.getInstallKey(this);
        JoshFCMTokenUpdateRequestData requestData = new JoshFCMTokenUpdateRequestData("fcm", token, uuid, versionCode);

        // The call is asynchronous; its result goes to the callback built with this service and
        // the token.
        fcmApi.apiService.sendFcmTokenUpdateData(authKey, requestData).enqueue(new MultiTypeHolder(this, token, 11));

    }

    /**
     * Looks up the raw resource named "aio" by name at run time and plays it through a new
     * MediaPlayer.
     */
    private void playSound() {
        MediaPlayer player = MediaPlayer.create(this, getResources().getIdentifier("aio", "raw", getPackageName()));
        // Each call makes its own player, and releasing it on completion frees it once playback
        // ends without keeping a reference.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
