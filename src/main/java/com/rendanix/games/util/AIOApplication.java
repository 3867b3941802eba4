/*
 * Application subclass that also serves as a static toolkit for every screen. onCreate registers
 * this object as the instance, starts the service container, builds the provider graph held in
 * component, and starts AppsFlyer with a deep-link subscriber. Most static helpers read or write
 * the signed-in user's data through AppComponent's shared preferences under fixed keys such as
 * "aoi_username". isLoggedIn, the analytics helpers and clearSession all depend on those same
 * keys, so a key must be renamed everywhere at once. Static fields carry state that screens share,
 * such as banners, filters, promotions, the single progress dialog and the UTM map.
 */
package com.rendanix.games.util;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.media.ToneGenerator;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.rendanix.games.AIOActivity;
import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.MainActivity;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.model.AIOBannersResponse;
import com.rendanix.games.model.JoshCancelWithdrawRequestData;
import com.rendanix.games.model.JoshRaiseWithdrawRequestData;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.internal.measurement.MultiRoleCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import app.startup.AppComponent;
import app.startup.DeepLinkHandler;
import app.startup.ImmersiveModeListener;
import app.startup.KeyStrings;

import di.ComponentFactory;

import app.dispatch.CallbackDispatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import services.ServiceLocator;

import org.json.JSONObject;

import modules.AppModule;

import retrofit2.Call;
import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.callbacks.ColorIds;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.callbacks.BooleanConstants;

import com.google.firebase.auth.FirebaseUser;

import text.StringUtils;

import errors.ErrorThrower;
import common.CommonConstants;
import network.RetrofitClient;
import analytics.AnalyticsService;
import tracking.AnalyticsClient;
import config.AppContextHolder;
import config.ApiConfig;
import deeplink.DeepLinkUtil;
import push.PushHelper;
import app.compat.CompatDispatcher;
import app.signals.TaskDispatcher;
import app.core2.MultiTypeHolder;
import tasks.PaymentTask;

public class AIOApplication extends Application {
    /**
     * Overwritten by every getInstance2 call, so it holds whichever activity called most recently.
     */
    public static Context activityContext;
    public static JSONObject configJson;

    public static final String appKey = KeyStrings.key1;
    public static final String secondaryKey = KeyStrings.key4;
    public static final String tertiaryKey = KeyStrings.key5;
    public static final String keyTwo = KeyStrings.key2;
    public static final String keyThree = KeyStrings.key3;
    public static final String keyFour = KeyStrings.key6;
    public static final String keyFive = KeyStrings.key7;
    /**
     * Read once at class load; applyImmersiveStatusBar compares it against KITKAT.
     */
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;

    /**
     * volatile so that the double-checked locking in getInstance2 sees a fully published
     * reference. onCreate sets it, onTerminate clears it, and the constructor refuses to run while
     * it is set.
     */
    public static volatile AIOApplication instance;
    /**
     * Starts at -1; only sessionCode is changed in this class, and clearSession sets it back to 0.
     */
    public static int sessionState = -1;
    public static int sessionCode = 0;
    public static AIOBannersResponse bannersResponse;
    public static final HashMap productDetailsMap = new HashMap<>();
    public static final HashMap filterTypeMap = new HashMap<>();
    public static final ArrayList<String> selectedFilterList = new ArrayList<>();
    public static final HashMap markerMap = new HashMap<>();
    public static Map paramMap = new HashMap<>();
    public static final ArrayList eventList = new ArrayList<>();
    public static final ArrayList<String> bannerMap = new ArrayList<>();
    public static final ArrayList<String> bannerMap1 = new ArrayList<>();
    public static final ArrayList<String> bannerMap2 = new ArrayList<>();
    public static final ArrayList<String> cashfreeTokenBody = new ArrayList<>();
    /** The lobby tab last chosen (0 home ... 5), read when the lobby is built again. */
    public static int selectedTabIndex = 0;
    /** The promotions last loaded, shared by the lobby and the promotions list. */
    public static final ArrayList listCache = new ArrayList<>();
    /** Deposit offers by promo id, in the order the server listed them. */
    public static final LinkedHashMap mapCache = new LinkedHashMap<>();
    /**
     * Null until onCreate finishes wiring the providers, and assigned only after the whole graph
     * is built.
     */
    public ComponentFactory component;

    public static boolean isInitialized = false;

    public static String pendingKey = "";

    /**
     * Construction succeeds only while no instance is registered. The system builds the
     * application before onCreate assigns instance, and getInstance2 constructs only under the
     * same null check.
     */
    public AIOApplication() {

        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    /**
     * Replaces activityContext and firebaseAuth on every call, even when instance already exists.
     * The double null check inside the lock stops two threads from both constructing.
     */
    public static AIOApplication getInstance2(
             AIOActivity pContext) {
        activityContext = pContext;
        firebaseAuth = FirebaseAuth.getInstance();
        if (instance == null) {
            synchronized (AIOApplication.class) {
                if (instance == null) {
                    instance = new AIOApplication();
                }
            }
        }
        return instance;
    }

    /**
     * Static, and reassigned by each getInstance2 call.
     */
    public static FirebaseAuth firebaseAuth;

    public static FirebaseUser getAuthManager(VerifyPhoneActivity context){
            // Called first so that firebaseAuth has been assigned before the field below is read.
            getInstance2(context);
        return firebaseAuth.f;
    }

    public static String getAppLanguage(Context context) {
        // Falls back to "pt" when no language has been saved.
        return AppComponent.getInstance3(context).prefs.getString("app_language_key", "pt");
    }


    /**
     * Reuses the one static dialog when it exists, so a second call only changes the message and
     * shows it again. That dialog keeps the context it was created with until
     * dismissProgressDialog sets it to null. The user cannot close it by touch or with back, so
     * every caller must dismiss it.
     */
    public static void showProgressDialog(Context context, String str) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage(str);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static boolean isLoggedIn(Context context) {
        // Needs both a username and a token. For example, after clearSession with remember-me on,
        // the username is kept but the token is "", so this returns false.
        return !getUsername(context).equalsIgnoreCase("") && !getLoginAuthToken(context).equalsIgnoreCase("");
    }

    public static String getEmail(Context context) {
        AppComponent appComponent = AppComponent.getInstance3(context);
        return appComponent.prefs.getString("aoi_email", "");
    }

    public static int getUserId(Context mContext) {
        AppComponent appComponent = AppComponent.getInstance3(mContext);
        // 0 means no user; onCreate relies on this to skip the AppsFlyer customer id.
        return appComponent.prefs.getInt("aoi_user_id", 0);
    }

    public static String getUsername(Context mContext) {
        return AppComponent.getInstance3(mContext).prefs.getString("aoi_username", "");
    }


    public static void setUsername(AIOActivity mContext, String str) {
        AppComponent.getInstance3(mContext).saveString("aoi_username", str);
    }

    public static void setUserId(AIOActivity applicationContext, int i) {

        AppComponent appComponent = AppComponent.getInstance3(applicationContext);
        // commit() writes synchronously before returning, unlike apply().
        SharedPreferences.Editor editor = appComponent.prefs.edit();
        editor.putInt("aoi_user_id", i);
        editor.commit();
    }

    public static void setAuthToken(AIOActivity applicationContext, String str) {
        AppComponent appComponent = AppComponent.getInstance3(applicationContext);
        // Same key that getLoginAuthToken and isLoggedIn read.
        appComponent.saveString("aoi_login_authtoken_callbreak", str);
    }

    public static String getCurrentLatitude(Context mContext) {
        AppComponent appComponent = AppComponent.getInstance3(mContext);
        return appComponent.prefs.getString("aio_current_latitude", "");
    }

    public static String getCurrentLongitude(Context mContext) {
        AppComponent appComponent = AppComponent.getInstance3(mContext);
        return appComponent.prefs.getString("aio_current_longitude", "");
    }

    public static String getLoginAuthToken(Context mContext) {
        AppComponent appComponent = AppComponent.getInstance3(mContext);
        return appComponent.prefs.getString("aoi_login_authtoken_callbreak", "");
    }

    /** Same as getLoginAuthToken. */
    public static String getAuthToken(Context mContext) {
        return getLoginAuthToken(mContext);
    }

    public static String getAuthResultUserIdToken(AIOActivity mContext) {
        AppComponent appComponent = AppComponent.getInstance3(mContext);
        return appComponent.prefs.getString("aoi_auth_result_user_id_token", "");
    }

    public static String getInstallKey(Context mContext) {
        AppComponent appComponent = AppComponent.getInstance3(mContext);
        // Defaults to null rather than "", so the analytics helpers may pass null as the id when
        // no key has been saved.
        return appComponent.prefs.getString("aoi_install_key", null);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // False when there is no active network or it is not connected.
        return mConnectivityManager.getActiveNetworkInfo() != null
                && mConnectivityManager.getActiveNetworkInfo().isConnected();
    }

    public static void applyImmersiveStatusBar(Context atr) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        Activity mAct = (Activity) atr;
        Window window = mAct.getWindow();
        View decorView = window.getDecorView();
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            // Hides both the status bar and the navigation bar and lays content out beneath them;
            // the sticky flag lets a swipe show the bars only briefly.
            int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            decorView.setSystemUiVisibility(flags);
            decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(decorView));
        }
        // This flag must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(atr.getResources().getColor(ColorIds.wdprimary));
    }

    public static void setAnalyticsUserProperties(AIOActivity mContext) {
        // Signed-in users are identified by their numeric user id; everyone else by the install
        // key. ID_Type records which kind of id was used.
        if (AIOApplication.isLoggedIn(mContext)) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(mContext);
            String analyticsUserId = "" + AIOApplication.getUserId(mContext);
            // Sets the analytics user id
            analytics.setUserId(analyticsUserId);
            FirebaseAnalytics.getInstance(mContext).setUserProperty("event_user_id", "" + AIOApplication.getUserId(mContext));
            FirebaseAnalytics.getInstance(mContext).setUserProperty("Username", AIOApplication.getUsername(mContext));
            FirebaseAnalytics.getInstance(mContext).setUserProperty("ID_Type", "User ID");
        } else {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(mContext);
            String analyticsUserId = AIOApplication.getInstallKey(mContext);
            // Sets the analytics user id
            analytics.setUserId(analyticsUserId);
            FirebaseAnalytics.getInstance(mContext).setUserProperty("event_user_id", AIOApplication.getInstallKey(mContext));
            FirebaseAnalytics.getInstance(mContext).setUserProperty("ID_Type", "Install Key");
        }
    }

    /**
     * Adds the identity fields to the caller's bundle in place, then logs the event. Reusing a
     * bundle therefore carries over the fields set earlier.
     */
    public static void logAnalyticsEvent(AIOActivity mContext, String eventName, Bundle params) {
        if (AIOApplication.isLoggedIn(mContext)) {
            params.putString("event_user_id", "" + AIOApplication.getUserId(mContext));
            params.putString("event_user_name", AIOApplication.getUsername(mContext));
            params.putString("event_user_idtype", "User ID");
        } else {
            params.putString("event_user_id", AIOApplication.getInstallKey(mContext));
            params.putString("event_user_idtype", "Install Key");
        }
        FirebaseAnalytics.getInstance(mContext).logEvent(eventName, params);
    }

    /**
     * Resets all stored session values to their logged-out defaults. Only sessionCode is reset in
     * memory.
     */
    public static void clearSession(AIOActivity contxt) {
        // Every stored value below is written through to preferences, so a process restart keeps
        // the user signed out.
        LinkedHashMap linkedHashMap = CommonConstants.registry;
        AIOApplication.getInstance2(contxt);
        // firebaseAuth was just reassigned by getInstance2, so the null check sees the current
        // value.
        if (firebaseAuth != null) {
            AIOApplication.getInstance2(contxt);
            firebaseAuth.d();
        }

        // With remember-me saved as true, the username and password are kept, yet isLoggedIn still
        // turns false because the token is cleared.
        if (!AppComponent.getInstance3(contxt).prefs.getBoolean("aoi_rememberme", false)) {
            AIOApplication.setUsername(contxt, "");
            AppComponent.getInstance3(contxt).saveString("aoi_password", "");
        }
        AppComponent.getInstance3(contxt).saveString("aoi_auth_result_user_id_token", "");
        AIOApplication.setAuthToken(contxt, "");
        AppComponent.getInstance3(contxt).saveString("aoi_auth_result_credential", "");
        // 0 matches getUserId's default, so afterwards the user reads as having no id.
        AIOApplication.setUserId(contxt, 0);
        AppComponent appComponent = AppComponent.getInstance3(contxt);
        SharedPreferences.Editor editor = appComponent.prefs.edit();
        editor.putInt("aoi_oauth_user_id", 0);
        editor.commit();
        appComponent = AppComponent.getInstance3(contxt);
        SharedPreferences.Editor deviceEditor = appComponent.prefs.edit();
        deviceEditor.putInt("aoi_device_id", 0);
        deviceEditor.commit();
        AppComponent.getInstance3(contxt).saveBoolean("aoi_iskyc_verified", false);
        AppComponent.getInstance3(contxt).saveBoolean("aoi_isbankaccount_verified", false);
        AppComponent.getInstance3(contxt).saveString("aoi_userprofileurl", null);
        AppComponent.getInstance3(contxt).saveString("aoi_email", "");
        AIOApplication.setPhoneNumber(contxt, "");
        AppComponent.getInstance3(contxt).saveString("aoi_firstname", "");
        // Resets only the float under "aoicurrentbalance_callbreak"; the string under
        // "aoicurrentbalance_amount" that getBalanceAmount reads keeps its value.
        AIOApplication.setCurrentBalance(0, contxt);
        sessionCode = 0;
    }

    public static void launchActivity(Context context, Intent intent) {
        // Together with overridePendingTransition(0, 0) this removes the transition animation. The
        // context must be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /** Same as launchActivity. */
    public static void launchIntent(Context context, Intent intent) {
        launchActivity(context, intent);
    }

    public static void showToast(Context ctx, String str) {
        // The app_name text passed here never shows, because setView below replaces the toast's
        // content. The offset of 50 is in pixels from the bottom.
        Toast toast = Toast.makeText(ctx, StringResourceIds.app_name, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 50);
        // The inflated toast_layout must contain textView1; the message is placed there.
        View inflate = ((Activity) ctx).getLayoutInflater().inflate(LayoutIds.toast_layout, (ViewGroup) ((Activity) ctx).findViewById(ViewIds.tastyLayout));
        TextView tv = (TextView) inflate.findViewById(ViewIds.textView1);
        tv.setText(str);
        toast.setView(inflate);
        toast.show();
    }

    public static void showToastWithDuration(Context ctx, String str, boolean z) {
        // z true gives LENGTH_LONG, false gives LENGTH_SHORT.
        Toast toast = z ? Toast.makeText(ctx, StringResourceIds.app_name, Toast.LENGTH_LONG) : Toast.makeText(ctx, StringResourceIds.app_name, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 50);
        View inflate = ((Activity) ctx).getLayoutInflater().inflate(LayoutIds.toast_layout, (ViewGroup) ((Activity) ctx).findViewById(ViewIds.tastyLayout));
        TextView tv = (TextView) inflate.findViewById(ViewIds.textView1);
        tv.setText(str);
        toast.setView(inflate);
        toast.show();
    }

    /** Same as showToastWithDuration. */
    public static void showMessage(Context ctx, String str, boolean z) {
        showToastWithDuration(ctx, str, z);
    }

    public static void setFirstTimePasswordChanged(boolean aBoolean, AIOActivity applicationContext) {
        AppComponent.getInstance3(applicationContext).saveBoolean("change_first_time_password", aBoolean);
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Set to null so the next showProgressDialog builds a fresh dialog on the current
            // context.
            progressDialog = null;
        }
    }

    public static ProgressDialog progressDialog;

    public static void setPhoneNumber(Context applicationContext, String phoneno) {
        AppComponent.getInstance3(applicationContext).saveString("aoi_user_phoneno", phoneno);
    }

    public static String getPhoneNumber(Context mAct) {
        return AppComponent.getInstance3(mAct).prefs.getString("aoi_user_phoneno", "");
    }

    public static String getFingerprintRequestId(Context mAct) {
        // Returns the text "false", not a boolean, when no id has been saved.
        return AppComponent.getInstance3(mAct).prefs.getString("fingerprint_request_id", "false");
    }

    public static String getSecondFingerprintRequestId(Context mAct) {
        return AppComponent.getInstance3(mAct).prefs.getString("fingerprint_request_id_2", "false");
    }

    public static void setSecondFingerprintRequestId(Context applicationContext, String visitor_id) {
        AppComponent.getInstance3(applicationContext).saveString("fingerprint_request_id_2", visitor_id);
    }

    public static String getBalanceAmount(Context mContext) {
        // A string balance, separate from the three float balances written below.
        return AppComponent.getInstance3(mContext).prefs.getString("aoicurrentbalance_amount", "0");
    }

    public static void setBalanceAmount(Context applicationContext, String balanceamount) {
        AppComponent.getInstance3(applicationContext).saveString("aoicurrentbalance_amount", balanceamount);
    }

    public static void setBonusBalance(float balanceamount, Context applicationContext) {
        AppComponent appComponent = AppComponent.getInstance3(applicationContext);
        SharedPreferences.Editor editor = appComponent.prefs.edit();
        // Each float setter commits synchronously to its own key.
        editor.putFloat("aoicurrentbonusmoney_callbreak", balanceamount);
        editor.commit();

    }

    public static void setCashBalance(float balanceamount, Context applicationContext) {
        AppComponent appComponent = AppComponent.getInstance3(applicationContext);
        SharedPreferences.Editor editor = appComponent.prefs.edit();
        editor.putFloat("aio_current_cash_money", balanceamount);
        editor.commit();

    }

    public static void setCurrentBalance(float balanceamount, Context applicationContext) {
        AppComponent appComponent = AppComponent.getInstance3(applicationContext);
        SharedPreferences.Editor editor = appComponent.prefs.edit();
        editor.putFloat("aoicurrentbalance_callbreak", balanceamount);
        editor.commit();
    }

    public static void trackLogin(AIOActivity atr, String method) {
        Bundle bParams = new Bundle();
        bParams.putString(FirebaseAnalytics.Param.METHOD, method);
        // Goes through logAnalyticsEvent, so the user or install-key fields are added to the login
        // event.
        AIOApplication.logAnalyticsEvent(atr, FirebaseAnalytics.Event.LOGIN, bParams);
    }

    public static void trackLoginError(AIOActivity atr, String errormsg, String errocode) {
        Bundle bParams = new Bundle();
        bParams.putString("login_error_msg", errormsg);
        bParams.putString("login_error_code", errocode);
        bParams.putString(FirebaseAnalytics.Param.METHOD, "Username & Password");
        AIOApplication.logAnalyticsEvent(atr, "login_error", bParams);
    }

    public static void trackSignUp(AIOActivity atr) {
        Bundle bParams = new Bundle();
        bParams.putString(FirebaseAnalytics.Param.METHOD, "Username & Password");
        AIOApplication.logAnalyticsEvent(atr, FirebaseAnalytics.Event.SIGN_UP, bParams);
    }

    public static void trackFinishRegistration(AIOActivity mAct, String userid) {
        Bundle bParams = new Bundle();
        bParams.putString("finish_registration_userid", userid);
        AIOApplication.logAnalyticsEvent(mAct, "finish_registration", bParams);
    }

    public static File saveBitmapToFile(MainActivity mAct, Bitmap finalBitmap, String image_name) {
        OutputStream fOut = null;

        // Stored as <image_name>.jpg in the app's private files directory, replacing any file with
        // that name.
        File jpgimagefile = new File(mAct.getFilesDir(), image_name + ".jpg");
        try {
            fOut = new FileOutputStream(jpgimagefile);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);


            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            Log.e("PLAY APP", "Error writing bitmap", e);
            try {
                if (fOut != null) fOut.close();
            } catch (Exception ignored) {
            }
        }


        return jpgimagefile;
    }

    public static Bitmap rotateBitmapIfRequired(String imagePath, Bitmap bitmap) {
        int rotation = 0;
        try {
            // Only the three pure rotations are recognised. Mirrored or missing orientations leave
            // rotation at 0, and the bitmap is returned unchanged.
            String orientation = new ExifInterface(imagePath).getAttribute(ExifInterface.TAG_ORIENTATION);
            if (!TextUtils.isEmpty(orientation)) {
                int orientationValue = Integer.parseInt(orientation);
                if (orientationValue == ExifInterface.ORIENTATION_ROTATE_180) {
                    rotation = 180;
                } else if (orientationValue == ExifInterface.ORIENTATION_ROTATE_90) {
                    rotation = 90;
                } else if (orientationValue == ExifInterface.ORIENTATION_ROTATE_270) {
                    rotation = 270;
                }
            }
        } catch (Exception e) {
            // Unreadable EXIF data leaves the bitmap as it is
        }
        if (rotation != 0 && rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // Creates a new bitmap; for 90 or 270 degrees its width and height are swapped
            // relative to the input.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    public static String currentTier = "0";

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned first, so that a getInstance2 call made during startup finds this object
        // instead of constructing another one.
        instance = this;

        ServiceLocator.init(this);

        AppModule appModule = (AppModule) ServiceLocator.get().find(AppModule.class);
        // The container must be started before the lookup on the next line.
        appModule.container.start();

        appModule.analyticsService = (AnalyticsService) appModule.container.lookup(AnalyticsClient.class);


        Boolean isDebugBuild = BooleanConstants.DEBUG;

        AppContextHolder contextHolder = new AppContextHolder();
        contextHolder.context = this;

        ApiConfig baseConfig = new ApiConfig();
        // The system property aio.base_url, when set, replaces the backend address.
        baseConfig.baseUrl = RetrofitClient.baseUrl("https://api.service.example");

        // Wires the component's providers
        PushHelper pushHelper = new PushHelper();
        // Each provider is wrapped in DoubleCheck.provider, so it is created lazily on first use
        // and then cached. The providers are built in dependency order: the context provider feeds
        // the derived one, the derived feeds the chained one, and the config and chained providers
        // both feed the root.
        ComponentFactory factory = new ComponentFactory();
        factory.module = pushHelper;
        factory.configProvider = DoubleCheck.provider(new CompatDispatcher(baseConfig, 19));
        Provider contextProvider = factory.contextProvider = DoubleCheck.provider(new TaskDispatcher(contextHolder, 18));
        Provider derivedProvider = factory.derivedProvider = DoubleCheck.provider(new MultiTypeHolder(14, baseConfig, contextProvider));
        Provider chainedProvider = factory.chainedProvider = DoubleCheck.provider(new MultiRoleCallback(15, baseConfig, derivedProvider));
        Provider configProvider = factory.configProvider;
        factory.rootProvider = DoubleCheck.provider(new PaymentTask(baseConfig, configProvider, chainedProvider, 20, 0));

        component = factory;


        CallbackDispatcher cb = new CallbackDispatcher(this, 22);

        // appsflyer initialization

        if (getUserId(this) != 0) {
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(getUserId(this)));
        }
        AppsFlyerLib.getInstance().init("", cb, this);
        AppsFlyerLib.getInstance().start(this);
        // Debug logging follows BooleanConstants.DEBUG.
        AppsFlyerLib.getInstance().setDebugLog(isDebugBuild);


        AppsFlyerLib.getInstance().subscribeForDeepLink(new DeepLinkHandler(this));


    }

    /**
     * Clears instance when the process's application ends (test hosts start a new application
     * per test), so the next application can be constructed.
     */
    @Override
    public void onTerminate() {
        // Only clears the field if it still points at this object, so a newer application's
        // registration is left alone.
        if (instance == this) {
            instance = null;
        }
        super.onTerminate();
    }

    public static String getUniqueAdId(Context context) {
        // Defaults to null when no id has been saved.
        return AppComponent.getInstance3(context).prefs.getString("unique_ad_id", null);
    }

    /** The device's Android id, sent with deposits and push-token updates. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Maker and model, e.g. "Google Pixel 7". */
    public static String getDeviceName(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The installed version name, or "" when the package cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A short beep played when a spin or a scratch card wins. */
    public static void playSpinSound() {
        try {
            ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 200);
        } catch (RuntimeException e) {
            Log.w("AIOApplication", "spin sound not played", e);
        }
    }

    /**
     * The launch link kept by the splash screen (app_install_utm_params), or null when there is
     * none or it has passed its 7-day expiry.
     */
    public static String getAttribution(Context context) {
        return DeepLinkUtil.getDeepLink(context);
    }

    /**
     * Called on every splash step. While paramMap is still empty, the query parameters of the
     * kept launch link (utm_source, utm_medium, ...) become the UTM data sent at sign-up.
     */
    public static void initSession(Context context) {
        String link = getAttribution(context);
        // paramMap is replaced, not merged, and only while it is still empty, so the first parsed
        // link wins. For example, a query of "?utm_source=ads&utm_medium=cpc" yields the map
        // {utm_source=ads, utm_medium=cpc}.
        if (link != null && (paramMap == null || paramMap.isEmpty())) {
            Uri uri = Uri.parse(link);
            // Non-hierarchical URIs (such as "mailto:") have no query parameters, so paramMap
            // stays empty for them.
            if (uri.isHierarchical()) {
                Map params = new HashMap<>();
                for (String name : uri.getQueryParameterNames()) {
                    // When a name repeats, getQueryParameter returns its first value.
                    params.put(name, uri.getQueryParameter(name));
                }
                paramMap = params;
            }
        }
    }

    /** The analytics profile of the logged-in user. */
    public static Map<String, Object> getUserProperties(Context context) {
        // A LinkedHashMap keeps the keys in this insertion order; missing values come through as 0
        // or "".
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("UserId", getUserId(context));
        properties.put("Username", getUsername(context));
        properties.put("Email", getEmail(context));
        properties.put("Mobile Number", getPhoneNumber(context));
        return properties;
    }

    /**
     * Passes the link and extras the activity was launched with on to the next screen, so a deep
     * link survives a detour (e.g. the update screen). Extras the intent already has are kept.
     */
    public static void addLaunchExtras(Activity activity, Intent intent) {
        Intent launch = activity.getIntent();
        if (launch == null) {
            return;
        }
        // The launch link is copied only when the target intent has no data of its own.
        if (launch.getData() != null && intent.getData() == null) {
            intent.setData(launch.getData());
        }
        Bundle extras = launch.getExtras();
        if (extras != null) {
            // The copy drops every key the target already holds, so putExtras cannot overwrite it.
            // For example, launch {a=1, b=2} with target {b=9} gives {a=1, b=9}.
            Bundle missing = new Bundle(extras);
            if (intent.getExtras() != null) {
                for (String key : intent.getExtras().keySet()) {
                    missing.remove(key);
                }
            }
            intent.putExtras(missing);
        }
    }

    public static Call createCancelWithdrawCall(int requestId, String authToken, String userIdToken) {
        // Builds the Call without running it; the caller must execute or enqueue it. A new service
        // proxy is created on each call.
        Retrofit retrofitClient = RetrofitClient.getClient();
        AIOServicesInterface service = retrofitClient.create(AIOServicesInterface.class);
        return service.getCancelWithdrawRequestApi(authToken, userIdToken,
                new JoshCancelWithdrawRequestData(requestId));
    }

    public static Call createRaiseWithdrawCall(int requestId, String authToken, int restCommission, String userIdToken) {
        Retrofit retrofitClient = RetrofitClient.getClient();
        AIOServicesInterface service = retrofitClient.create(AIOServicesInterface.class);
        // Same pattern as createCancelWithdrawCall, with restCommission added to the request body.
        return service.getRaiseWithdrawRequestApi(authToken, userIdToken,
                new JoshRaiseWithdrawRequestData(requestId, restCommission));
    }


    public static Call createLinkedPaymentMethodsCall(String pAuthToken, String pUserIdToken) {


        Retrofit retrofitClient = RetrofitClient.getClient();
        AIOServicesInterface service = retrofitClient.create(AIOServicesInterface.class);


        // Returns the Call unsent, like the two withdraw builders.
        return service.getLinkedPaymentMethods(pAuthToken, pUserIdToken);
    }

    public static String formatDuration(long durationInMillis) {
        // Integer division truncates each unit. For 90061000 ms: s=90061, m=1501, h=25, d=1. The
        // day part is 1, the hour part is 25%24=1 and the minute part is 1501%60=1, and seconds
        // are skipped because d is at least 1.
        final long s = durationInMillis / 1000L;
        final long m = s / 60L;
        final long h = m / 60L;
        final long d = h / 24L;

        String str = "";
        if (d > 0) {
            str = d + "d ";
        }
        if (h > 0) {
            str = ErrorThrower.append(StringUtils.builder(str), h % 24, "h ");
        }
        if (m > 0) {
            str = ErrorThrower.append(StringUtils.builder(str), m % 60, "m ");
        }
        // Seconds appear only for durations under a day. Anything under 1000 ms gives s=0, so no
        // branch runs and "" is returned.
        if (d < 1 && s > 0) {
            str = ErrorThrower.append(StringUtils.builder(str), s % 60, "s ");
        }

        return str;
    }


}
