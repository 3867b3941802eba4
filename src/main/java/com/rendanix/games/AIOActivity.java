/*
 * Base activity for the app's screens, holding shared UI helpers and steps of the login flow.
 * onCreate sets up the fields the other methods rely on: the self reference in activity, the
 * ApiRepository from the application component and a LoaderDialog; it also applies the saved app
 * language. showLoading, setLoadingMessage and dismissLoading drive that one dialog around network
 * calls such as checkForUpdates, whose results are handled by callback objects. onResume re-enters
 * immersive mode and, for a logged-in user, refreshes the auth token, while onLoginSuccess records
 * analytics and replaces the task with the lobby.
 */
package com.rendanix.games;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.MultiValueCallback;

import app.repository.ApiRepository;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.model.JoshLoginRequestData;
import com.rendanix.games.util.AIOApplication;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.internal.measurement.MultiRoleCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.startup.LoaderDialog;

import events.EventParams;

import app.dispatch.AlertDialogBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.callbacks.BooleanConstants;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogDismissListener;
import app.callbacks.ImmersiveModeListener;
import app.callbacks.RequestIdCallback;
import app.callbacks.ActivityApiCallback;

import network.AuthInterceptor;
import network.RetrofitClient;

import logging.Logger2;

import analytics.AnalyticsUtils;

import common.CommonConstants;

import app.startup.AppComponent;

public class AIOActivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;
    /**
     * Created in onCreate; the loading helpers null-check it, so calling them before then does
     * nothing.
     */
    public LoaderDialog loadingDialog;
    /**
     * Set to this in onCreate and used by instance methods as their Context; it is null until
     * onCreate runs.
     */
    public AIOActivity activity;
    /**
     * Obtained from the application component in onCreate; the methods that make API calls
     * dereference it without a null check.
     */
    public ApiRepository apiRepository;
    public PopupWindow popupWindow;


    /**
     * Builds the shared Retrofit instance on first use and stores it in RetrofitClient.retrofit,
     * so later calls reuse it; the interceptor receives the value RetrofitClient.sessionKey holds
     * at that moment. The request sends key and the converted fullData, and the reply goes to
     * RequestIdCallback.
     */
    public static void fetchRequestId(AIOActivity activity, String key, JSONObject fullData, Context c) {
        String BASE_URL = "";
        if (RetrofitClient.retrofit == null) {
            if(!BooleanConstants.isTesting){
                // The system property aio.base_url, when set, replaces the backend address.
                BASE_URL = RetrofitClient.baseUrl("https://api.example/");
            }

            Retrofit retrofit = null;
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new AuthInterceptor(RetrofitClient.sessionKey));
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();
            RetrofitClient.retrofit = retrofit;
        }

        // creating AIOServicesInterface instance for making API call
        AIOServicesInterface retrofitInterface = RetrofitClient.retrofit.create(AIOServicesInterface.class);
        JsonObject fullData1 = new JsonObject();
        // Converts the org.json object to Gson's JsonObject by round-tripping its JSON text, which
        // the Gson converter can serialise; a null fullData sends an empty object {}.
        fullData1 = fullData != null ? new Gson().fromJson(fullData.toString(), JsonObject.class) : fullData1;
        // calling the Api for getting the request id
        retrofitInterface.getRequestId2(key, fullData1).enqueue(new RequestIdCallback(activity,c));
    }

    /**
     * Called once a login completes: it ties the user ID to the attribution SDK, logs a
     * login-success event with ID, promo code and username, and saves the full phone number and
     * optional email for analytics. It then starts the lobby in a fresh task and finishes the
     * given activity.
     */
    public static void onLoginSuccess(AIOActivity activity,Context context, @Nullable String promocode,
                                      String countryCode, String phoneNum, String from, String screenName) {
        // A user ID of 0 counts as absent, so no customer ID is set for it.
        if (AIOApplication.getUserId(activity) != 0) {
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(String.valueOf(AIOApplication.getUserId(activity)), activity);
        }

        EventParams eventParams = new EventParams(5);
        eventParams.put(AIOApplication.getUserId(context),"UserId");
        eventParams.put(screenName, "Screen Name");
        eventParams.put( "rendanix","App Name");
        eventParams.put("rendanix", "App Name");

        Date date = new Date();
        LinkedHashMap linkedHashMap = CommonConstants.registry;
        int userId = AIOApplication.getUserId(context);

        HashMap hashMap = new HashMap();
        hashMap.put("UserID", Integer.valueOf(userId));
        hashMap.put("Promocode", promocode);
        hashMap.put("UserName", AIOApplication.getUsername(context));
        AppsFlyerLib.getInstance().logEvent(context, "af_Application_Login_Success", hashMap);

        // The stored number is a plain concatenation, e.g. countryCode "+55" and phoneNum
        // "11987654321" give "+5511987654321", with no separator added.
        String pnoWithCode = countryCode + phoneNum;
        AIOApplication.setPhoneNumber(context,pnoWithCode);

        // The number is read back from storage instead of reusing pnoWithCode, so analytics
        // receives whatever AIOApplication persisted.
        String pno = AIOApplication.getPhoneNumber(context);
        AnalyticsUtils.setUserPhone(context, pno);

        if (AIOApplication.getEmail(context) != null) {
            AnalyticsUtils.setUserEmail(context, AIOApplication.getEmail(context));
        }
        Intent intent = new Intent(context, WDLobbyActivity.class);
        intent.putExtra("intent_from_activiy", from);
        // CLEAR_TASK together with NEW_TASK removes every existing activity in the task, so
        // pressing back in the lobby cannot return to the login screens.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.finish();
        // Called after startActivity and finish with zero resources to suppress the transition
        // animation.
        activity.overridePendingTransition(0, 0);

    }

    /**
     * Changes the text only when both the dialog and its message view exist; it never shows the
     * dialog itself.
     */
    public final void setLoadingMessage(String message) {
        if (loadingDialog != null) {
            TextView loadingMessage = loadingDialog.messageView;
            if (loadingMessage != null) {
                loadingMessage.setText(message);
            }
        }
    }


    /**
     * Shows the loader, then requests update details with the server API key, the stored login
     * token and the package name. The login parameters go to MultiValueCallback for use when the
     * response arrives, so this method returns before anything has been checked.
     */
    public final void checkForUpdates(AIOActivity activity, String promocode, String countryCode, String phoneNumber, String error, String screenName) {
        showLoading("Checking for updates & logging in");
        apiRepository.apiService.getUpdateDetailsApi(activity.getResources().getString(R.string.aoi_server_api_key), AIOApplication.getLoginAuthToken(activity), "com.rendanix.games")
                .enqueue(new MultiValueCallback(this, activity, promocode, countryCode, phoneNumber, error, screenName, 1));
    }

    /**
     * Dismisses only a dialog that is showing, so repeated calls, including the one from
     * onDestroy, do nothing extra.
     */
    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Clears the stored session first, then opens sign-up with NEW_TASK and CLEAR_TASK so that
     * earlier screens leave the back stack.
     */
    public final void openSignUp() {
        AIOApplication.clearSession(activity);
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AIOApplication.launchActivity(activity, intent);
    }

    public final void hideKeyboard() {
        // With no focused view there is no window token to pass, so nothing happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Requires the current layout to contain the three language views; if one is missing,
     * findViewById returns null and the calls below throw.
     */
    public final void setupLanguageSpinner(Context c) {
        final View languageSpinnerLayout = findViewById(R.id.languageSpinnerLayout);
        ImageView languageSpinner = findViewById(R.id.languageSpinner);
        TextView languageSpinnerText = findViewById(R.id.languageSpinnerText);
        // Only a saved language of "en", in any case, shows English; any other value, including
        // null, shows Portuguese.
        if ("en".equalsIgnoreCase(AIOApplication.getAppLanguage(c))) {
            languageSpinner.setImageDrawable(c.getResources().getDrawable(R.drawable.flag_united_kingdom));
            languageSpinnerText.setText("English");
        } else {
            languageSpinner.setImageDrawable(c.getResources().getDrawable(R.drawable.flag_brazil));
            languageSpinnerText.setText("Portuguese");
        }

        languageSpinnerLayout.setOnClickListener(new androidx.appcompat.widget.ScreenClickListener(2, this, c));

    }

    public final void checkFingerprintActivation(Context c) {
        // Checks connectivity before enqueuing, and shows the no-internet toast instead of making
        // the call when offline.
        if (AIOApplication.isNetworkConnected(c)) {
            apiRepository.apiService.getFingerPrintActivationDetail(getResources().getString(R.string.aoi_server_api_key)).enqueue(new MultiRoleCallback(this, c, 9));
        } else {
            AIOApplication.showToast(c, getResources().getString(R.string.no_internet_err));
        }
    }



    /**
     * The message is set only when the dialog is newly shown; if it is already visible the text
     * stays unchanged, so use setLoadingMessage to change it.
     */
    public final void showLoading(String msg) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            setLoadingMessage(msg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for request code 1807 close the app-wide progress dialog held by AIOApplication,
        // and every result still reaches super.
        if (requestCode == 1807) {
            AIOApplication.dismissProgressDialog();
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FORCE_NOT_FULLSCREEN is passed as both value and mask, so only that window flag
        // changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        activity = this;
        Logger2.log("com.rendanix.games.AIOActivity", "onCreate");

        // The cast requires the application class to be AIOApplication; any other Application
        // class makes this throw ClassCastException.
        apiRepository = ((AIOApplication) getApplication()).component.getApiRepository();

        loadingDialog = new LoaderDialog(activity);
        loadingDialog.context = activity;

        // Sets the saved language as the default locale and resource configuration; because this
        // runs in onCreate, resources loaded afterwards by this activity use it, while a null
        // language leaves the system locale in place.
        if (AIOApplication.getAppLanguage(activity) != null) {
            Locale myLocale = new Locale(AIOApplication.getAppLanguage(activity));
            Locale.setDefault(myLocale);
            android.content.res.Configuration config = new android.content.res.Configuration();
            config.setLocale(myLocale);
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not left attached to a
        // destroyed activity.
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // notification permission request
        if(requestCode == 1806){
            // An empty grantResults array, as when the request is interrupted, is handled as a
            // denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                AlertDialogBuilder alertDialog = new AlertDialogBuilder(this);
                alertDialog.setTitle(
                        "Enable Notifications in Settings");
                alertDialog.setMessage("To receive notifications,"
                        + " please enable them in your app settings.");
                alertDialog.setPositiveButton("Open Settings", new DialogClickListener(this, 0));
                alertDialog.setNegativeButton("Cancel", new DialogDismissListener());
                alertDialog.create().show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so fullscreen, hidden navigation and sticky immersive mode
        // are in force whenever the activity returns to the foreground.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(decorView));

        // For a logged-in user the token is refreshed on each resume, using the API key, current
        // auth token, stored user ID token, stored credential and install key, and
        // ActivityApiCallback handles the response.
        if (AIOApplication.isLoggedIn(activity)) {
            String apiKey = getResources().getString(R.string.aoi_server_api_key);
            String authToken = AIOApplication.getLoginAuthToken(activity);
            String userIdToken = AIOApplication.getAuthResultUserIdToken(activity);
            // getInstance3 is called before AppComponent.prefs is read, and the credential
            // defaults to an empty string when none was saved.
            AppComponent.getInstance3(activity);
            String credential = AppComponent.prefs.getString("aoi_auth_result_credential", "");
            apiRepository.apiService.refreshToken(apiKey,
                    authToken,
                    new JoshLoginRequestData(userIdToken,
                    credential, AIOApplication.getInstallKey(activity)))
                    .enqueue(new ActivityApiCallback(this, activity, 1));
        }
    }
}
