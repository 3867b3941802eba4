package tasks;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.android.gms.internal.measurement.MultiRoleCallback;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.model.JoshRegisterResponseData;
import com.rendanix.games.util.AIOApplication;

import javax.inject.Provider;

import app.callbacks.StringResourceIds;
import app.repository.ApiRepository;
import app.startup.AppComponent;
import config.ApiConfig;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import session.PaymentSessionCanceler;

/**
 * A task of one kind, with the objects that kind works on.
 * 7: the content, description and link of a pasted rich content item (owner, payload, extra).
 * 19: the reply to a Firebase phone sign-up (owner VerifyPhoneActivity, payload the Firebase id
 * token, extra the credential text).
 * 20: the ApiRepository provider (owner ApiConfig, payload the Gson provider, extra the
 * OkHttpClient provider).
 * 26-28: payment checkout tasks; payment, client, listener and the callbacks are set by the
 * checkout code.
 */
public final class PaymentTask implements Callback, Provider {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    // Payment checkout slots.
    public Object payment;
    public Object client;
    public Object listener;
    public Object sessionStarter;
    public Object callback;
    public Object resultCallback;
    // What cancelRequests stops for kinds other than 27 (PaymentSessionCanceler); each task starts
    // with its own, so cancelling a task that never started a request only marks it cancelled.
    public Object sessionCanceler = new PaymentSessionCanceler();

    public PaymentTask(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.payment = owner;
        this.client = payload;
        this.listener = extra;
    }

    /**
     * The trailing int is unused; it only picks this constructor shape.
     */
    public PaymentTask(Object owner, Object payload, Object extra, int kind, int unused) {
        this(owner, payload, extra, kind);
    }

    public PaymentTask(Object payment, Object client, int kind) {
        this(payment, client, null, kind);
        this.sessionStarter = client;
    }

    /**
     * Kind 20: the backend service built on the configured base URL with the provided Gson and
     * OkHttpClient.
     */
    @Override
    public final Object get() {
        // Retrofit takes a base URL only with a trailing slash.
        String baseUrl = ((ApiConfig) this.owner).baseUrl;
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create((Gson) ((Provider) this.payload).get()))
                .client((OkHttpClient) ((Provider) this.extra).get())
                .build();
        return new ApiRepository(retrofit);
    }

    /**
     * Kind 19. On success the Firebase id token and the credential are kept, as the splash
     * refresh-token call reads them back, and the user is logged in as after any sign-up.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        VerifyPhoneActivity activity = (VerifyPhoneActivity) this.owner;
        activity.dismissLoading();
        if (response.isSuccessful() && response.body() != null) {
            Context context = activity.activity;
            AppComponent.getInstance(context);
            AppComponent.saveString("aoi_auth_result_user_id_token", (String) this.payload);
            AppComponent.saveString("aoi_auth_result_credential", (String) this.extra);
            JoshRegisterResponseData data = (JoshRegisterResponseData) response.body();
            if (activity.openSignUpToSetPassword((String) this.payload, data.getmUserId(), data.getmUsername())) {
                return;
            }
            MultiRoleCallback.onRegistered(activity, data);
            return;
        }
        MultiRoleCallback.onRegisterError(activity, response);
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        VerifyPhoneActivity activity = (VerifyPhoneActivity) this.owner;
        activity.dismissLoading();
        Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterApiCall UnSuccessfull - " + th.getLocalizedMessage());
        AIOApplication.trackLoginError(activity.activity, th.getLocalizedMessage(), "");
        activity.openSignUpWithError(activity.getResources().getString(StringResourceIds.server_not_responding));
    }
}
