package com.rendanix.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Runs the app as Android does under Robolectric: the manifest's Application, then the launcher
 * activity, against the backend stand-in that this class starts; follows each activity that the
 * app starts, as the system would.
 */
public final class AppHost {
    public final BackendServer backend;
    public Activity current;
    /** Every activity started so far, in order. */
    public final List<Activity> screens = new ArrayList<>();
    /** Intents for screens outside the app (system settings, browser ...), which are not followed. */
    public final List<Intent> outside = new ArrayList<>();

    public AppHost() throws Exception {
        // Retrofit hands its callbacks to the main thread only on Android's own VM.
        System.setProperty("java.vm.name", "Dalvik");
        // Each test runs in a new Application, but the app's statics outlive it: the preferences
        // singleton would keep the previous test's session. Start each test as a fresh install.
        app.startup.AppComponent.instance = null;
        com.rendanix.games.util.AIOApplication.isInitialized = false;
        // Its other statics too, as a new process has them (a screen before may have set the lobby's tab).
        com.rendanix.games.util.AIOApplication.sessionCode = 0;
        com.rendanix.games.util.AIOApplication.sessionState = -1;
        com.rendanix.games.util.AIOApplication.selectedTabIndex = 0;
        com.rendanix.games.util.AIOApplication.bannersResponse = null;
        com.rendanix.games.util.AIOApplication.eventList.clear();
        com.rendanix.games.util.AIOApplication.bannerMap.clear();
        com.rendanix.games.util.AIOApplication.listCache.clear();
        com.rendanix.games.util.AIOApplication.mapCache.clear();
        // The app reads its base URL setting when it starts, before any test code runs: the build
        // passes a free port in it, and the stand-in listens there.
        String baseUrl = System.getProperty("aio.base_url");
        backend = BackendServer.start(baseUrl == null ? 0 : java.net.URI.create(baseUrl).getPort());
        System.setProperty("aio.base_url", backend.baseUrl());
        // Each test has new app folders, but FileProvider keeps the folders it read first for good.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    public void stop() {
        backend.stop();
        // Answers still on their way now come back as failures: the app takes them in this test,
        // not while the next one starts.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000);
        }
    }

    /**
     * A player that the stand-in knows (under the phone number, when one is given), signed in on
     * this device as the app keeps a session: the user name and the session token.
     */
    public BackendServer.User signedInUser(String phone) {
        BackendServer.User user = new BackendServer.User();
        user.id = 7;
        user.username = "player7";
        user.phone = phone;
        if (phone != null) {
            backend.usersByPhone.put(phone, user);
        }
        app.startup.AppComponent.getInstance3(RuntimeEnvironment.getApplication()).saveString("aoi_username", user.username);
        user.token = backend.newToken(user);
        app.startup.AppComponent.saveString("aoi_login_authtoken_callbreak", user.token);
        return user;
    }

    /** Lets the app's background work and callbacks run until the condition holds (20 s at most), then asserts it. */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        org.junit.Assert.assertTrue(condition.getAsBoolean());
    }

    /** AppHost.await with the clock moving on by a frame each time, as a device's frames come. */
    public static void awaitFrames(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        org.junit.Assert.assertTrue(condition.getAsBoolean());
    }

    /** The text of the app's own toast shown last (its textView1), or null when none has shown. */
    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getLatestToast() == null ? null
                : ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(app.callbacks.ViewIds.textView1)).getText().toString();
    }

    /** The list's row at the position once its adapter holds it, laid out first where the list has not been drawn. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page the lobby shows in its fragment area. */
    public static androidx.fragment.app.Fragment lobbyPage(WDLobbyActivity lobby) {
        ShadowLooper.idleMainLooper();
        return lobby.getSupportFragmentManager().findFragmentById(app.callbacks.ViewIds.lobby_fragment);
    }

    /** A player who has finished the intro carousel once (the start then skips it); OnboardTest clears it. */
    public boolean onboarded = true;

    /** Starts the launcher activity and follows the screens it opens. */
    public Activity launch() {
        app.startup.AppComponent.getInstance3(RuntimeEnvironment.getApplication()).saveBoolean("aio_completed_onboarding", onboarded);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        return follow(start(intent));
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            screens.add(current);
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app's background work and callbacks run until it starts another activity (or 10 s pass). */
    public Intent awaitStartedActivity(Activity from) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null) {
                    return next;
                }
                outside.add(next);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** Follows started activities until one starts no other. */
    public Activity follow(Activity activity) {
        Activity at = activity;
        for (Intent next = awaitStartedActivity(at); next != null; next = awaitStartedActivity(at)) {
            at = start(next);
        }
        return at;
    }

    /** The texts of the visible text views on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void savePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
