/*
 * Serves as one callback object for many unrelated roles, picked by the integer kind and the
 * object stored in target. It forwards toolbar and menu-presenter events, supplies a package name
 * or a Gson, builds Glide loaders and pooled objects, logs profile-install results, and handles
 * Retrofit and Play-services results for the deposit, promotions, splash and phone-verification
 * screens. Methods that serve more than one role switch on kind and cast target to the type that
 * branch expects, so each kind must be paired with a matching target and used only through the
 * methods meant for it. Some constructors build their own target (a pool, deque, map, set or
 * main-thread Handler). The font helpers load a Typeface through a temporary file, and the map
 * target records native typeface handles. The view helpers look up a non-public View method and
 * field once and cache them in static fields.
 */
package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import android.content.BroadcastReceiver;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarMenuAccess;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.Fragment;

import app.adapter.PageCallback;
import app.billing.PaymentInfo;
import app.callbacks.BooleanConstants;
import app.callbacks.DepositJsBridge;
import app.callbacks.DepositWebViewClient;
import app.callbacks.StringResourceIds;
import app.checkout.CheckoutListener;
import app.composite.CompositeService;
import app.data.DataSource;
import app.digest.DigestHolder;
import app.dispatch.CallbackDispatcher;
import errors.ErrorThrower;
import app.exec.TaskRunner;
import tasks.PaymentTask;
import app.home.PromotionsFragment;
import javax.inject.Provider;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.util.pool.FactoryPools;
import app.repository.ApiRepository;
import app.pager.PageChangeListener;
import app.errors.ErrorResponseParser;
import app.payment.PaymentListener;
import app.provision.ProviderFactory;
import app.resources.ServicePair;
import app.typeface.GameRowAdapter;
import app.typeface.TypefaceRegistry;
import app.util.delegate.TypedDelegate;
import app.work.BackgroundTask;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.PlayBonusActivity;
import com.rendanix.games.SplashScreenActivity;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.JoshFCMTokenUpdateRequestData;
import com.rendanix.games.model.JoshInitiateTransactionResponseData2;
import com.rendanix.games.util.AIOApplication;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.measurement.MultiRoleCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.r_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements many callback interfaces at once; kind is fixed at construction and selects the
 * branch in every multi-role method, while target holds the object that branch works on.
 */
public class CompatDispatcher implements MenuBuilder.Callback, MenuPresenter.Callback, PageChangeListener, Callback, PageCallback, OnCompleteListener, Provider, FactoryPools.Factory, ByteArrayLoader.Converter, ModelLoaderFactory, PaymentListener, ProviderFactory {
    public static volatile CompatDispatcher instance;
    /**
     * The runtime type depends on kind, and every method casts it without a check, so a mismatched
     * kind and target fails with ClassCastException when the method runs.
     */
    public final Object target;
    /**
     * get, create, onFailure, onResponse, onComplete and toString switch on this value, and their
     * default branch takes every value not named in a case.
     */
    public final int kind;

    /**
     * Fixes kind to 28, which no switch in this class names, so every kind-dependent method takes
     * its default branch for such an object.
     */
    public CompatDispatcher(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.kind = 28;
        this.target = abstractAdViewAdapter;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Reads the menu callback currently set on the toolbar in target; if none is set, the
        // selection is reported as not handled.
        MenuBuilder.Callback menuCallback = ToolbarMenuAccess.menuCallbackOf((Toolbar) this.target);
        return menuCallback != null && menuCallback.onMenuItemSelected(menu, item);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing a submenu also closes its root menu, so the parent menu does not stay open
        // beneath it.
        if ((menu instanceof SubMenuBuilder)) {
            menu.getRootMenu().close(false);
        }
        // The presenter's own callback is told afterwards with the original flag; with no
        // callback, nothing more happens.
        MenuPresenter.Callback callback = ((BaseMenuPresenter) this.target).getCallback();
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // The toolbar of appcompat 1.3.1 has no menu providers to prepare while the overflow menu
        // is closed; only the toolbar's own menu callback is told.
        MenuBuilder.Callback menuCallback = ToolbarMenuAccess.menuCallbackOf((Toolbar) this.target);
        if (menuCallback != null) {
            menuCallback.onMenuModeChange(menu);
        }
    }

    /**
     * Returns false for anything but a submenu. Otherwise it records the submenu's item id on the
     * presenter before forwarding, so the id is stored even if the callback then refuses; with no
     * callback, the open is refused.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        Object obj = this.target;
        // The presenter's own root menu is never a submenu.
        if (!(subMenu instanceof SubMenuBuilder)) {
            return false;
        }
        ToolbarMenuAccess.setOpenSubMenuId(obj, ((SubMenuBuilder) subMenu).getItem().getItemId());
        MenuPresenter.Callback callback = ((BaseMenuPresenter) obj).getCallback();
        return callback != null ? callback.onOpenSubMenu(subMenu) : false;
    }

    /**
     * Acts as an injection provider. Kind 19 returns a new Gson with default builder settings on
     * every call. Any other kind asks the Provider in target for a Context and returns its package
     * name. A null result raises NullPointerException with the provider message instead of being
     * returned.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            default:
                String packageName = ((Context) ((Provider) this.target).get()).getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            case 19:
                Gson gson = new GsonBuilder().create();
                if (gson == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return gson;
        }
    }

    /**
     * Binds the Resources in target to the registry's Uri-to-InputStream loader, so resource ids
     * are loaded through that Uri loader.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        return new ResourceLoader((Resources) this.target, registry.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }

    /**
     * Pool factory. Kind 21 builds a CompositeService from the data source and task runner held in
     * the ServicePair target. Every other kind, including the pool owner from the no-argument
     * constructor (kind 24), returns a holder around a new SHA-256 MessageDigest.
     * NoSuchAlgorithmException is rethrown as an unchecked exception.
     */
    @Override
    public Object create() {
        switch (this.kind) {
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            case 21:
                ServicePair pair = (ServicePair) this.target;
                return new CompositeService((DataSource) pair.dataSource, (TaskRunner) pair.taskRunner);
        }
    }

    /**
     * Declares InputStream as the data type for the byte-array converter below, so Glide treats
     * byte-array models as streams.
     */
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Each call wraps the given array in its own ByteArrayInputStream, so every load reads from
     * position zero.
     */
    @Override
    public Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Turns a profile-install result code into its name for the log, then passes the code
     * unchanged to the BroadcastReceiver in target as its result code. Codes not listed, such as
     * 9, get an empty message and are logged at debug level.
     */
    @Override
    public void onInstallResult(int result, Object data) {
        String message;
        switch (result) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only codes 6, 7 and 8 are logged as errors, and for them data is cast to Throwable and
        // attached as the cause; every other code logs at debug level without data.
        if (result == 6 || result == 7 || result == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((BroadcastReceiver) this.target).setResultCode(result);
    }

    /**
     * A payment error from the gateway SDK only tells the task's checkout listener that the
     * payment failed; the error response itself is not passed on.
     */
    @Override
    public void onPaymentError(CFErrorResponse cFErrorResponse) {
        ((CheckoutListener) ((PaymentTask) this.target).listener).onPaymentFailed();
    }

    /**
     * Handles a Retrofit network failure. Kind 15 clears the deposit screen's open-web flag,
     * dismisses the progress dialog and toasts the exception text. Other kinds treat target as the
     * promotions fragment: they hide its shimmer placeholder if it is visible (0 is View.VISIBLE)
     * and show the no-internet message.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 15:
                ((DepositActivity) this.target).isPaymentWebOpen = false;
                AIOApplication.dismissProgressDialog();
                Log.d("com.rendanix.games.DepositActivity", "getInitiatePaytmTransactionApiCall UnSuccessfull - " + th.getLocalizedMessage());
                AIOApplication.showToast(((DepositActivity) this.target).depositActivity, th.getLocalizedMessage());
                return;
            default:
                PromotionsFragment promotionsFragment = (PromotionsFragment) this.target;
                if (promotionsFragment.shimmerLayout.getVisibility() == 0) {
                    promotionsFragment.shimmerLayout.setVisibility(View.GONE);
                }
                promotionsFragment.infoText.setVisibility(View.VISIBLE);
                promotionsFragment.infoText.setText(promotionsFragment.context.getResources().getString(StringResourceIds.no_internet_err));
                return;
        }
    }

    /**
     * Kind 15 handles the deposit transaction reply; other kinds fill the promotions list.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 15:
                if (response.isSuccessful()) {
                    JoshInitiateTransactionResponseData2 transactionData = (JoshInitiateTransactionResponseData2) response.body();
                    Log.d("com.rendanix.games.DepositActivity", "initTrnasction - Transaction token - ");
                    DepositActivity depositActivity = (DepositActivity) this.target;
                    // The action URL comes from the transaction token in the body of a successful
                    // response.
                    String actionUrl = transactionData.getTxnToken().getActionUrl();
                    Log.d("com.rendanix.games.DepositActivity", "initTrnasction");
                    // All three conditions must hold; a null or empty URL, or a missing WebView,
                    // falls through to the empty-URL toast and nothing is opened.
                    if (actionUrl != null && !actionUrl.isEmpty() && depositActivity.paymentWebView != null) {
                        // The flag is set before loading so that the screen knows a payment page
                        // is showing while it loads.
                        depositActivity.isPaymentWebOpen = true;
                        depositActivity.showLoading(depositActivity.depositActivity.getResources().getString(StringResourceIds.loading_payment_gateways));
                        // The client and the JavaScript bridge are set before loadUrl, so the
                        // first page already has them; page scripts reach the bridge under the
                        // name Android.
                        depositActivity.paymentWebView.setWebViewClient(new DepositWebViewClient(depositActivity, 0));
                        depositActivity.paymentWebView.setVisibility(View.VISIBLE);
                        depositActivity.paymentWebView.getSettings().setJavaScriptEnabled(true);
                        depositActivity.paymentWebView.getSettings().setDomStorageEnabled(true);
                        depositActivity.paymentWebView.getSettings().setDatabaseEnabled(true);
                        depositActivity.paymentWebView.addJavascriptInterface(new DepositJsBridge(depositActivity), "Android");
                        depositActivity.paymentWebView.loadUrl(actionUrl);
                        // This static call applies to every WebView in the process, not only this
                        // one, and takes its value from a shared constant.
                        WebView.setWebContentsDebuggingEnabled(BooleanConstants.FALSE);
                        return;
                    }
                    AIOApplication.showToast(depositActivity.depositActivity, depositActivity.getString(StringResourceIds.payment_url_empty));
                    return;
                }
                // A non-2xx reply is parsed into the error model, and its message is toasted.
                AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
                AIOApplication.showToast(((DepositActivity) this.target).depositActivity, errorResponse.getmMessage().toString());
                return;
            default:
                PromotionsFragment promotionsFragment = (PromotionsFragment) this.target;
                // The shimmer placeholder is swapped for the list on any reply, successful or not,
                // before the body is read.
                if (promotionsFragment.shimmerLayout.getVisibility() == 0) {
                    promotionsFragment.shimmerLayout.setVisibility(View.GONE);
                    promotionsFragment.recyclerView.setVisibility(View.VISIBLE);
                }
                if (response.isSuccessful()) {
                    // New items are appended to the existing list rather than replacing it. If the
                    // list is still empty afterwards (for example, it was empty and the body held
                    // no items), the no-data text and image are shown.
                    promotionsFragment.items.addAll((Collection) response.body());
                    promotionsFragment.adapter.notifyDataSetChanged();
                    if (promotionsFragment.items.size() == 0) {
                        promotionsFragment.infoText.setVisibility(View.VISIBLE);
                        promotionsFragment.noDataImage.setVisibility(View.VISIBLE);
                        promotionsFragment.infoText.setText(promotionsFragment.context.getString(StringResourceIds.no_data_available_moment));
                        return;
                    }
                    return;
                }
                // An unsuccessful reply leaves the list as it was and shows the generic error
                // text.
                promotionsFragment.infoText.setVisibility(View.VISIBLE);
                promotionsFragment.infoText.setText(promotionsFragment.context.getResources().getString(StringResourceIds.something_went_wromg));
                return;
        }
    }

    /**
     * A PaymentInfo status of 1 reports success to the checkout listener; every other status, for
     * example 0 or 2, reports the payment as incomplete.
     */
    @Override
    public void onConnectionChanged(r_2 message) {
        if (((PaymentInfo) message.a).status == 1) {
            ((CheckoutListener) ((PaymentTask) this.target).listener).onPaymentSucceeded();
        } else {
            ((CheckoutListener) ((PaymentTask) this.target).listener).onPaymentIncomplete();
        }
    }

    /**
     * Puts the count into the wager-history button through a formatted string resource; for
     * example, 3 fills the format argument with "3".
     */
    @Override
    public void onPageChanged(int wagerCount) {
        PlayBonusActivity playBonusActivity = (PlayBonusActivity) this.target;
        playBonusActivity.wagerHistoryButton.setText(playBonusActivity.getString(StringResourceIds.wager_history_v, String.valueOf(wagerCount)));
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Kind 17 handles the messaging-token fetch on the splash screen; the default branch handles
     * the phone sign-in result on the verification screen.
     */
    @Override
    public void onComplete(Task task) {
        // Stays 0 if the package lookup below fails, and that 0 is still sent with the token.
        int versionCode = 0;
        switch (this.kind) {
            case 17:
                // When the token fetch fails, the upload is skipped: the splash screen sets its
                // next step, runs the background task with 100 and animates progress to 100, so
                // startup continues without a token.
                if (!task.isSuccessful()) {
                    Log.w("com.rendanix.games.SplashScreenActivity", "Fetching FCM registration token failed", task.getException());
                    ((SplashScreenActivity) ((android.support.v4.media.SmallRunnable) this.target).c).nextStep = "go_to_next_activity";
                    BackgroundTask backgroundTask = new BackgroundTask((SplashScreenActivity) ((android.support.v4.media.SmallRunnable) this.target).c, 3);
                    backgroundTask.execute(new Integer[]{100});
                    ((SplashScreenActivity) ((android.support.v4.media.SmallRunnable) this.target).c).animateProgress(100);
                    return;
                } else {
                    try {
                        versionCode = ((SplashScreenActivity) ((android.support.v4.media.SmallRunnable) this.target).c).getPackageManager().getPackageInfo(((SplashScreenActivity) ((android.support.v4.media.SmallRunnable) this.target).c).getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Reached only on success, so getResult does not throw for a failed task here.
                    String token = (String) task.getResult();
                    SplashScreenActivity splashScreenActivity = (SplashScreenActivity) ((android.support.v4.media.SmallRunnable) this.target).c;
                    ApiRepository apiRepository = splashScreenActivity.apiRepository;
                    String apiKey = splashScreenActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
                    String deviceId = AIOApplication.getDeviceId(((SplashScreenActivity) ((android.support.v4.media.SmallRunnable) this.target).c).selfActivity);
                    // Sends the token, device id and version code with the API key from resources;
                    // the reply goes to a MultiRoleCallback built with this object, the token and
                    // role 12.
                    apiRepository.apiService.sendFcmTokenUpdateData(apiKey, new JoshFCMTokenUpdateRequestData("fcm", token, deviceId, versionCode)).enqueue(new MultiRoleCallback(this, token, 12));
                    return;
                }
            default:
                ((VerifyPhoneActivity) this.target).verifying = false;
                // On success, logs the registration analytics event with the mobile number, hides
                // any error, stores the signed-in user and starts a follow-up auth call; a
                // TypedDelegate built with this object and role 17 handles its completion.
                if (task.isSuccessful()) {
                    VerifyPhoneActivity activity = ((VerifyPhoneActivity) this.target).activity;
                    String mobileNumber = ((VerifyPhoneActivity) this.target).phoneNumber;
                    Bundle bundle = new Bundle();
                    bundle.putString("continue_registration_mobileno", mobileNumber);
                    AIOApplication.logAnalyticsEvent(activity, "continue_registration", bundle);
                    ((VerifyPhoneActivity) this.target).errorMessage.setVisibility(View.GONE);
                    Log.d("com.rendanix.games.VerifyPhoneActivity", "signInWithPhoneAuthCredential:success");
                    ((VerifyPhoneActivity) this.target).currentUser = ((ub.b_2) task.getResult()).user;
                    FirebaseUser user = AIOApplication.getAuthManager(((VerifyPhoneActivity) this.target).activity);
                    FirebaseAuth.getInstance().l(user, false).addOnCompleteListener(new TypedDelegate(this, 17));
                } else {
                    ((VerifyPhoneActivity) this.target).dismissLoading();
                    Log.w("com.rendanix.games.VerifyPhoneActivity", "signInWithPhoneAuthCredential:failure", task.getException());
                    ((VerifyPhoneActivity) this.target).errorMessage.setText(((VerifyPhoneActivity) this.target).getResources().getString(StringResourceIds.invalid_otp));
                    ((VerifyPhoneActivity) this.target).errorMessage.setVisibility(View.VISIBLE);
                    ((VerifyPhoneActivity) this.target).verifyButton.setEnabled(false);
                    ((VerifyPhoneActivity) this.target).verifyButton.setAlpha(0.5f);
                    ((VerifyPhoneActivity) this.target).setProcessing(Boolean.FALSE);
                }
                return;
        }
    }

    /**
     * Only kind 26 adds the held fragment to the default text; every other kind returns the plain
     * Object form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 26:
                return super.toString() + "{fragment=" + ((Fragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Generic constructor: the caller must pass a target whose type matches what the chosen kind's
     * branches cast to.
     */
    public CompatDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kind 13 holds a SensorManager; no switch in this class names 13, so it takes default
     * branches.
     */
    public CompatDispatcher(SensorManager sensorManager) {
        this.kind = 13;
        this.target = sensorManager;
    }

    /**
     * Kind 24 owns a thread-safe pool holding up to 10 instances, with this object as its factory,
     * so pooled items come from the default branch of create: SHA-256 digest holders.
     */
    public CompatDispatcher() {
        this.kind = 24;
        this.target = FactoryPools.threadSafe(10, this);
    }

    /**
     * Builds its own target from kind: 2 gives an ArrayDeque, 7 a ConcurrentHashMap, 11 no target,
     * 12 an asynchronous main-thread Handler, and any other value a HashSet.
     */
    public CompatDispatcher(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.kind = kind;
        if (kind == 2) {
            this.target = new ArrayDeque();
        } else if (kind == 7) {
            this.target = new ConcurrentHashMap();
        } else if (kind != 11) {
            Handler handler = null;
            if (kind != 12) {
                this.target = new HashSet();
            } else {
                Looper mainLooper = Looper.getMainLooper();
                // API 28 and later offer createAsync directly. Older versions reach the
                // three-argument constructor by reflection and pass true for async, so messages
                // posted to it are not held back by sync barriers.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(mainLooper);
                } else {
                    try {
                        handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // A missing or inaccessible constructor is only logged; handler stays
                        // null, and the fallback below creates an ordinary synchronous Handler.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor is unwrapped and rethrown as
                        // is when it is a RuntimeException or Error; otherwise it is wrapped in
                        // RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                    if (handler == null) {
                        handler = new Handler(mainLooper);
                    }
                }
                this.target = handler;
            }
        } else {
            this.target = null;
        }
    }

    /**
     * Returns a read-only view of the target set, not a copy, so later changes to the set show
     * through it; the lock covers only creating the view, not later reads through it.
     */
    public Set getSnapshot() {
        Set set;
        synchronized ((Set) this.target) {
            set = Collections.unmodifiableSet((Set) this.target);
        }
        return set;
    }

    /**
     * Copies the resource into a temporary file and loads the Typeface from its path; the finally
     * block deletes the file whether loading succeeded, failed or threw. Returns null when no
     * temporary file can be made, when copying fails, or on a RuntimeException; style is not used.
     */
    public Typeface createFromResourceFile(Context context, Resources resources, int resourceId, String path, int style) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(tempFile, resources, resourceId)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Stream version of the same temporary-file path. The stream is only read here, never closed,
     * so the caller keeps ownership of it.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(tempFile, inputStream)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * An empty fonts array gives null at once. Otherwise the best match for style is opened
     * through the content resolver and loaded by createFromStream, and the finally block closes
     * the stream quietly.
     */
    public Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        InputStream inputStream = null;
        if (fonts.length < 1) {
            return null;
        }
        FontsContractCompat.FontInfo font = selectFontInfo(style, fonts);
        try {
            inputStream = context.getContentResolver().openInputStream(font.getUri());
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    /**
     * Uses findBestMatch with a CallbackDispatcher built with this object and role 5 to read each
     * font's weight and italic flag.
     */
    public FontsContractCompat.FontInfo selectFontInfo(int style, FontsContractCompat.FontInfo[] fonts) {
        return (FontsContractCompat.FontInfo) findBestMatch(fonts, style, new CallbackDispatcher(this, 5));
    }

    /**
     * Picks the family entry nearest to style, loads it through the registry's shared
     * implementation and caches a non-null result under a uid built from resources, id, file name,
     * 0 and style. It then records the typeface's native handle against the family in the
     * ConcurrentHashMap target, which is present only for kind 7.
     */
    public Typeface createTypeface(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style) {
        TypedDelegate extractor = new TypedDelegate(this, 6);
        FontResourcesParserCompat.FontFileResourceEntry entry = (FontResourcesParserCompat.FontFileResourceEntry) findBestMatch(family.getEntries(), style, extractor);
        if (entry == null) {
            return null;
        }
        int resourceId = entry.getResourceId();
        String fileName = entry.getFileName();
        Typeface typeface = TypefaceRegistry.impl.createFromResourceFile(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            TypefaceRegistry.typefaceCache.put(TypefaceRegistry.createResourceUid(resources, resourceId, fileName, 0, style), typeface);
        }
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                // Reads the private native_instance field by reflection; if it is missing or
                // blocked, the error is logged and the handle stays 0, so no map entry is made,
                // but the typeface is still returned.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (IllegalAccessException | NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), family);
        }
        return typeface;
    }

    // Picks the entry closest to the requested weight, preferring a matching italic flag.
    public static Object findBestMatch(Object[] items, int style, GameRowAdapter adapter) {
        int targetWeight;
        // Style bit 1 asks for bold (target weight 700, otherwise 400), and bit 2 asks for italic.
        if ((style & 1) == 0) {
            targetWeight = 400;
        } else {
            targetWeight = 700;
        }
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object item : items) {
            // The weight distance is doubled and an italic mismatch adds only 1, so any difference
            // in weight outweighs italic, which only breaks ties. For example, with target 700
            // upright, a 600 italic entry scores 100*2+1=201 and a 500 upright entry scores
            // 200*2=400, so the 600 italic entry wins.
            int score = Math.abs(adapter.getWeight(item) - targetWeight) * 2 + (adapter.isItalic(item) == italic ? 0 : 1);
            // The strict comparison keeps the first of several equal scores; an empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = item;
                bestScore = score;
            }
        }
        return best;
    }

    public static Method setFrameMethod;
    public static boolean setFrameChecked;

    /**
     * Looks up the non-public View.setFrame once per process. The checked flag is set even when
     * the lookup fails, so it is never retried, and later calls then do nothing.
     * IllegalAccessException is ignored, and an exception thrown by setFrame itself is rethrown
     * unchecked.
     */
    public void setViewFrame(View view, int left, int top, int right, int bottom) {
        if (!setFrameChecked) {
            try {
                Method declaredMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                setFrameMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
            }
            setFrameChecked = true;
        }
        Method method = setFrameMethod;
        if (method != null) {
            try {
                method.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    public static Field viewFlagsField;
    public static boolean viewFlagsChecked;

    /**
     * Writes the view's flags field directly. Looks up the field once, like setViewFrame; if it is
     * missing, the miss is logged and calls do nothing.
     */
    public void setViewFlags(int visibility, View view) {
        if (!viewFlagsChecked) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsChecked = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int flags = field.getInt(view);
                // -13 is ~12, so the bits for INVISIBLE (4) and GONE (8) are cleared before
                // visibility is or-ed in. For example, flags 0x0C with View.VISIBLE (0) becomes
                // 0x00, and with View.GONE (8) becomes 0x08.
                viewFlagsField.setInt(view, (flags & -13) | visibility);
            } catch (IllegalAccessException e) {
            }
        }
    }
}
