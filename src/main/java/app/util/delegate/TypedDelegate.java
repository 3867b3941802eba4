/*
 * Adapts many unrelated listener, loader and stream interfaces onto one class, choosing behavior
 * by the int type fixed at construction and casting the Object target to whatever that type or
 * method expects. The screen callbacks (pull to refresh, wheel stop, window insets, Retrofit
 * responses and failures, task completion, risk SDK events) each cast target to a particular
 * activity, fragment, layout or manager and drive its views; the two Retrofit methods switch on
 * type to pick the screen. The stream helpers treat target as an InputStream for skipping,
 * big-endian reads and full reads, while the ContentInfo accessors, loader factories and
 * descriptor rewind use other target kinds. The caller must pair each type with a matching target,
 * because a mismatch shows up only as a ClassCastException when a method runs.
 */
package app.util.delegate;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MediaPagerAdapter;
import app.adapter.OfferCountdownTimer;
import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.StringResourceIds;
import app.compat.CompatDispatcher;
import app.dispatch.CallbackDispatcher;
import app.home.HomeFragment2;
import app.startup.ZenbedexRiskManager;
import app.work.BackgroundTask;

import app.repository.ApiRepository;

import cn.zenbedex.mobrisk.TDRiskCallback;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.PlayBonusActivity;
import com.rendanix.games.ScratchCardsActivity;
import com.rendanix.games.SignUpActivity;
import com.rendanix.games.SplashScreenActivity;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.SpinningLuckyWheel.VumeLuckyWheelView;
import com.rendanix.games.model.AIOApplyCouponResponse;
import com.rendanix.games.model.AIOBannersResponse;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.AIORefreshTokenResponseData;
import com.rendanix.games.model.JoshLoginRequestData;
import com.rendanix.games.model.JoshLoginResponseData;
import com.rendanix.games.model.JoshRegisterRequestData;
import com.rendanix.games.util.AIOApplication;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.google.android.gms.internal.firebase_auth_api.m8_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import errors.ErrorThrower;

import app.errors.ErrorResponseParser;

import l6.BirthDateHolder;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tasks.PaymentTask;

import vb.y_2;

import app.core2.MultiTypeHolder;
import app.transform.EdgeTreatmentBase;
import app.typeface.GameRowAdapter;

import logging.Logger2;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Each method reads target as its own kind: the constructors fix types 7, 10, 22 and 29, the
 * Retrofit callbacks branch on 12, 14, 15, 16 and a default, and build(MultiModelLoaderFactory)
 * branches on 25.
 */
public final class TypedDelegate implements SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener,
Callback,
OnCompleteListener,
TDRiskCallback, UriLoader.LocalUriFetcherFactory, ByteArrayLoader.Converter, ModelLoaderFactory,
 GameRowAdapter, VumeLuckyWheelView.LuckyRoundItemSelectedListener {
/**
 * Public and not final, so it can be replaced after construction; the no-argument constructor
 * leaves it null until someone assigns it.
 */
public Object target;
/**
 * Chosen once per instance; the switches in onFailure, onResponse, build and toString read it on
 * every call.
 */
public final int type;

/**
 * General form: the caller supplies both halves of the pairing, and nothing here checks that the
 * target suits the type.
 */
public TypedDelegate(Object target, int type) {
this.type = type;
this.target = target;
}

/**
 * Type 22 wraps the descriptor in a CallbackDispatcher; o() later unwraps it from that
 * dispatcher's target.
 */
public TypedDelegate(ParcelFileDescriptor parcelFileDescriptor) {
this.type = 22;
this.target = new CallbackDispatcher(parcelFileDescriptor, 24);
}

/**
 * Type 7. The getClass call throws NullPointerException on a null argument, so d, p, r, s and
 * toString never see a null target.
 */
public TypedDelegate(ContentInfo contentInfo) {
this.type = 7;
contentInfo.getClass();
this.target = contentInfo;
}

/**
 * Type 10; the target becomes an emoji helper built around the view, not the view itself.
 */
public TypedDelegate(TextView textView) {
this.type = 10;
if (textView == null) {
throw new NullPointerException("textView cannot be null");
}
this.target = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView);
}

/**
 * Type 29 with a null target; toString returns an empty string until a BirthDateHolder is
 * assigned.
 */
public TypedDelegate() {
this.type = 29;
}

/**
 * Hands the asset manager, the name "addAssetPath" and each file's path to a helper, then logs the
 * integer it returns. An empty set does nothing, and being static synchronized, concurrent calls
 * run one at a time on the class lock. The StringBuilder size is only an initial capacity, so
 * longer text still fits.
 */
public static final synchronized void addAssetPaths(Context context, HashSet hashSet) {
int num;
AssetManager assets = context.getAssets();
Iterator it = hashSet.iterator();
while (it.hasNext()) {
File file = (File) it.next();
num = m8_2.d(assets, "addAssetPath", Integer.class, String.class, file.getPath());
Log.d("SplitCompat", new StringBuilder(39).append("addAssetPath completed with ").append(num).toString());
}
}

/**
 * Skips up to count bytes of the InputStream target and returns how many were passed; a negative
 * count returns 0 at once. Example: count 10 with 4 bytes left gives skip 4 (remaining 6), then
 * skip 0 and read -1, so the loop breaks and 4 is returned.
 */
public final long a(long count) throws IOException {
if (count < 0) {
return 0L;
}
long remaining = count;
while (remaining > 0) {
long skip = ((InputStream) this.target).skip(remaining);
// skip may return 0 before the end, so one read tells a stall apart from the end; a byte read this
// way counts as one skipped byte.
if (skip <= 0) {
if (((InputStream) this.target).read() == -1) {
break;
} else {
skip = 1;
}
}
remaining -= skip;
}
return count - remaining;
}

/**
 * Matches convert, which produces a ByteBuffer for the byte array loader.
 */
@Override 
public final Class getDataClass() {
return ByteBuffer.class;
}

/**
 * Nothing to release, since convert only wraps the array it is given.
 */
@Override 
public final void teardown() {
}

/**
 * Returns the clip of the ContentInfo target set by the type 7 constructor.
 */
public final ClipData d() {
return ((ContentInfo) this.target).getClip();
}

/**
 * Calls e on the view held in the timer's offer field, then cancels the timer, so that view is
 * updated before the countdown stops.
 */
public final void e() {
((d6.PaymentView) ((OfferCountdownTimer) this.target).offer).e();
((OfferCountdownTimer) this.target).cancel();
}

/**
 * Called by the UriLoader built in build(MultiModelLoaderFactory), which passes this as its
 * fetcher factory; the target must then be a ContentResolver.
 */
@Override 
public final DataFetcher build(Uri uri) {
return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
}

/**
 * Unlike e and k, this forwards to the view without cancelling the timer, so the countdown keeps
 * running.
 */
public final void g() {
((d6.PaymentView) ((OfferCountdownTimer) this.target).offer).g();
}

/**
 * Returns one byte in the range 0 to 255; the end of the stream throws EOFException, so callers
 * never take -1 for data.
 */
public final short h() throws IOException {
int read = ((InputStream) this.target).read();
if (read == -1) {
throw new EOFException();
}
return (short) read;
}

/**
 * Reads a big-endian unsigned 16-bit value; Java evaluates the left operand first, so the first
 * byte becomes the high one. Example: bytes 0x12 then 0x34 give 0x1234, which is 4660.
 */
public final int i() throws IOException {
return (h() << 8) | h();
}

/**
 * The argument must be a font file entry; the same holds for isItalic.
 */
@Override
public final int getWeight(Object obj) {
return ((FontResourcesParserCompat.FontFileResourceEntry) obj).getWeight();
}

/**
 * Same order as e: the view's k call first, then the timer is cancelled.
 */
public final void k() {
((d6.PaymentView) ((OfferCountdownTimer) this.target).offer).k();
((OfferCountdownTimer) this.target).cancel();
}

/**
 * Reloads the active bonus and the bonus page at the saved scroll position, then posts a runnable
 * built with this and 8 to the refresh layout 800 ms later.
 */
@Override
public final void onRefresh() {
PlayBonusActivity playBonusActivity = (PlayBonusActivity) this.target;
int defaultFilter = PlayBonusActivity.defaultFilter;
playBonusActivity.loadActiveBonus();
playBonusActivity.loadBonusPage(playBonusActivity.lastScrollPosition, true, 0);
((PlayBonusActivity) this.target).refreshLayout.postDelayed(new androidx.activity.DelayedRunnable(this, 8), 800L);
}

@Override
public final boolean isItalic(Object obj) {
return ((FontResourcesParserCompat.FontFileResourceEntry) obj).isItalic();
}

/**
 * Work happens only when the insets differ from the layout's last insets. The status bar
 * background is drawn when the top inset is positive, and drawing stays off only while it is not
 * and there is no background. Each qualifying child's
 * Behavior may replace the insets. Dispatch stops once they are consumed, so later
 * children never see them.
 */
@Override
public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
// Equal insets skip everything below, including requestLayout, so a repeated dispatch of the same
// insets costs nothing.
if (!ObjectsCompat.equals(coordinatorLayout.getLastWindowInsets(), windowInsetsCompat)) {
// The layout keeps its own copy of the insets; here only the status bar flag is worked out.
boolean drawStatusBarBackground = windowInsetsCompat.getSystemWindowInsetTop() > 0;
// Example: a top inset of 24 gives willNotDraw false whatever the background; a top inset of 0
// with no background gives true.
coordinatorLayout.setWillNotDraw(!drawStatusBarBackground && coordinatorLayout.getBackground() == null);
// Already consumed insets reach no child, but the layout is still requested below.
if (!windowInsetsCompat.isConsumed()) {
int childCount = coordinatorLayout.getChildCount();
int i = 0;
while (true) {
if (i >= childCount) {
break;
}
View childAt = coordinatorLayout.getChildAt(i);
// Children that do not fit system windows, or that have no Behavior, are passed over and leave the
// insets unchanged.
if (ViewCompat.getFitsSystemWindows(childAt)) {
CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior();
if (behavior != null) {
windowInsetsCompat = behavior.onApplyWindowInsets(coordinatorLayout, childAt, windowInsetsCompat);
if (windowInsetsCompat.isConsumed()) {
break;
}
}
}
i++;
}
}
// Runs whenever the insets changed, whether or not any child Behavior handled them.
coordinatorLayout.requestLayout();
}
// Returns the insets as the last Behavior left them, or the incoming ones if none replaced them.
return windowInsetsCompat;
}

/**
 * The target is a CompatDispatcher whose own target is the VerifyPhoneActivity that all of these
 * branches drive. On success the task's result is stored as savedOtp and sent to either the
 * register or the login call; on failure only a generic error is shown.
 */
@Override
public final void onComplete(Task task) {
if (task.isSuccessful()) {
((VerifyPhoneActivity) ((CompatDispatcher) this.target).target).savedOtp = ((ub.g_2) task.getResult()).a;
Log.d("asisi REGISTER", "User UUID - \n\n" + ((y_2) AIOApplication.getAuthManager(((VerifyPhoneActivity) ((CompatDispatcher) this.target).target)
.activity)).b.a + "\n\n" + "--Phone =" + "\n\n" + ((y_2) AIOApplication.getAuthManager(((VerifyPhoneActivity) ((CompatDispatcher) this.target).target).activity)).b.r + "\n\n" + "--username -" + "\n\n" + ((y_2) AIOApplication.getAuthManager(((VerifyPhoneActivity) ((CompatDispatcher) this.target).target).activity)).b.c + "\n\n" + "--userproviderid -" + "\n\n" + ((y_2) AIOApplication.getAuthManager(((VerifyPhoneActivity) ((CompatDispatcher) this.target).target).activity)).b.b);
((VerifyPhoneActivity) ((CompatDispatcher) this.target).target).errorMessage.setVisibility(View.GONE);
// Coming from the sign-up screen selects registration; any other fromScreen value takes the login
// path.
if (((VerifyPhoneActivity) ((CompatDispatcher) this.target).target).fromScreen.equalsIgnoreCase("com.rendanix.games.SignUpActivity")) {
VerifyPhoneActivity verifyPhoneActivity = (VerifyPhoneActivity) ((CompatDispatcher) this.target).target;
String idToken = verifyPhoneActivity.savedOtp;
// String concatenation turns a null authData into the text "null" instead of throwing.
String credentials = "" + ((VerifyPhoneActivity) ((CompatDispatcher) this.target).target).authData;
// In this branch loading is shown before the network check and dismissed again when offline; the
// login branch shows it only after the check passes.
verifyPhoneActivity.showLoading(verifyPhoneActivity.getResources().getString(StringResourceIds.registering_in));
if (AIOApplication.isNetworkConnected(verifyPhoneActivity.activity)) {
ApiRepository apiRepository = verifyPhoneActivity.apiRepository;
String apiKey = verifyPhoneActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
String deviceToken = AIOApplication.getInstallKey(verifyPhoneActivity.activity);
String referralCode = verifyPhoneActivity.promoCode;
String registrationSource = VerifyPhoneActivity.generateRandomCode();
String clientHeader = AIOApplication.getFingerprintRequestId(verifyPhoneActivity.activity);
String sessionHeader = AIOApplication.getSecondFingerprintRequestId(verifyPhoneActivity.activity);
String trackingHeader = AIOApplication.getUniqueAdId(verifyPhoneActivity.activity);
// getClass throws NullPointerException here if the activity has no repository, before any request
// is built.
apiRepository.getClass();
JoshRegisterRequestData registerRequest;
// A promo code that is empty or only whitespace is sent as a null referral.
if (!referralCode.trim().equalsIgnoreCase("")) {
registerRequest = new JoshRegisterRequestData(idToken, credentials, deviceToken, true, referralCode, registrationSource);
} else {
registerRequest = new JoshRegisterRequestData(idToken, credentials, deviceToken, true, null, registrationSource);
}
// Copy the stored UTM values into the request; "stag" is also sent on its own
if (AIOApplication.paramMap != null) {
HashMap utmMap = new HashMap<>();
for (String key : (Set<String>) AIOApplication.paramMap.keySet()) {
// Null keys and null values are skipped, so they reach neither the UTM map nor the stag field.
if (key != null && AIOApplication.paramMap.get(key) != null) {
utmMap.put(key, AIOApplication.paramMap.get(key));
if (key.equalsIgnoreCase("stag")) {
registerRequest.setStag(AIOApplication.paramMap.get(key).toString());
}
}
}
registerRequest.setUtm_data(utmMap);
}
// The call runs asynchronously; the PaymentTask built with type 19 handles the outcome along with
// the token and credentials.
apiRepository.apiService.sendRegisterData(apiKey, clientHeader, sessionHeader, trackingHeader, registerRequest).enqueue(new PaymentTask(verifyPhoneActivity, idToken, credentials, 19));
} else {
verifyPhoneActivity.dismissLoading();
verifyPhoneActivity.errorMessage.setVisibility(View.VISIBLE);
verifyPhoneActivity.errorMessage.setText(verifyPhoneActivity.getResources().getString(StringResourceIds.no_internet_err));
}
} else {
VerifyPhoneActivity loginActivity = (VerifyPhoneActivity) ((CompatDispatcher) this.target).target;
String idToken = loginActivity.savedOtp;
String credentials = "" + ((VerifyPhoneActivity) ((CompatDispatcher) this.target).target).authData;
if (AIOApplication.isNetworkConnected(loginActivity.activity)) {
loginActivity.showLoading(loginActivity.getResources().getString(StringResourceIds.logging_in_progress));
ApiRepository apiRepository = loginActivity.apiRepository;
String apiKey = loginActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
String deviceToken = AIOApplication.getInstallKey(loginActivity.activity);
apiRepository.getClass();
JoshLoginRequestData loginRequest = new JoshLoginRequestData(idToken, credentials, deviceToken);
// The MultiTypeHolder built with type 12 receives the login outcome asynchronously, along with the
// token.
apiRepository.apiService.sendLoginData(apiKey, loginRequest).enqueue(new MultiTypeHolder(loginActivity, idToken, 12));
} else {
loginActivity.dismissLoading();
loginActivity.errorMessage.setVisibility(View.VISIBLE);
loginActivity.errorMessage.setText(loginActivity.getResources().getString(StringResourceIds.no_internet_err));
}
}
} else {
// Both the failed task and the no-network cases end with the loading dialog dismissed and the
// error text made visible.
VerifyPhoneActivity failedActivity = (VerifyPhoneActivity) ((CompatDispatcher) this.target).target;
VerifyPhoneActivity activityContext = ((VerifyPhoneActivity) ((CompatDispatcher) this.target).target).activity;
failedActivity.dismissLoading();
((VerifyPhoneActivity) ((CompatDispatcher) this.target).target).errorMessage.setText(((VerifyPhoneActivity) ((CompatDispatcher) this.target).target).getResources().getString(StringResourceIds.something_went_wromg));
((VerifyPhoneActivity) ((CompatDispatcher) this.target).target).errorMessage.setVisibility(View.VISIBLE);
}
}

/**
 * Type 18: the lobby's wheel stopped. After a redeemed spin the prize popup (or "better luck next
 * time") is shown; the promotions read again then show the wheel with its next-spin timer. The
 * reset spin back to round 0 also ends here, with no result pending, and does nothing.
 */
@Override
public final void LuckyRoundItemSelected(int index) {
WDLobbyActivity lobby = (WDLobbyActivity) this.target;
// The flag is set only when a spin result is awaited, so the reset spin returns here without side
// effects.
if (!lobby.spinResultPending) {
return;
}
// Cleared before the popup runs, so a second stop event for the same spin does nothing.
lobby.spinResultPending = false;
// run is called directly, so the popup logic executes on this thread before the promotions fetch
// starts.
new app.callbacks.PromotionRewardRunnable(this).run();
// Set before fetching so the promotions response shows the wheel again.
lobby.spinWheelRequested = true;
lobby.fetchAllPromotions();
}

/**
 * Keeps the risk SDK result on the risk manager, builds a nested JSON payload of source, hardware
 * and locale data from it, posts that payload to the manager on the main thread, and stores it in
 * AIOApplication.configJson.
 */
@Override
public final void onEvent(JSONObject result) {
((ZenbedexRiskManager) this.target).rawInfo = result;
((ZenbedexRiskManager) this.target).rawInfo.optString("device_id");
((ZenbedexRiskManager) this.target).deviceInfo = ((ZenbedexRiskManager) this.target).rawInfo.optJSONObject("device_risk_label");
((ZenbedexRiskManager) this.target).extraInfo = ((ZenbedexRiskManager) this.target).rawInfo.optJSONObject("device_detail");
ZenbedexRiskManager zenbedexRiskManager = (ZenbedexRiskManager) this.target;
zenbedexRiskManager.getClass();
// Declared outside the try, so configJson receives the payload even when building stops partway
// through.
JSONObject payload = new JSONObject();
try {
JSONObject source = new JSONObject();
source.put("type", "android");
JSONObject sourceDetails = new JSONObject();
sourceDetails.put("packageName", "com.rendanix.games");
sourceDetails.put("appVersion", "1.43");
sourceDetails.put("buildNumber", 43);
source.put("details", sourceDetails);
JSONObject hardware = new JSONObject();
JSONObject build = new JSONObject();
build.put("brand", zenbedexRiskManager.rawInfo.optString("brand"));
build.put("manufacturer", zenbedexRiskManager.rawInfo.optString("manufacturer"));
build.put("model", zenbedexRiskManager.extraInfo.optString("model"));
build.put("hardware", zenbedexRiskManager.extraInfo.optString("hardware"));
build.put("bootloader", "unknown");
build.put("fingerprint", zenbedexRiskManager.extraInfo.optString("fingerprint"));
build.put("product", zenbedexRiskManager.extraInfo.optString("product"));
build.put("gsfId", zenbedexRiskManager.extraInfo.optString("gsfId"));
build.put("androidId", zenbedexRiskManager.extraInfo.optString("androidId"));
build.put("xposed", zenbedexRiskManager.extraInfo.optString("xposed"));
build.put("root", zenbedexRiskManager.deviceInfo.optString("root"));
build.put("emulator", zenbedexRiskManager.deviceInfo.optString("emulator"));
build.put("vpn", zenbedexRiskManager.deviceInfo.optString("vpn"));
// JSONObject.put replaces an existing key, so the xposed value sent is the one from deviceInfo,
// not extraInfo.
build.put("xposed", zenbedexRiskManager.deviceInfo.optString("xposed"));
build.put("allowMockLocation", zenbedexRiskManager.extraInfo.optString("allowMockLocation"));
JSONObject display = new JSONObject();
display.put("density", zenbedexRiskManager.extraInfo.optString("screenInches"));
String width = "0";
String height = width;
try {
// Example: "1080x2400" gives width "1080" and height "2400". Text without "x" sets width to the
// whole text, then index 1 throws and the catch leaves height "0".
String[] resolutionParts = zenbedexRiskManager.extraInfo.optString("screenResolution").toString().split("x");
if (resolutionParts.length > 0) {
width = resolutionParts[0].toString();
height = resolutionParts[1].toString();
}
} catch (Exception ignored) {
}
display.put("width", width);
display.put("height", height);
JSONObject cpu = new JSONObject();
cpu.put("cores", zenbedexRiskManager.extraInfo.optString("coresCount"));
cpu.put("architecture", zenbedexRiskManager.extraInfo.optString("cpuProcessor"));
JSONArray abis = new JSONArray();
try {
// Each comma-separated piece becomes one array entry, for example "arm64-v8a,armeabi-v7a" gives
// two; an empty string gives one empty entry.
String[] abiParts = zenbedexRiskManager.extraInfo.optString("abiType").toString().split(",");
if (abiParts.length > 0) {
for (String abi : abiParts) {
abis.put(abi);
}
}
} catch (Exception ignored) {
}
cpu.put("supported_abis", abis);
JSONObject storage = new JSONObject();
storage.put("availableMemory", zenbedexRiskManager.extraInfo.optString("availableMemory"));
storage.put("availableStorage", zenbedexRiskManager.extraInfo.optString("availableStorage"));
storage.put("internal_storage_path", zenbedexRiskManager.extraInfo.optString("filesAbsolutePath"));
hardware.put("build", build);
hardware.put("display", display);
hardware.put("cpu", cpu);
hardware.put("storage", storage);
payload.put("source", source);
payload.put("androidHardware", hardware);
JSONObject locales = new JSONObject();
locales.put("languages", zenbedexRiskManager.extraInfo.optString("language"));
locales.put("timezone", zenbedexRiskManager.extraInfo.optString("timezone"));
locales.put("country", zenbedexRiskManager.extraInfo.optString("country"));
payload.put("locales", locales);
// The runnable built with 15, the manager and the payload is queued on the main looper, so it runs
// later, after this callback returns.
new Handler(Looper.getMainLooper()).post(new android.support.v4.media.SmallRunnable(15, zenbedexRiskManager, payload));
Logger2.log(ZenbedexRiskManager.class.getName(), payload.toString());
} catch (Exception e) {
e.printStackTrace();
Logger2.log(ZenbedexRiskManager.class.getName(), e.toString());
}
// Runs after both the success and the exception paths.
AIOApplication.configJson = payload;
}

/**
 * Network or conversion failure for the calls whose outcome this instance handles, chosen by type:
 * 12 coupon, 14 scratch card banners, 15 sign-up login, 16 splash auto sign-in, and any other
 * value home banners.
 */
@Override
public final void onFailure(Call call, Throwable throwable) {
switch (this.type) {
case 12:
DepositActivity depositActivity = ((DepositActivity) this.target).depositActivity;
// Same outcome as an invalid coupon: the progress dialog is closed and the invalid coupon message
// is shown.
AIOApplication.dismissProgressDialog();
DepositActivity.showInvalidCoupon((DepositActivity) this.target);
break;
case 14:
int defaultTabIndex = ScratchCardsActivity.DEFAULT_INDEX;
((ScratchCardsActivity) this.target).showBannerError();
break;
case 15:
SignUpActivity signUpActivity = (SignUpActivity) this.target;
SignUpActivity signUpContext = signUpActivity.activityContext;
signUpActivity.dismissLoading();
int initialMode = SignUpActivity.INITIAL_MODE;
Log.d("com.rendanix.games.SignUpActivity", "getRegisterLoginApiCall UnSuccessfull - " + throwable.getLocalizedMessage());
// No server error code exists for a transport failure, so an empty code is tracked.
AIOApplication.trackLoginError(((SignUpActivity) this.target).activityContext, throwable.getLocalizedMessage(), "");
AIOApplication.showToast(((SignUpActivity) this.target).activityContext, throwable.getLocalizedMessage());
break;
case 16:
int defaultFlag = SplashScreenActivity.DEFAULT_FLAG;
Log.d("com.rendanix.games.SplashScreenActivity", "getRegisterLoginApiCall UnSuccessfull - " + throwable.getLocalizedMessage());
((SplashScreenActivity) this.target).goToNextActivity();
break;
default:
((HomeFragment2) this.target).showBannerError();
break;
}
}

/**
 * Handles an HTTP response for the screen chosen by type. The default label sits first but catches
 * every type except 12, 14, 15 and 16; each branch handles both a successful body and a parsed
 * error body, and returns on its own.
 */
@Override
public final void onResponse(Call call, Response response) {
String message;
String errorCode;
switch (this.type) {
default:
int currentPageId = HomeFragment2.currentPageId;
if (response.isSuccessful()) {
Log.d("c4.l", "getAllBannersForPageApiCall Success - " + ((List) response.body()).toString());
List list = (List) response.body();
// Every banner is stamped with the current page id before the adapter receives it.
for (int index = 0; index < list.size(); index++) {
((AIOBannersResponse) list.get(index)).setPageId(HomeFragment2.currentPageId);
}
HomeFragment2 homeFragment = (HomeFragment2) this.target;
// A response that arrives after the fragment is detached is dropped, with no view changes at all.
if (homeFragment.isAdded()) {
if (list.size() > 0) {
// Only a slider that already has an adapter needs its old fragments and items cleared; a first
// load goes straight to building the new adapter.
if (homeFragment.bannerSlider.getAdapter() != null) {
FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
childFragmentManager.getClass();
FragmentTransaction transaction = childFragmentManager.beginTransaction();
for (Fragment fragment : childFragmentManager.getFragments()) {
transaction.remove(fragment);
}
// Remove the old banner fragments right away, before the adapter is replaced. commitNow throws
// IllegalStateException when the transaction is being added to the back stack.
transaction.commitNow();
MediaPagerAdapter oldAdapter = homeFragment.bannerAdapter;
// The adapter's fragments list can be null, so it is cleared only when present; items is cleared
// either way.
ArrayList fragments = oldAdapter.fragments;
if (fragments != null) {
fragments.clear();
}
oldAdapter.items.clear();
homeFragment.bannerAdapter.notifyDataSetChanged();
}
homeFragment.bannerAdapter = new MediaPagerAdapter(homeFragment.getChildFragmentManager(), list, homeFragment.pageType);
homeFragment.bannerAdapter.notifyDataSetChanged();
homeFragment.bannerSlider.setAdapter(homeFragment.bannerAdapter);
homeFragment.pagerDots.removeAllViews();
// One dot per page, taken from the newly set adapter's count.
int dotCount = homeFragment.bannerSlider.getAdapter().getCount();
ImageView[] dots = new ImageView[dotCount];
// -2 is WRAP_CONTENT for both sides, and the 8-pixel side margins are raw pixels, not
// density-scaled.
ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
layoutParams.setMargins(8, 0, 8, 0);
for (int index = 0; index < dotCount; index++) {
dots[index] = new ImageView(homeFragment.getActivity().getApplicationContext());
dots[index].setImageDrawable(ContextCompat.getDrawable(homeFragment.getActivity().getApplicationContext(), DrawableIds.unselector_carousel_page_indicator));
dots[index].setLayoutParams(layoutParams);
homeFragment.pagerDots.addView(dots[index]);
}
// Marks the first page's dot, matching the slider's starting page.
homeFragment.updateSliderDots(0);
AIOApplication application = AIOApplication.instance;
homeFragment.shimmerFrame.setVisibility(View.GONE);
homeFragment.loadingBannerLabel.setVisibility(View.GONE);
homeFragment.bannersArea.setVisibility(View.VISIBLE);
homeFragment.bannerSlider.setVisibility(View.VISIBLE);
// With two or more banners the pages are padded by 60 and spaced by 30 so neighbouring pages peek
// in at the edges; a single banner fills the slider.
if (list.size() > 1) {
homeFragment.bannerSlider.setClipToPadding(false);
homeFragment.bannerSlider.setClipChildren(false);
homeFragment.bannerSlider.setPadding(60, 0, 60, 0);
homeFragment.bannerSlider.setPageMargin(30);
homeFragment.bannerSlider.setPageTransformer(false, new EdgeTreatmentBase(15));
return;
}
return;
}
// An empty list hides the banner area and shows the empty-banners text in the loading label
// instead.
homeFragment.shimmerFrame.setVisibility(View.GONE);
homeFragment.bannersArea.setVisibility(View.GONE);
homeFragment.bannerSlider.setVisibility(View.GONE);
homeFragment.loadingBannerLabel.setText(homeFragment.context.getResources().getString(StringResourceIds.empty_banners));
return;
}
return;
}
// A body that parses to no error object gives no toast, but the error state is still shown.
AIOErrorResponse bannerError = ErrorResponseParser.parse(response);
if (bannerError != null) {
AIOApplication.showToastWithDuration(((HomeFragment2) this.target).context, bannerError.getmMessage(), true);
}
((HomeFragment2) this.target).showBannerError();
return;
case 12:
DepositActivity depositActivity = ((DepositActivity) this.target).depositActivity;
AIOApplication.dismissProgressDialog();
if (response.isSuccessful()) {
int defaultPage = DepositActivity.DEFAULT_PAGE;
Log.d("com.rendanix.games.DepositActivity", "getAllPromotionsApiCall Success - " + String.valueOf(response.body()));
((DepositActivity) this.target).appliedCoupon = (AIOApplyCouponResponse) response.body();
AIOApplyCouponResponse appliedCoupon = ((DepositActivity) this.target).appliedCoupon;
if (appliedCoupon == null || !appliedCoupon.isCoupinValid()) {
DepositActivity.showInvalidCoupon((DepositActivity) this.target);
return;
}
String string = ((DepositActivity) this.target).getString(StringResourceIds.valid_coupon_message);
// Each positive amount is appended after the text built so far, bonus first then cash, with its
// formatted value and label; an amount of zero or less adds nothing.
if (((DepositActivity) this.target).appliedCoupon.getmBonus() > 0.0d) {
StringBuilder bonusBuilder = ErrorThrower.builderOf(string, " R$");
DepositActivity bonusActivity = (DepositActivity) this.target;
string = bonusBuilder.append(DepositActivity.formatAmount(bonusActivity, Double.valueOf(bonusActivity.appliedCoupon.getmBonus()))).append(" ").append(((DepositActivity) this.target).getString(StringResourceIds.bonus)).toString();
}
if (((DepositActivity) this.target).appliedCoupon.getmCash() > 0.0d) {
StringBuilder cashBuilder = ErrorThrower.builderOf(string, " R$");
DepositActivity cashActivity = (DepositActivity) this.target;
string = cashBuilder.append(DepositActivity.formatAmount(cashActivity, Double.valueOf(cashActivity.appliedCoupon.getmCash()))).append(" ").append(((DepositActivity) this.target).getString(StringResourceIds.cash)).toString();
}
((DepositActivity) this.target).getClass();
((DepositActivity) this.target).invalidCouponText.setVisibility(View.VISIBLE);
DepositActivity validActivity = (DepositActivity) this.target;
validActivity.invalidCouponText.setTextColor(validActivity.getResources().getColor(ColorIds.primary_text));
((DepositActivity) this.target).invalidCouponText.setText(string);
return;
}
AIOErrorResponse couponError = ErrorResponseParser.parse(response);
if (couponError != null) {
((DepositActivity) this.target).getClass();
((DepositActivity) this.target).invalidCouponText.setVisibility(View.VISIBLE);
DepositActivity invalidActivity = (DepositActivity) this.target;
invalidActivity.invalidCouponText.setTextColor(invalidActivity.getResources().getColor(ColorIds.primary_text));
String noCriteria = ((DepositActivity) this.target).getResources().getString(StringResourceIds.coupon_no_criteria);
// A null or empty server message leaves only the no-criteria text; otherwise the server message
// follows it after a space.
if (couponError.getmMessage() == null || couponError.getmMessage().equalsIgnoreCase("")) {
message = noCriteria;
} else {
message = ErrorThrower.builderOf(noCriteria, " ").append(couponError.getmMessage()).toString();
}
((DepositActivity) this.target).invalidCouponText.setText(message);
return;
}
// Reached when the error body could not be parsed; shows the generic invalid coupon message.
DepositActivity.showInvalidCoupon((DepositActivity) this.target);
return;
case 16:
int defaultFlag = SplashScreenActivity.DEFAULT_FLAG;
if (response.isSuccessful()) {
Log.d("com.rendanix.games.SplashScreenActivity", "getRegisterLoginApiCall Success - " + ((AIORefreshTokenResponseData) response.body()).toString());
AIORefreshTokenResponseData refreshTokenData = (AIORefreshTokenResponseData) response.body();
// The token, username and user id are stored before the next step runs, so that step can read
// them.
AIOApplication.setAuthToken(((SplashScreenActivity) this.target).selfActivity, refreshTokenData.getmServerAccessToken());
AIOApplication.setUsername(((SplashScreenActivity) this.target).selfActivity, refreshTokenData.getmUsername());
AIOApplication.setUserId(((SplashScreenActivity) this.target).selfActivity, refreshTokenData.getmUserId());
((SplashScreenActivity) this.target).nextStep = "get_current_accesstoken_and_updateifchanged";
// A BackgroundTask built with type 3 is started with 70, and the progress animation below moves to
// the same 70.
new BackgroundTask(
     (SplashScreenActivity) this.target, 
           3
     )
.execute(new Integer[]{
 Integer.valueOf(
      70
     )
});
((SplashScreenActivity) this.target).animateProgress(70);
AIOApplication.trackLogin(((SplashScreenActivity) this.target).selfActivity, "Auto SignIn");
return;
}
// The parsed error is not used; the splash screen proceeds as on a failure.
ErrorResponseParser.parse(response);
((SplashScreenActivity) this.target).goToNextActivity();
return;
case 14:
int defaultTabIndex = ScratchCardsActivity.DEFAULT_INDEX;
if (response.isSuccessful()) {
Log.d("com.rendanix.games.ScratchCardsActivity", "getAllBannersForPageApiCall Success - " + ((List) response.body()).toString());
List banners = (List) response.body();
ScratchCardsActivity scratchCardsActivity = (ScratchCardsActivity) this.target;
scratchCardsActivity.getClass();
// Unlike the home branch, this one sets its adapter without clearing old fragments and adds no
// page dots.
if (banners.size() > 0) {
scratchCardsActivity.bannerSlider.setAdapter(new MediaPagerAdapter(scratchCardsActivity.getSupportFragmentManager(), banners, "home"));
scratchCardsActivity.bannerShimmer.setVisibility(View.GONE);
scratchCardsActivity.bannerLoadingLabel.setVisibility(View.GONE);
scratchCardsActivity.bannersArea.setVisibility(View.VISIBLE);
scratchCardsActivity.bannerSlider.setVisibility(View.VISIBLE);
return;
}
scratchCardsActivity.bannerShimmer.setVisibility(View.GONE);
// INVISIBLE keeps the banner area's space in the layout, where the home screen uses GONE.
scratchCardsActivity.bannersArea.setVisibility(View.INVISIBLE);
scratchCardsActivity.bannerSlider.setVisibility(View.GONE);
scratchCardsActivity.bannerLoadingLabel.setText(scratchCardsActivity.scratchCardsActivity.getResources().getString(StringResourceIds.empty_banners));
return;
}
AIOErrorResponse scratchError = ErrorResponseParser.parse(response);
if (scratchError != null) {
AIOApplication.showToastWithDuration(((ScratchCardsActivity) this.target).scratchCardsActivity, scratchError.getmMessage(), true);
}
ScratchCardsActivity failedScratchActivity = (ScratchCardsActivity) this.target;
int tabIndex = ScratchCardsActivity.DEFAULT_INDEX;
failedScratchActivity.showBannerError();
return;
case 15:
SignUpActivity signUpActivity = (SignUpActivity) this.target;
SignUpActivity signUpContext = signUpActivity.activityContext;
// Loading is dismissed before the success check, so it closes on both outcomes.
signUpActivity.dismissLoading();
if (response.isSuccessful()) {
JoshLoginResponseData loginResponse = (JoshLoginResponseData) response.body();
String loginToken = loginResponse.getmLoginToken();
AIOApplication.setAuthToken(((SignUpActivity) this.target).activityContext, loginToken);
String username = loginResponse.getmUsername();
AIOApplication.setUsername(((SignUpActivity) this.target).activityContext, username);
int userId = loginResponse.getmUserId();
AIOApplication.setUserId(((SignUpActivity) this.target).activityContext, userId);
SignUpActivity currentActivity = (SignUpActivity) this.target;
SignUpActivity currentContext = currentActivity.activityContext;
AIOApplication.setAnalyticsUserProperties(((SignUpActivity) this.target).activityContext);
AIOApplication.trackLogin(((SignUpActivity) this.target).activityContext, "Username & Password");
AIOApplication.trackSignUp(((SignUpActivity) this.target).activityContext);
AIOApplication.trackFinishRegistration(((SignUpActivity) this.target).activityContext, "" + AIOApplication.getUserId(((SignUpActivity) this.target).activityContext));
SignUpActivity screen = (SignUpActivity) this.target;
SignUpActivity screenContext = screen.activityContext;
// The selected country code is trimmed and prefixed with "+", then passed with the typed number to
// the update check.
String countryCode = "+" + ((SignUpActivity) this.target).countryCodePicker.getSelectedCountryCode().trim();
String phoneNumber = ErrorThrower.textOf(((SignUpActivity) this.target).phoneNumberInput);
int initialMode = SignUpActivity.INITIAL_MODE;
screen.checkForUpdates(screenContext, "", countryCode, phoneNumber, "com.rendanix.games.SignUpActivity", "Signup Screen");
return;
}
AIOErrorResponse loginError = ErrorResponseParser.parse(response);
if (loginError != null) {
String errorMessage = loginError.getmMessage();
String serverErrorCode = loginError.getmErrorCode();
int signUpMode = SignUpActivity.INITIAL_MODE;
Log.d("com.rendanix.games.SignUpActivity", "getRegisterLoginApiCall UnSuccessfull - " + response.errorBody());
message = errorMessage;
errorCode = serverErrorCode;
} else {
String notResponding = ((SignUpActivity) this.target).getResources().getString(StringResourceIds.server_not_responding);
String statusCode = String.valueOf(response.code());
message = notResponding;
errorCode = statusCode;
}
AIOApplication.trackLoginError(((SignUpActivity) this.target).activityContext, message, errorCode);
((SignUpActivity) this.target).showLoginError(message);
return;
}
}

/**
 * Flags of the ContentInfo target.
 */
public final int p() {
return ((ContentInfo) this.target).getFlags();
}

/**
 * ByteBuffer.wrap shares the array without copying, so later changes to bytes show through the
 * buffer.
 */
@Override
public final Object convert(byte[] bytes) {
return ByteBuffer.wrap(bytes);
}

/**
 * Returns the stored ContentInfo itself, not a copy.
 */
public final ContentInfo r() {
return (ContentInfo) this.target;
}

public final int s() {
return ((ContentInfo) this.target).getSource();
}

/**
 * Type 25 builds a ResourceLoader over whatever loader the factory gives for Uri to
 * ParcelFileDescriptor. Any other type returns a UriLoader backed by this, which then uses
 * build(Uri) and needs a ContentResolver target.
 */
@Override
public final ModelLoader build(MultiModelLoaderFactory factory) {
switch (this.type) {
case 25:
return new ResourceLoader((Resources) this.target, factory.build(Uri.class, ParcelFileDescriptor.class));
default:
return new UriLoader(this);
}
}

/**
 * Type 7 wraps the ContentInfo's own text; type 29 formats the holder, or returns an empty string
 * while the target is null; other types fall back to Object's text.
 */
@Override
public final String toString() {
switch (this.type) {
case 7:
return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
case 29:
BirthDateHolder birthDateHolder = (BirthDateHolder) this.target;
if (birthDateHolder != null) {
return String.format("<%s id=\"%s\">", birthDateHolder.o(), ((BirthDateHolder) this.target).c);
}
return "";
default:
return super.toString();
}
}

/**
 * Loops because one read may return fewer bytes than asked, and returns the bytes stored at the
 * start of buffer. Example: length 8 with 5 bytes left returns 5; a stream already at its end
 * throws EOFException; a length of 0 returns 0 without reading.
 */
public final int readFully(byte[] buffer, int length) throws IOException {
int read = 0;
int totalRead = 0;
while (totalRead < length) {
read = ((InputStream) this.target).read(buffer, totalRead, length - totalRead);
if (read == -1) {
break;
}
totalRead += read;
}
if (totalRead != 0 || read != -1) {
return totalRead;
}
throw new EOFException();
}

/**
 * Rewinds the wrapped descriptor to offset 0, so each caller reads from the start, then returns
 * that same descriptor rather than a duplicate.
 */
public final ParcelFileDescriptor o() {
CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
callbackDispatcher.getClass();
try {
Os.lseek(((ParcelFileDescriptor) callbackDispatcher.target).getFileDescriptor(), 0L, OsConstants.SEEK_SET);
return (ParcelFileDescriptor) callbackDispatcher.target;
} catch (ErrnoException e) {
// The ErrnoException is wrapped in IOException and thrown through sneakyThrow, so callers receive
// a checked IOException that this method does not declare.
throw sneakyThrow(new IOException(e));
}
}

// Throws a checked exception from a method that does not declare it
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
// The cast to T is erased at run time, so the original throwable is thrown unchanged; the
// RuntimeException return type only lets callers write "throw sneakyThrow(...)".
throw (T) thrown;
}
}
