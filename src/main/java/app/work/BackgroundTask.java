/*
 * Runs one of seven background jobs on an AsyncTask, chosen by taskType and acting on target:
 * draining queued work intents (0), uploading a profile picture (1), downloading and saving an
 * image (2), stepping splash progress (3), measuring the zeroed share of a scratch bitmap region
 * (4), parsing an SVG stream (5), and building a URL for a WebView (6 and any other value).
 * doInBackground does the work off the main thread. onPostExecute, onCancelled, onPreExecute and
 * onProgressUpdate switch on the same taskType to apply the result on the main thread. Splash jobs
 * chain: runSplashStep reads the activity's nextStep, may set a new step and start another type-3
 * task, and that task's completion calls runSplashStep again.
 */
package app.work;

import android.view.View;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.media.SmallRunnable;
import android.util.Log;
import android.webkit.WebView;

import com.rendanix.games.AccountActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.OnboardActivity;
import com.rendanix.games.ScratchCardsActivity;
import com.rendanix.games.SignUpActivity;
import com.rendanix.games.SplashScreenActivity;
import com.rendanix.games.UpdateAppActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.model.JoshLoginRequestData;
import com.rendanix.games.model.ScratchCardResponseData;
import com.rendanix.games.scratchcard.ScratchView;
import com.rendanix.games.util.AIOApplication;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.p8_2;
import com.google.android.gms.internal.ads.sh;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.firebase_auth_api.g7_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.dispatch.CallbackDispatcher;

import app.util.delegate.TypedDelegate;
import app.signals.TaskDispatcher;
import app.startup.AppComponent;
import app.auth.AdLoader;
import events.EventParams;
import common.CommonConstants;
import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtils;
import app.repository.ApiRepository;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.caverock.androidsvg.SVG;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.callbacks.AccountCallback;
import app.callbacks.MediaScanListener;
import app.callbacks.StringResourceIds;

public final class BackgroundTask extends AsyncTask {
    // Selects which job this task runs; set by the constructors.
    public int taskType;
    /**
     * The object the job reads and writes; its runtime type must match taskType: JobIntentService
     * for 0, AccountActivity for 1, DepositActivityNew for 2, SplashScreenActivity for 3,
     * ScratchView for 4, SVGImageView for 5, AdLoader otherwise. A mismatch throws
     * ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Runs on a worker thread. objArr is the execute() varargs, cast per case: no values for 0 and
     * 6, URL strings for 2, one target step for 3, x, y, width and height for 4, and one input
     * stream for 5. The returned value reaches onPostExecute unless the task is cancelled.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        Task task;
        int i = taskType;
        switch (i) {
            case 0:
                Void[] params = (Void[]) objArr;
                // Loops until no work is left. Each item comes from the engine when one is
                // attached, otherwise from the service's list e under its monitor, taken from the
                // front so items run in arrival order.
                while (true) {
                    JobIntentService jobIntentService = (JobIntentService) this.target;
                    JobServiceEngineImpl jobServiceEngineImpl = jobIntentService.a;
                    if (jobServiceEngineImpl != null) {
                        task = jobServiceEngineImpl.dequeueItem();
                    } else {
                        synchronized (jobIntentService.e) {
                            task = jobIntentService.e.size() > 0 ? (Task) jobIntentService.e.remove(0) : null;
                        }
                    }
                    // Each intent is passed to the service's d method before complete() is called,
                    // so an item is marked done only after d returns. A null item ends the loop
                    // and the task with null.
                    if (task != null) {
                        ((JobIntentService) this.target).d(task.getIntent());
                        task.complete();
                    } else {
                        return null;
                    }
                }
            case 1:
                Object[] accountParams = objArr;
                AccountActivity accountActivity = (AccountActivity) this.target;
                int page = AccountActivity.initialPage;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes the photo at photoPath, copies it, passes it through
                // rotateBitmapIfRequired and saves it under the username plus _ProfilePic.
                Bitmap bitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(accountActivity.photoPath, options));
                File file = AIOApplication.saveBitmapToFile(accountActivity.accountActivity, AIOApplication.rotateBitmapIfRequired(accountActivity.photoPath, bitmap), AIOApplication.getUsername(accountActivity.accountActivity) + "_ProfilePic");
                // The saved file is run through g7_2 with 1080, 60 and the same name, and the
                // returned file replaces it. If that throws IOException, the file from
                // saveBitmapToFile is uploaded instead.
                try {
                    g7_2 compressor = new g7_2(accountActivity);
                    compressor.a = 1080;
                    compressor.b = 60;
                    compressor.b(AIOApplication.getUsername(accountActivity.accountActivity) + "_ProfilePic");
                    compressor.f = file;
                    file = compressor.a();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Sent as multipart field profilePic with an image/png type. AccountCallback
                // handles the response asynchronously, so the returned string only means the
                // request was queued.
                RequestBody requestBodyCreate = RequestBody.create(MediaType.parse("image/png"), file);
                MultipartBody.Part partCreateFormData = MultipartBody.Part.createFormData("profilePic", file.getName(), requestBodyCreate);
                ApiRepository apiRepository = accountActivity.apiRepository;
                String apiKey = accountActivity.accountActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
                String authToken = AIOApplication.getAuthToken(accountActivity.accountActivity);
                apiRepository.apiService.uploadProfilePic(apiKey, authToken, partCreateFormData).enqueue(new AccountCallback(accountActivity, accountActivity.accountActivity, 2));
                return "Executed";
            case 2:
                // Only urls[0] is read.
                String[] urls = (String[]) objArr;
                URL url = null;
                try {
                    url = new URL(urls[0]);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Bitmap bitmapDecodeStream = null;
                try (InputStream inputStream = url.openConnection().getInputStream()) {
                    bitmapDecodeStream = BitmapFactory.decodeStream(inputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Saves into an AndroidDvlpr folder under the public Pictures directory, creating
                // it if missing, and names the file after the current time in milliseconds.
                File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/AndroidDvlpr");
                if (!picturesDir.exists()) {
                    picturesDir.mkdirs();
                }
                File file2 = new File(picturesDir, System.currentTimeMillis() + ".png");
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file2);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Any failure from here, including a null bitmap from the download step, lands in
                // the catch. The catch closes the stream, deletes the partly written file and
                // returns null, so onPostExecute shows nothing.
                try {
                    int width = bitmapDecodeStream.getWidth();
                    int height = bitmapDecodeStream.getHeight();
                    // Only images larger than 250 pixels on both sides are resized, to exactly
                    // 250x250 without keeping the aspect ratio. For example, 800x600 becomes
                    // 250x250, while 800x200 is saved as is.
                    if (width > 250 && height > 250) {
                        bitmapDecodeStream = Bitmap.createScaledBitmap(bitmapDecodeStream, 250, 250, true);
                    }
                    bitmapDecodeStream.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // Registers the new file with the media scanner so gallery apps can list it.
                    MediaScannerConnection.scanFile((DepositActivityNew) this.target, new String[]{file2.getAbsolutePath()}, null, new MediaScanListener());
                    return Boolean.TRUE;
                } catch (Exception e) {
                    Log.e("BackgroundTask", "Image save failed", e);
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    file2.delete();
                    return null;
                }
            case 3:
                Integer[] targets = (Integer[]) objArr;
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.target;
                // Tags crash reports with the user id and username when logged in, otherwise with
                // the install key, and records which kind of id was used under ID Type.
                if (AIOApplication.isLoggedIn(splashScreenActivity.selfActivity)) {
                    FirebaseCrashlytics.getInstance().setUserId("" + AIOApplication.getUserId(splashScreenActivity.selfActivity));
                    FirebaseCrashlytics.getInstance().setCustomKey("Username", AIOApplication.getUsername(splashScreenActivity.selfActivity));
                    FirebaseCrashlytics.getInstance().setCustomKey("ID Type", "User ID");
                } else {
                    FirebaseCrashlytics.getInstance().setUserId(AIOApplication.getInstallKey(splashScreenActivity.selfActivity));
                    FirebaseCrashlytics.getInstance().setCustomKey("ID Type", "Install Key");
                }
                AIOApplication.initSession(splashScreenActivity.selfActivity);
                // Publishes every step from the current loadStep up to targets[0] inclusive and
                // leaves loadStep one past it. Starting at 40 with a target of 50, it publishes 40
                // through 50 and ends at 51. onProgressUpdate ignores these values for this type.
                while (splashScreenActivity.loadStep <= targets[0].intValue()) {
                    try {
                        Thread.sleep(0L);
                        SplashScreenActivity splashScreenActivity2 = (SplashScreenActivity) this.target;
                        publishProgress(new Integer[]{splashScreenActivity2.loadStep});
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    splashScreenActivity.loadStep++;
                }
                return "Task Completed.";
            case 4:
                Integer[] regions = (Integer[]) objArr;
                ScratchView scratchView = (ScratchView) this.target;
                try {
                    // regions holds the x, y, width and height of the area to sample from
                    // scratchBitmap.
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scratchView.scratchBitmap, regions[0].intValue(), regions[1].intValue(), regions[2].intValue(), regions[3].intValue());
                    float f = 0.0f;
                    if (bitmapCreateBitmap == null) {
                        return Float.valueOf(0.0f);
                    }
                    // Counts zero bytes across the raw pixel buffer (height times rowBytes) and
                    // returns their share. With 100 rows of 400 bytes and 10000 zero bytes, the
                    // result is 10000 / 40000 = 0.25.
                    byte[] pixels = new byte[bitmapCreateBitmap.getHeight() * bitmapCreateBitmap.getRowBytes()];
                    bitmapCreateBitmap.copyPixelsToBuffer(ByteBuffer.wrap(pixels));
                    byte[] bytes = pixels;
                    int lengthZeroed = 0;
                    for (byte b : bytes) {
                        if (b == 0) {
                            lengthZeroed++;
                        }
                    }
                    float length = bytes.length;
                    f = lengthZeroed / length;
                    return Float.valueOf(f);
                } finally {
                    // Runs even when createBitmap throws, so pendingChecks drops once per task
                    // however the task ends.
                    scratchView.pendingChecks--;
                }
            case 5:
                InputStream[] streams = (InputStream[]) objArr;
                SVG svgDocument = null;
                try {
                    // Parse errors are logged and yield null. The stream is closed in every case,
                    // so the caller cannot reuse it.
                    svgDocument = SVG.getFromInputStream(streams[0]);
                } catch (SVGParseException e) {
                    Log.e("SVGImageView", "Parse error loading URI: " + e.getMessage());
                } finally {
                    try {
                        streams[0].close();
                    } catch (IOException unused) {
                    }
                }
                return svgDocument;
            // Reached for taskType 6 and for any value not listed above.
            default:
                Void[] adParams = (Void[]) objArr;
                AdLoader adLoader = (AdLoader) this.target;
                try {
                    AdLoader adLoader2 = (AdLoader) this.target;
                    // Waits for engineFuture for a configured number of milliseconds. On
                    // interruption, failure or timeout, the error is logged and engine keeps its
                    // previous value, which may be null.
                    adLoader2.engine = adLoader2.engineFuture.get(((Long) wk.a().f.a(an.x2)).longValue(), TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    p8_2.k0("", e);
                } catch (ExecutionException e) {
                    p8_2.k0("", e);
                } catch (TimeoutException e) {
                    p8_2.k0("", e);
                }
                // Builds the URI from a configured path plus query, pubId and each entry of
                // queryInfo's map. A map entry that reuses the name query or pubId is appended as
                // an extra parameter and does not replace the earlier one.
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) wk.a().f.a(an.v2));
                com.google.firebase.messaging.r_2 queryInfo = adLoader.queryInfo;
                builder.appendQueryParameter("query", (String) queryInfo.c);
                builder.appendQueryParameter("pubId", (String) queryInfo.a);
                Map queryParams = (Map) queryInfo.b;
                for (String key : (Set<String>) queryParams.keySet()) {
                    builder.appendQueryParameter(key, (String) queryParams.get(key));
                }
                Uri uri = builder.build();
                sh engine = adLoader.engine;
                // When an engine was obtained, it may rewrite the URI. If that throws zzcj, the
                // unmodified URI is kept.
                if (engine != null) {
                    try {
                        uri = engine.b(uri, adLoader.context, null, false, null, null);
                    } catch (zzcj e) {
                        p8_2.k0("Unable to process ad data", e);
                    }
                }
                String baseUrl = adLoader.getBaseUrl();
                String encodedQuery = uri.getEncodedQuery();
                int capacity = at.j(encodedQuery, at.j(baseUrl, 1));
                return new StringBuilder(capacity).append(baseUrl).append("#").append(encodedQuery).toString();
        }
    }

    /**
     * Runs instead of onPostExecute when the task is cancelled, as onStopJob does for type 0. For
     * type 0 it calls the service's e method, just as normal completion does.
     */
    @Override
    public final void onCancelled(Object result) {
        switch (taskType) {
            case 0:
                Void cancelled = (Void) result;
                ((JobIntentService) this.target).e();
                break;
            default:
                super.onCancelled(result);
                break;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        int i = taskType;
        Object obj = this.target;
        switch (i) {
            case 0:
                Void jobResult = (Void) result;
                // Inside case 0 taskType is 0, so only the first branch runs and the service's e
                // method is called.
                switch (i) {
                    case 0:
                        ((JobIntentService) obj).e();
                        break;
                    default:
                        super.onPostExecute(jobResult);
                        DepositActivityNew depositActivityNew = (DepositActivityNew) this.target;
                        AIOApplication.showToast(depositActivityNew.activity, depositActivityNew.getString(StringResourceIds.image_saved));
                        break;
                }
                return;
            case 1:
                String accountResult = (String) result;
                // runSplashStep returns at once for type 1, so the upload's outcome is left to
                // AccountCallback.
                runSplashStep();
                return;
            case 2:
                Boolean saveResult = (Boolean) result;
                // A null result means the save failed, so no toast is shown.
                if (saveResult == null) {
                    return;
                }
                // taskType is 2 here, so the default branch runs and shows the image_saved toast.
                switch (i) {
                    case 0:
                        ((JobIntentService) obj).e();
                        break;
                    default:
                        super.onPostExecute(saveResult);
                        DepositActivityNew depositActivityNew2 = (DepositActivityNew) this.target;
                        AIOApplication.showToast(depositActivityNew2.activity, depositActivityNew2.getString(StringResourceIds.image_saved));
                        break;
                }
                return;
            case 3:
                String splashResult = (String) result;
                // Finishing the progress run advances the splash flow according to the activity's
                // current nextStep.
                runSplashStep();
                return;
            case 4:
                Float scratched = (Float) result;
                ScratchView scratchView = (ScratchView) obj;
                float previous = scratchView.scratchedPercent;
                // Updates only while the stored share is below 0.33; after that, later results are
                // dropped. Any change marks the activity as revealing and hides the tap-to-reveal
                // button. A new value above 0.25 also redeems the current card's promo id: 0.1 to
                // 0.3 redeems, while 0.1 to 0.2 does not.
                if (!(previous >= 0.33d)) {
                    scratchView.scratchedPercent = scratched;
                    if (previous != scratched.floatValue()) {
                        float f = scratched;
                        ScratchCardsActivity scratchCardsActivity = (ScratchCardsActivity) ((TaskDispatcher) scratchView.revealListener).target;
                        scratchCardsActivity.revealing = true;
                        scratchCardsActivity.tapToRevealButton.setVisibility(View.GONE);
                        if (f > 0.25d) {
                            ScratchCardsActivity scratchCardsActivity2 = (ScratchCardsActivity) ((TaskDispatcher) scratchView.revealListener).target;
                            ScratchCardResponseData scratchCardResponseData = scratchCardsActivity2.currentCard;
                            if (scratchCardResponseData != null) {
                                scratchCardsActivity2.redeemCard(scratchCardResponseData.getPromoId());
                            }
                        }
                    }
                    if (scratchView.scratchedPercent >= 0.33d) {
                        scratchView.revealListener.getClass();
                    }
                }
                return;
            case 5:
                SVGImageView sVGImageView = (SVGImageView) obj;
                // A failed parse passes null to setSVG.
                sVGImageView.setSVG((SVG) result);
                return;
            default:
                String loadedUrl = (String) result;
                WebView webView = ((AdLoader) obj).webView;
                // The URL is loaded only when the WebView exists and a URL was built.
                if (webView != null && loadedUrl != null) {
                    webView.loadUrl(loadedUrl);
                }
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        // Type 3 skips the base call; every other type makes it.
        switch (taskType) {
            case 3:
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        switch (taskType) {
            case 3:
                Integer[] progress = (Integer[]) values;
                break;
            default:
                super.onProgressUpdate(values);
                break;
        }
    }

    /**
     * Advances the splash flow as a state machine over the activity's nextStep string. Type 1
     * returns at once because its target is an AccountActivity. Each step that needs the network
     * falls back to goToNextActivity when offline. Offline-free transitions go check_new_install
     * to register_sign_into_app at progress 50, then, for a logged-out user, to
     * get_current_accesstoken_and_updateifchanged at progress 70. An unknown step does nothing and
     * leaves the splash screen as it is.
     */
    public final void runSplashStep() {
        switch (taskType) {
            case 1:
                break;
            default: {
                final SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.target;
                String nextStep = splashScreenActivity.nextStep;
                switch (nextStep) {
                    case "get_current_accesstoken_and_updateifchanged": {
                        if (AIOApplication.isNetworkConnected(splashScreenActivity.selfActivity)) {
                            final SplashScreenActivity activity = splashScreenActivity.selfActivity;
                            // Runs SmallRunnable 14 with the activity on a new thread, keeping
                            // that work off the main thread.
                            new Thread(new SmallRunnable(14, splashScreenActivity, activity)).start();
                        } else {
                            splashScreenActivity.goToNextActivity();
                        }
                        break;
                    }
                    case "go_to_next_activity": {
                        final String TAG = "com.rendanix.games.SplashScreenActivity";
                        Intent intent;
                        // Logged-in users go to SignUpActivity, after
                        // setFirstTimePasswordChanged(false) and clearSession, when
                        // change_first_time_password is set. Otherwise they go to WDLobbyActivity,
                        // with analytics user properties set first and attribution set when
                        // present.
                        if (AIOApplication.isLoggedIn(splashScreenActivity.selfActivity)) {
                            Log.d(TAG, "Current user - " + AIOApplication.getUsername(splashScreenActivity.selfActivity));
                            AppComponent.getInstance(splashScreenActivity.selfActivity);
                            if (AppComponent.prefs.getBoolean("change_first_time_password", false)) {
                                AIOApplication.setFirstTimePasswordChanged(false, splashScreenActivity.selfActivity);
                                AIOApplication.clearSession(splashScreenActivity.selfActivity);
                                intent = new Intent(splashScreenActivity, (Class<?>) SignUpActivity.class);
                            } else {
                                intent = new Intent(splashScreenActivity, (Class<?>) WDLobbyActivity.class);
                                SplashScreenActivity activity = splashScreenActivity.selfActivity;
                                Integer userId = AIOApplication.getUserId(activity);
                                Intrinsics.checkNotNullParameter(activity, "context");
                                Intrinsics.checkNotNullParameter(userId, "uniqueId");
                                LinkedHashMap registry = CommonConstants.registry;
                                SplashScreenActivity activity2 = splashScreenActivity.selfActivity;
                                AnalyticsUtils.setUserProperties(activity2, AIOApplication.getUserProperties(activity2));
                                if (AIOApplication.getAttribution(splashScreenActivity.selfActivity) != null) {
                                    SplashScreenActivity activity3 = splashScreenActivity.selfActivity;
                                    AnalyticsUtils.setAttribution(activity3, AIOApplication.getAttribution(activity3));
                                }
                            }
                        } else {
                            Log.d(TAG, "Remembered user - " + AIOApplication.getUsername(splashScreenActivity.selfActivity));
                            // The intro carousel comes first until it has been finished once.
                            intent = new Intent(splashScreenActivity, (Class<?>) (AppComponent.prefs.getBoolean("aio_completed_onboarding", false) ? SignUpActivity.class : OnboardActivity.class));
                        }
                        // NEW_TASK with CLEAR_TASK empties the existing task, so Back cannot
                        // return to the splash screen. finish() and overridePendingTransition(0,
                        // 0) then close it without a transition animation.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(65536);
                        splashScreenActivity.animateProgress(100);
                        splashScreenActivity.startActivity(intent);
                        splashScreenActivity.finish();
                        splashScreenActivity.overridePendingTransition(0, 0);
                        break;
                    }
                    case "go_to_update_activity": {
                        Intent intent = new Intent(splashScreenActivity.selfActivity, (Class<?>) UpdateAppActivity.class);
                        // Reads the APK path and version from updateDetails, which must be set
                        // before this step runs, and adds the calling activity name and launch
                        // extras.
                        intent.putExtra("app_update_url", splashScreenActivity.updateDetails.getmAPKPath());
                        intent.putExtra("app_update_version", splashScreenActivity.updateDetails.getmVersionId());
                        intent.putExtra("intent_from_activiy", "com.rendanix.games.SplashScreenActivity");
                        AIOApplication.addLaunchExtras(splashScreenActivity.selfActivity, intent);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(65536);
                        splashScreenActivity.animateProgress(100);
                        splashScreenActivity.startActivity(intent);
                        splashScreenActivity.finish();
                        splashScreenActivity.overridePendingTransition(0, 0);
                        break;
                    }
                    case "check_update": {
                        if (AIOApplication.isNetworkConnected(splashScreenActivity.selfActivity)) {
                            ApiRepository apiRepository = splashScreenActivity.apiRepository;
                            String apiKey = splashScreenActivity.selfActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
                            String authToken = AIOApplication.getAuthToken(splashScreenActivity.selfActivity);
                            // The update check's response goes to TaskDispatcher with code 16's
                            // neighbour 15.
                            apiRepository.apiService.getUpdateDetailsApi(apiKey, authToken, "com.rendanix.games")
                                    .enqueue(new TaskDispatcher(splashScreenActivity, 15));
                        } else {
                            splashScreenActivity.goToNextActivity();
                        }
                        break;
                    }
                    case "register_sign_into_app": {
                        if (AIOApplication.isNetworkConnected(splashScreenActivity.selfActivity)) {
                            // A logged-in user's token is refreshed with the stored login id,
                            // credential and install key. A logged-out user skips ahead: nextStep
                            // is set before the type-3 task starts, because that task's completion
                            // reads it.
                            if (AIOApplication.isLoggedIn(splashScreenActivity.selfActivity)) {
                                ApiRepository apiRepository = splashScreenActivity.apiRepository;
                                String apiKey = splashScreenActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
                                String authToken = AIOApplication.getAuthToken(splashScreenActivity.selfActivity);
                                String loginId = AIOApplication.getAuthResultUserIdToken(splashScreenActivity.selfActivity);
                                AppComponent.getInstance(splashScreenActivity.selfActivity);
                                String credential = AppComponent.prefs.getString("aoi_auth_result_credential", "");
                                String installKey = AIOApplication.getInstallKey(splashScreenActivity.selfActivity);
                                JoshLoginRequestData data = new JoshLoginRequestData(loginId, credential, installKey);
                                apiRepository.apiService.refreshToken(apiKey, authToken, data).enqueue(new TypedDelegate(splashScreenActivity, 16));
                            } else {
                                splashScreenActivity.nextStep = "get_current_accesstoken_and_updateifchanged";
                                new BackgroundTask(splashScreenActivity, 3).execute(new Integer[]{Integer.valueOf(70)});
                                splashScreenActivity.animateProgress(70);
                            }
                        } else {
                            splashScreenActivity.goToNextActivity();
                        }
                        break;
                    }
                    case "check_new_install": {
                        if (AIOApplication.isNetworkConnected(splashScreenActivity.selfActivity)) {
                            AppComponent.getInstance(splashScreenActivity.selfActivity);
                            // aoi_first_install defaults to true, so a missing preference counts
                            // as a first install and sends install data. Otherwise the flow moves
                            // to register_sign_into_app at progress 50.
                            if (AppComponent.prefs.getBoolean("aoi_first_install", true)) {
                                SplashScreenActivity activity = splashScreenActivity.selfActivity;
                                new EventParams(5).put("demoapp", "App Name");
                                Intrinsics.checkNotNullParameter(activity, "context");
                                LinkedHashMap registry = CommonConstants.registry;
                                ApiRepository apiRepository = splashScreenActivity.apiRepository;
                                String apiKey = splashScreenActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
                                apiRepository.apiService.sendInstallData(apiKey).enqueue(new CallbackDispatcher(splashScreenActivity, 18));
                            } else {
                                splashScreenActivity.nextStep = "register_sign_into_app";
                                new BackgroundTask(splashScreenActivity, 3).execute(new Integer[]{Integer.valueOf(50)});
                                splashScreenActivity.animateProgress(50);
                            }
                        } else {
                            splashScreenActivity.goToNextActivity();
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
        }
    }

    /**
     * taskType must match target's type as listed on target; values above 5 run the URL job.
     */
    public BackgroundTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    /**
     * These convenience constructors fix the type for their target: 1 here, 5 for SVGImageView and
     * 6 for AdLoader.
     */
    public BackgroundTask(AccountActivity accountActivity) {
        this(accountActivity, 1);
        this.taskType = 1;
    }

    public BackgroundTask(SVGImageView sVGImageView) {
        this(sVGImageView, 5);
        this.taskType = 5;
    }

    public BackgroundTask(AdLoader adLoader) {
        this(adLoader, 6);
        this.taskType = 6;
    }
}
