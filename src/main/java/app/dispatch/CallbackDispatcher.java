/*
 * Routes many unrelated callbacks through one class: an integer kind, fixed at construction,
 * decides what the single target object is, and each interface method casts target to the type it
 * needs. Retrofit replies and failures switch on kind to update one screen: password change,
 * deposit coupons, scratch cards, sign-up, splash install registration, phone verification, lobby
 * spin wheel, or home banners by default. Other methods serve as an image-library loader factory,
 * a stream-to-file encoder, a pooled parser queue, a trim-path applier, a font info reader, a menu
 * hover timer and an attribution logger. The kind must match target's real type, or the first cast
 * throws a ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.rendanix.games.ChangePasswordActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.ScratchCardsActivity;
import com.rendanix.games.SignUpActivity;
import com.rendanix.games.SplashScreenActivity;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.model.AIOBannersResponse;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.FantasyAllPromotionsResponseData;
import com.rendanix.games.model.JoshInstallResponseData;
import com.rendanix.games.model.OffersResponseData;
import com.rendanix.games.model.ScratchCardResponseData;
import com.rendanix.games.util.AIOApplication;
import com.appsflyer.AppsFlyerConversionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.callbacks.ActionCountDownTimer;
import app.callbacks.DrawableIds;
import app.callbacks.StringResourceIds;
import app.adapter.MediaPagerAdapter;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.transform.EdgeTreatmentBase;
import app.drawing.TrimPathContent;
import app.startup.AppComponent;
import app.work.BackgroundTask;
import app.signals.TaskDispatcher;
import app.compat.CompatDispatcher;
import app.menu.MenuEntry;
import app.menu.MenuOwner;
import app.menu.CallbackHolder;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import app.banner.BannerHolder;
import app.listen.ViewEventListener;
import app.pager.PageChangeListener;
import app.view.ViewCallback;
import app.typeface.GameRowAdapter;
import androidx.core.provider.FontsContractCompat;
import com.airbnb.lottie.utils.Utils;
import androidx.core.content.ContextCompat;
import app.errors.ErrorResponseParser;
import image.codec.FileEncoder;
import image.codec.Options;

/** @noinspection ALL*/
public class CallbackDispatcher implements MenuBuilder.Callback, MenuItemHoverListener, GameRowAdapter, PageChangeListener, ViewEventListener, ViewCallback, Callback, AppsFlyerConversionListener, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, FileEncoder {

    /**
     * Picks the branch in the switch-based callbacks: 14 to 20 each select a screen in onResponse
     * and onFailure, 26 and 27 select a loader in build, and any other value takes the default
     * branch of each switch.
     */
    public final int kind;
    /**
     * Shared by every method, each casting it to its own expected type; being final, its type
     * never changes after construction.
     */
    public final Object target;

    /**
     * Creates the target itself for kinds that need a fresh container: 25 gets an ArrayDeque used
     * by obtain and recycle, 27 a TaskDispatcher, 29 a CompatDispatcher, and every other kind an
     * empty ArrayList, the shape applyTrimPaths expects.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:;
                target =  new ArrayDeque<>();
                return;
            case 27:;
                // The TaskDispatcher receives this while target is still unassigned, so it must
                // not read target during its own construction.
                target = new TaskDispatcher(this, 24);
                return;
            case 29:;
                target = new CompatDispatcher();
                return;
            default:;
                target = new ArrayList();
        }
    }

    /**
     * Wraps an existing object; nothing checks that target's runtime type suits kind, so the
     * caller must pair them correctly.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Index changes need no action here.
     */
    @Override
    public void onIndexChanged(int index) {
    }

    /**
     * Moves the banner pager one page back from the clicked pager's current page, animated; when
     * the banner pager has user input disabled nothing moves, yet true is still returned, so the
     * click always counts as handled.
     */
    @Override
    public final boolean onPreviousClicked(View view) {
        ViewPager2 viewPager = (ViewPager2) view;
        // On the first page this is -1, which is passed on as is.
        int currentItem = viewPager.getCurrentItem() - 1;
        ViewPager2 bannerPager = ((BannerHolder) target).pager;
        if (bannerPager.isUserInputEnabled()) {
            bannerPager.setCurrentItem(currentItem, true);
        }

        return true;
    }

    /**
     * Page changes need no action here.
     */
    @Override
    public void onPageChanged(int index) {
    }

    /**
     * Cancels only the delayed callback posted for this menu, because onItemHoverEnter posts it
     * with the menu as its token.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((MenuOwner) target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * AssetUriLoader, built in build for kind 26, receives this instance as its fetcher factory
     * and calls this method.
     */
    @Override
    public final StreamAssetPathFetcher buildFetcher(AssetManager assetManager, String s) {
        // Every fetcher created here streams the given asset path.
        return new StreamAssetPathFetcher(assetManager, s);
    }

    /**
     * Scroll changes need no action here.
     */
    @Override
    public final void onScrollChanged(NestedScrollView scrollView, int scrollY) {}

    /**
     * Walks the target list from the last entry to the first, applying each non-null, non-hidden
     * trim path to skPath. Start and end are divided by 100 and offset by 360, so values 25, 75
     * and 90 reach applyTrimPathIfNeeded as 0.25, 0.75 and 0.25.
     */
    public final void applyTrimPaths(Path skPath) {
        for (int i = ((List) target).size() - 1; i >= 0; i--) {
            TrimPathContent trimPathContent = (TrimPathContent) ((List) target).get(i);
            if (trimPathContent != null) {
                if (!trimPathContent.hidden) {
                    Utils.applyTrimPathIfNeeded(
                            skPath,
                            trimPathContent.start.getValue() / 100.0f,
                            trimPathContent.end.getValue() / 100.0f,
                            trimPathContent.offset.getValue() / 360.0f);
                }
            }
        }
    }

    /**
     * Copies the InputStream held in data into file through a buffer of 65536 bytes borrowed from
     * the ArrayPool target. Returns true only if every read chunk was written and the first close
     * succeeded; any IOException is logged at debug level and false is returned, and the partly
     * written file is not deleted.
     */
    @Override
    public final boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        // The borrowed buffer must go back to the pool, which the finally block does on every
        // path.
        byte[] buffer = ((ArrayPool) target).get(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        boolean success = false;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                // read returns -1 only at end of stream; a zero-length read just writes nothing
                // and loops again.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a close failure count as an encode failure; the second
            // close in finally has no effect on an already closed stream.
            fileOutputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for the StreamEncoder tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Still null only when opening the file threw, in which case there is nothing to
            // close.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) target).put(buffer);
        }
        return success;
    }

    /**
     * Lets font matching read a candidate's weight; obj must be a FontsContractCompat.FontInfo.
     */
    @Override
    public final int getWeight(Object obj) {
        return ((FontsContractCompat.FontInfo) obj).getWeight();
    }

    /**
     * Returning false leaves the item selection unhandled here, so other handling can take it.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuHolder, MenuItem item) {
        return false;
    }

    /**
     * Takes a parser from the shared queue, or creates one when the queue is empty, so the result
     * is never null; parsers handed back through recycle are reused in later calls.
     */
    public final GifHeaderParser obtain() {
        GifHeaderParser pageItem;
        // Both obtain and recycle lock on the queue itself, because ArrayDeque is not thread-safe
        // on its own.
        synchronized ((Queue) target) {
            pageItem = (GifHeaderParser) ((Queue) target).poll();
        }
        if (pageItem == null) {
            pageItem = new GifHeaderParser();
        }
        return pageItem;
    }

    /**
     * Lets font matching read a candidate's italic flag; obj must be a
     * FontsContractCompat.FontInfo.
     */
    @Override
    public final boolean isItalic(Object obj) {
        return ((FontsContractCompat.FontInfo) obj).isItalic();
    }

    /**
     * Cancels every pending hover callback, looks up the hovered menu in the owner's entries, and
     * posts a CallbackHolder to run 200 ms later with the following entry, or null when the menu
     * is the last entry. If the menu is not among the entries nothing is posted. The menu is the
     * message token, which is what onItemHoverExit cancels by.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder cur, MenuItem menuState) {
        ((MenuOwner) target).handler.removeCallbacksAndMessages(null);

        MenuEntry next = null;
        int i = 0;

        // Linear search by reference; i ends at the first matching index or -1. With entries A, B,
        // C and cur equal to B's menu, i is 1 and next becomes C.
        while (true) {
            MenuOwner menuOwner = (MenuOwner) target;
            int size = menuOwner.entries.size();
            if (i >= size) {
                i = -1;
                break;
            } else if (cur == ((MenuEntry) menuOwner.entries.get(i)).menu) {
                break;
            } else {
                i += 1;
            }
        }

        if (i == -1) {
            return;
        }

        // The bounds check leaves next null when the hovered menu is the last entry, e.g. C in A,
        // B, C.
        if (i + 1 < ((MenuOwner) target).entries.size()) {
            next = (MenuEntry) ((MenuOwner) target).entries.get(i + 1);
        }

        Runnable runnable = new CallbackHolder(this, next, menuState, cur, 0);

        // uptimeMillis is the clock Handler.postAtTime uses, so the callback runs 200 ms after
        // now.
        long timeMs = SystemClock.uptimeMillis() + 200;
        ((MenuOwner) target).handler.postAtTime(runnable, cur, timeMs);
    }

    /**
     * Gives a parser back under the same lock as obtain; once ten are queued further items are
     * dropped, which caps the pool at ten. ArrayDeque rejects null, so item must not be null.
     */
    public final void recycle(GifHeaderParser item) {
        synchronized ((Queue) target) {
            if (((Queue) target).size() < 10) {
                ((Queue) target).offer(item);
            }
        }
    }

    /**
     * Logs each attribution key and value at debug level; unlike onConversionDataSuccess it does
     * not keep the map.
     */
    @Override
    public final void onAppOpenAttribution(Map conversionDataMap) {
        for (Object key : conversionDataMap.keySet()) {
            Log.d("APPSFLYER_TAG", "attribute: " + key + " = " + conversionDataMap.get(key));
        }
    }

    /**
     * Only logs the message; attribution failure changes no state.
     */
    @Override
    public final void onAttributionFailure(String attributionFailureErrorMessage) {
        Log.d("APPSFLYER_TAG", "error onAttributionFailure : " + attributionFailureErrorMessage);
    }

    /**
     * Only logs the message; AIOApplication.paramMap keeps whatever it held before.
     */
    @Override
    public final void onConversionDataFail(String errorMessage) {
        Log.d("APPSFLYER_TAG", "error getting conversion data: " + errorMessage);
    }

    /**
     * Logs every entry, then publishes the map through the static AIOApplication.paramMap so other
     * code can read the conversion data.
     */
    @Override
    public final void onConversionDataSuccess(Map conversionDataMap) {

        for(Object key: conversionDataMap.keySet()){
            Log.d("APPSFLYER_TAG", "attribute: " + key + " = " + conversionDataMap.get(key));
        }

        AIOApplication.paramMap = conversionDataMap;
    }

    /**
     * Handles calls that ended without a usable response, for the same kinds as onResponse. Each
     * branch clears that screen's loading state and, where relevant, shows th's message or records
     * it as a login error. Kind 15 hides the bonus area, 16 reloads the cards and hides their
     * shimmer, 18 moves the splash on regardless, 20 just closes the progress dialog, and any
     * other kind shows the home banner error.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (kind) {
            case 14:;
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) target;
                AIOApplication.showToast(changePasswordActivity.activity, th.getMessage());
                ((ChangePasswordActivity) target).dismissLoading();
                return;
            case 15:;
                ((DepositActivityNew) target).extraBonusLayout.setVisibility(View.GONE);
                ((DepositActivityNew) target).updateNoCouponsMessage();
                return;
            case 16:;
                ((ScratchCardsActivity) target).loadScratchCards();
                ((ScratchCardsActivity) target).cardsShimmer.setVisibility(View.GONE);
                return;
            case 17:;
                SignUpActivity signUpActivity = (SignUpActivity) target;
                SignUpActivity activity = signUpActivity.activityContext;
                signUpActivity.dismissLoading();
                Log.d("com.rendanix.games.SignUpActivity", "resetPassword UnSuccessfull - " + th.getLocalizedMessage());
                // The code argument is empty because a failed call carries no HTTP status or
                // server error code.
                AIOApplication.trackLoginError(((SignUpActivity) target).activityContext, th.getLocalizedMessage(), "");
                AIOApplication.showToast(((SignUpActivity) target).activityContext, th.getLocalizedMessage());
                return;
            case 18:;
                // A failed install registration does not stop the app; the splash still continues
                // to the next screen.
                Log.d("com.rendanix.games.SplashScreenActivity", "getRegisterInstallApiCall Failure - " + th.getLocalizedMessage());
                ((SplashScreenActivity) target).goToNextActivity();
                return;
            case 19:;
                VerifyPhoneActivity verifyPhoneActivity = (VerifyPhoneActivity) target;
                VerifyPhoneActivity activity2 = verifyPhoneActivity.activity;
                verifyPhoneActivity.dismissLoading();
                Log.d("com.rendanix.games.VerifyPhoneActivity", "resetPassword UnSuccessfull - " + th.getLocalizedMessage());
                AIOApplication.trackLoginError(((VerifyPhoneActivity) target).activity, th.getLocalizedMessage(), "");
                AIOApplication.showToast(((VerifyPhoneActivity) target).activity, th.getLocalizedMessage());
                return;
            case 20:;
                // Only the progress dialog is closed; the spin wheel views keep their current
                // state.
                WDLobbyActivity lobbyActivity = ((WDLobbyActivity) target).lobbyActivity;
                AIOApplication.dismissProgressDialog();
                return;
            default:;
                ((HomeFragment) target).showBannerError();
        }
    }

    /**
     * Handles any completed HTTP exchange for the screen selected by kind. Error replies mostly go
     * through ErrorResponseParser, falling back to the server_not_responding text with the numeric
     * status as code when the body does not parse, and are then passed to trackLoginError and
     * shown as a toast. The counter i is only used by the default banner branch.
     */
    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        int i = 0;
        // Availability flag for kinds 16 and 20: starts at 1 and becomes 0 when the promotion's
        // next availability time is still ahead.
        char c = 1;
        switch (kind) {
            case 14:;
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) target;
                ChangePasswordActivity activity = changePasswordActivity.activity;
                changePasswordActivity.dismissLoading();
                // On success the user is told to log in again and sent to sign-up.
                if (response.isSuccessful()) {
                    ChangePasswordActivity changePasswordActivity2 = (ChangePasswordActivity) target;
                    AIOApplication.showToast(changePasswordActivity2.activity, changePasswordActivity2.getString(StringResourceIds.password_changed_successfully_login_again));
                    ((ChangePasswordActivity) target).openSignUp();
                } else {
                    AIOErrorResponse parseErrorBody = ErrorResponseParser.parse(response);
                    String message = null;
                    String code = null;
                    // A parsed body supplies the server's own message and code; otherwise a status
                    // of, say, 503 becomes the code "503" with the generic message.
                    if (parseErrorBody != null) {
                        message = parseErrorBody.getmMessage();
                        code = parseErrorBody.getmErrorCode();
                        Log.d("com.rendanix.games.ChangePasswordActivity", "getRegisterLoginApiCall UnSuccessfull - " + response.errorBody());
                    } else {
                        String serverMessage = ((ChangePasswordActivity) target).getResources().getString(StringResourceIds.server_not_responding);
                        code = String.valueOf(response.code());
                        message = serverMessage;
                    }

                    AIOApplication.trackLoginError(((ChangePasswordActivity) target).activity, message, code);
                    ((ChangePasswordActivity) target).errorView.setVisibility(View.VISIBLE);
                    // Matched exactly, case included; only this text replaces the error view's
                    // text with the old-password hint, while any other message leaves errorView
                    // showing whatever text it already had.
                    if (Objects.equals(message, "Invalid username or password")) {
                        ChangePasswordActivity changePasswordActivity3 = (ChangePasswordActivity) target;
                        changePasswordActivity3.errorView.setText(changePasswordActivity3.getString(StringResourceIds.old_password_not_match));
                    }
                }
                return;
            case 15:;
                DepositActivityNew depositActivityNew = (DepositActivityNew) target;
                DepositActivityNew activity2 = depositActivityNew.activity;
                // The dialog closes and the coupon list is emptied on every outcome, so an error
                // reply leaves no old coupons in the list.
                AIOApplication.dismissProgressDialog();
                ((DepositActivityNew) target).couponList.clear();
                if (response.isSuccessful()) {
                    ((DepositActivityNew) target).couponList.addAll((List) response.body());
                    DepositActivityNew depositActivityNew2 = (DepositActivityNew) target;
                    List list = depositActivityNew2.couponList;
                    // couponCount grows by this reply's size, e.g. 3 coupons raise a count of 2 to
                    // 5.
                    if (list.size() > 0) {
                        depositActivityNew2.couponCount += list.size();
                        OffersResponseData offersResponseData = (OffersResponseData) list.get(0);
                        // Only the first offer is checked: a special coupon with rewards fills the
                        // amount with its first reward's minimum deposit and is applied at once
                        // instead of just refreshing the list.
                        if (offersResponseData.getmOfferType() != null && offersResponseData.getmOfferType().equalsIgnoreCase("special_coupon")
                                && !offersResponseData.getmOffersRewardList().isEmpty()) {
                            // The amount field takes the first reward's minimum deposit, e.g. a
                            // reward needing 100 fills in 100 before the coupon at index 0 is
                            // applied.
                            depositActivityNew2.amountInput.setText(String.valueOf(offersResponseData.getmOffersRewardList().get(0).getmMinDeposit()));
                            offersResponseData.setCouponSelected(true);
                            depositActivityNew2.applyCoupon(offersResponseData, 0);
                        } else {
                            depositActivityNew2.couponAdapter.notifyDataSetChanged();
                        }
                        depositActivityNew2.updateNoCouponsMessage();
                    } else {
                        // An empty successful list hides the bonus area without calling
                        // updateNoCouponsMessage.
                        depositActivityNew2.extraBonusLayout.setVisibility(View.GONE);
                    }
                } else {
                    ((DepositActivityNew) target).extraBonusLayout.setVisibility(View.GONE);
                    ((DepositActivityNew) target).updateNoCouponsMessage();
                    // A toast appears only when the error body parses; otherwise the hidden bonus
                    // area is the only visible change.
                    AIOErrorResponse parseErrorBody2 = ErrorResponseParser.parse(response);
                    if (parseErrorBody2 != null) {
                        AIOApplication.showToastWithDuration(((DepositActivityNew) target).activity, parseErrorBody2.getmMessage(), true);
                    }
                }
                return;
            case 16:;
                ScratchCardsActivity scratchCardsActivity = (ScratchCardsActivity) target;
                ScratchCardsActivity activity3 = scratchCardsActivity.scratchCardsActivity;
                scratchCardsActivity.dismissLoading();
                ScratchCardsActivity scratchCardsActivity2 = (ScratchCardsActivity) target;
                // The card list reloads before the body is checked, so it runs for error and empty
                // replies too, which then change nothing else.
                scratchCardsActivity2.loadScratchCards();
                if (response.isSuccessful() && response.body() != null && ((List) response.body()).size() > 0) {
                    // Both times are cut to whole seconds, so a next availability of 90500 ms
                    // against a current 90200 ms gives 90 and 90, c stays 1 and the card counts as
                    // available.
                    Long valueOf = System.currentTimeMillis() / 1000;
                    Long valueOf2 = ((ScratchCardResponseData) ((List) response.body()).get(0)).getPromotionNextAvailabilty() / 1000;
                    // Comparing the Long values with < unboxes them, so this is a numeric
                    // comparison.
                    if (valueOf < valueOf2) {
                        c = 0;
                    }
                    // Only the first card decides: if it is redeemable and available, the whole
                    // list is shown; otherwise currentCard is cleared and an empty list is shown.
                    if (((ScratchCardResponseData) ((List) response.body()).get(0)).isRedeemable() && c != 0) {
                        scratchCardsActivity2.currentCard = (ScratchCardResponseData) ((List) response.body()).get(0);
                        ScratchCardsActivity.showCards(((ScratchCardsActivity) target), (List) response.body());
                    } else {
                        ScratchCardsActivity scratchCardsActivity3 = (ScratchCardsActivity) target;
                        scratchCardsActivity3.currentCard = null;
                        ScratchCardsActivity.showCards(scratchCardsActivity3, new ArrayList());
                    }
                }
                return;
            case 17:;
                SignUpActivity signUpActivity = (SignUpActivity) target;
                SignUpActivity activity4 = signUpActivity.activityContext;
                signUpActivity.dismissLoading();
                // On success the stored session is cleared before the screen switches to mode 2,
                // so signing in again needs the new password.
                if (response.isSuccessful()) {
                    SignUpActivity signUpActivity2 = (SignUpActivity) target;
                    AIOApplication.showToast(signUpActivity2.activityContext, signUpActivity2.getString(StringResourceIds.password_set_login_new_password));
                    AIOApplication.clearSession(((SignUpActivity) target).activityContext);
                    ((SignUpActivity) target).setMode(2);
                } else {
                    AIOErrorResponse parseErrorBody3 = ErrorResponseParser.parse(response);

                    String message2 = null;
                    String code2 = null;
                    if (parseErrorBody3 != null) {
                        message2 = parseErrorBody3.getmMessage();
                        code2 = parseErrorBody3.getmErrorCode();
                        Log.d("com.rendanix.games.SignUpActivity", "resetPassword UnSuccessfull - " + response.errorBody());
                    } else {
                        String serverMessage = ((SignUpActivity) target).getResources().getString(StringResourceIds.server_not_responding);
                        code2 = String.valueOf(response.code());
                        message2 = serverMessage;
                    }

                    AIOApplication.trackLoginError(((SignUpActivity) target).activityContext, message2, code2);
                    AIOApplication.showToast(((SignUpActivity) target).activityContext, message2);
                }
                return;
            case 18:;
                // On success the install key, install id and a false first-install flag are
                // stored, nextStep is set, progress moves to 50 and a new_install analytics event
                // carrying the install key is logged.
                if (response.isSuccessful()) {
                    JoshInstallResponseData joshInstallResponseData = (JoshInstallResponseData) response.body();
                    String installKey = joshInstallResponseData.getmInstallKey();
                    SplashScreenActivity splashScreenActivity = ((SplashScreenActivity) target).selfActivity;

                    AppComponent.getInstance3(splashScreenActivity).saveString("aoi_install_key", installKey);

                    int installId = joshInstallResponseData.getmInstallId();

                    SplashScreenActivity splashScreenActivity2 = ((SplashScreenActivity) target).selfActivity;

                    AppComponent.getInstance3(splashScreenActivity2);
                    // The install id goes through the static prefs directly and commit writes it
                    // synchronously; the preceding getInstance3 call is made only for its effect,
                    // and its result is not used.
                    SharedPreferences.Editor edit2 = AppComponent.prefs.edit();
                    edit2.putInt("aoi_install_id", installId);
                    edit2.commit();
                    SplashScreenActivity splashScreenActivity3 = ((SplashScreenActivity) target).selfActivity;
                    AppComponent.getInstance3(splashScreenActivity3).saveBoolean("aoi_first_install", false);
                    ((SplashScreenActivity) target).nextStep = "register_sign_into_app";
                    new BackgroundTask((SplashScreenActivity) target, 3).execute(new Integer[]{50});
                    ((SplashScreenActivity) target).animateProgress(50);

                    SplashScreenActivity splashScreenActivity5 = ((SplashScreenActivity) target).selfActivity;
                    Bundle bundle = new Bundle();
                    bundle.putString("install_key", AIOApplication.getInstallKey(splashScreenActivity5));
                    AIOApplication.logAnalyticsEvent(splashScreenActivity5, "new_install", bundle);
                } else {
                    Log.d("com.rendanix.games.SplashScreenActivity", "getRegisterInstallApiCall Unsuccessfull - " + response.errorBody());
                    // The parsed error is not used; the splash moves on just as it does on a
                    // transport failure.
                    ErrorResponseParser.parse(response);
                    ((SplashScreenActivity) target).goToNextActivity();
                }
                return;
            case 19:;
                // Each branch dismisses loading itself; success clears the first-time-password
                // flag and continues to checkForUpdates with the screen's stored promo code,
                // country code and phone number.
                if (response.isSuccessful()) {
                    VerifyPhoneActivity verifyPhoneActivity = (VerifyPhoneActivity) target;
                    VerifyPhoneActivity activity5 = verifyPhoneActivity.activity;
                    verifyPhoneActivity.dismissLoading();
                    AIOApplication.setFirstTimePasswordChanged(false, ((VerifyPhoneActivity) target).activity);
                    VerifyPhoneActivity verifyPhoneActivity2 = (VerifyPhoneActivity) target;
                    verifyPhoneActivity2.checkForUpdates(verifyPhoneActivity2.activity, verifyPhoneActivity2.promoCode, verifyPhoneActivity2.countryCode, verifyPhoneActivity2.phoneNumber, "com.rendanix.games.VerifyPhoneActivity", "OTP Screen");
                } else {
                    VerifyPhoneActivity verifyPhoneActivity3 = (VerifyPhoneActivity) target;
                    VerifyPhoneActivity activity6 = verifyPhoneActivity3.activity;
                    verifyPhoneActivity3.dismissLoading();
                    AIOErrorResponse parseErrorBody4 = ErrorResponseParser.parse(response);

                    String message3 = null;
                    String code4 = null;
                    // Same fallback as the other login screens: the server's message and code if
                    // the body parses, else the generic text and the HTTP status.
                    if (parseErrorBody4 != null) {
                        message3 = parseErrorBody4.getmMessage();
                        code4 = parseErrorBody4.getmErrorCode();
                        Log.d("com.rendanix.games.VerifyPhoneActivity", "resetPassword UnSuccessfull - " + response.errorBody());
                    } else {
                        String serverMessage = ((VerifyPhoneActivity) target).getResources().getString(StringResourceIds.server_not_responding);
                        code4 = String.valueOf(response.code());
                        message3 = serverMessage;
                    }

                    AIOApplication.trackLoginError(((VerifyPhoneActivity) target).activity, message3, code4);
                    AIOApplication.showToast(((VerifyPhoneActivity) target).activity, message3);
                }
                return;
            case 20:;
                WDLobbyActivity wDLobbyActivity = ((WDLobbyActivity) target).lobbyActivity;
                AIOApplication.dismissProgressDialog();
                // Needs at least one promotion; the list replaces the contents of
                // AIOApplication.listCache in place, and only the first entry decides the spin
                // wheel state.
                if (response.isSuccessful() && response.body() != null && ((List) response.body()).size() > 0) {
                    Log.d("com.rendanix.games.WDLobbyActivity", "getAllPromotionsApiCall Success - " + ((List) response.body()).toString());
                    List list2 = (List) response.body();
                    List list3 = AIOApplication.listCache;
                    list3.clear();
                    list3.addAll(list2);
                    Long valueOf3 = System.currentTimeMillis() / 1000;
                    Long valueOf4 = ((FantasyAllPromotionsResponseData) list3.get(0)).getPromotionNextAvailabilty() / 1000;
                    if (valueOf3 < valueOf4) {
                        c = 0;
                    }
                    // Redeemable and available: the wheel is set up and the spin button enabled
                    // and shown. Otherwise views change only when a wheel was requested, and that
                    // request flag is reset to false.
                    if (((FantasyAllPromotionsResponseData) list3.get(0)).isRedeemable() && c != 0) {
                        WDLobbyActivity.setupSpinWheel((WDLobbyActivity) target);
                        ((WDLobbyActivity) target).spinButton.setEnabled(true);
                        ((WDLobbyActivity) target).disableMoodView.setVisibility(View.GONE);
                        ((WDLobbyActivity) target).nextSpinLayout.setVisibility(View.GONE);
                        ((WDLobbyActivity) target).spinButton.setVisibility(View.VISIBLE);
                    } else if (((WDLobbyActivity) target).spinWheelRequested) {
                        ((WDLobbyActivity) target).spinWheelRequested = false;
                        ((WDLobbyActivity) target).spinWheelLayout.setVisibility(View.VISIBLE);
                        // The countdown is built only when the promotion is both not redeemable
                        // and not yet available; any other case just shows the wheel layout.
                        if (!((FantasyAllPromotionsResponseData) list3.get(0)).isRedeemable() && c == 0) {
                            ((WDLobbyActivity) target).disableMoodView.setVisibility(View.VISIBLE);
                            ((WDLobbyActivity) target).nextSpinLayout.setVisibility(View.VISIBLE);
                            ((WDLobbyActivity) target).spinButton.setVisibility(View.GONE);

                            WDLobbyActivity.setupSpinWheel((WDLobbyActivity) target);

                            ((WDLobbyActivity) target).spinButton.setEnabled(false);
                            WDLobbyActivity wDLobbyActivity2 = (WDLobbyActivity) target;
                            CountDownTimer countDownTimer = wDLobbyActivity2.spinCountDownTimer;
                            // Any running countdown is cancelled first so that two timers never
                            // update the heading at once.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            // Dividing and then multiplying by 1000 drops the milliseconds, e.g.
                            // 125750 becomes 125000, so the countdown ends on a whole second.
                            Long valueOf5 = (((FantasyAllPromotionsResponseData) list3.get(0)).getPromotionNextAvailabilty() / 1000) * 1000;
                            Long nextSpin = valueOf5;
                            Long diff = nextSpin - currentTimeMillis;
                            // The timer runs diff ms and ticks every 1000 ms; a zero or negative
                            // diff shows all zeros instead of starting a timer.
                            if (diff > 0){
                                wDLobbyActivity2.spinCountDownTimer = new ActionCountDownTimer(wDLobbyActivity2, diff, 1000L, 3).start();
                            } else {
                                wDLobbyActivity2.spinWheelHeading.setText("00:00:00");
                            }
                        }
                    }
                }
                return;

            default:;
                // An error reply shows the server's message when the body parses, then always
                // switches the fragment to its banner error state.
                if (!response.isSuccessful()) {
                    AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
                    if (errorResponse != null) {
                        String serverError = errorResponse.getmMessage();
                        AIOApplication.showToastWithDuration(((HomeFragment) target).context,serverError, true);
                    }
                    ((HomeFragment) target).showBannerError();
                    return;
                }
                String tag1 = "c4.c";
                Log.d(tag1, "getAllBannersForPageApiCall Success - " + ((List) response.body()).toString());
                List list4 = (List) response.body();

                // Every banner is stamped with the current static page id, even when the fragment
                // turns out to be detached below.
                while (i < list4.size()) {
                    ((AIOBannersResponse) list4.get(i)).setPageId(HomeFragment2.currentPageId);
                    i++;
                }

                HomeFragment homeFragment = (HomeFragment) target;
                // A detached fragment has no usable views or child fragment manager, so the rest
                // is skipped.
                if (!homeFragment.isAdded()) {
                    return;
                }

                if (list4.size() > 0) {
                    // Each successful reply replaces the adapter and rebuilds the indicator dots
                    // from scratch.
                    homeFragment.pageAdapter = new MediaPagerAdapter(homeFragment.getChildFragmentManager(), list4, homeFragment.pageType);
                    homeFragment.bannerPager.setAdapter(homeFragment.pageAdapter);
                    homeFragment.pagerDots.removeAllViews();
                    // The dot count comes from the adapter rather than the list, so the dots match
                    // what the pager actually shows.
                    int count = homeFragment.bannerPager.getAdapter().getCount();
                    ImageView[] dots = new ImageView[count];
                    // -2 is WRAP_CONTENT for both width and height, with 8 px margins on the left
                    // and right.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams.setMargins(8, 0, 8, 0);
                    for (int i2 = 0; i2 < count; i2++) {
                        dots[i2] = new ImageView(homeFragment.getActivity().getApplicationContext());
                        Context applicationContext = homeFragment.getActivity().getApplicationContext();
                        dots[i2].setImageDrawable(ContextCompat.getDrawable(applicationContext, DrawableIds.unselector_carousel_page_indicator));
                        dots[i2].setLayoutParams(layoutParams);
                        homeFragment.pagerDots.addView(dots[i2]);
                    }
                    // Marks the first dot as current, matching the page the new adapter starts on.
                    homeFragment.updateIndicators(0);
                    homeFragment.shimmerBanner.setVisibility(View.GONE);
                    homeFragment.bannerLabel.setVisibility(View.GONE);
                    homeFragment.bannersArea.setVisibility(View.VISIBLE);
                    homeFragment.bannerPager.setVisibility(View.VISIBLE);
                    // With two or more banners, 60 px side padding and a 30 px page margin let
                    // neighbouring pages show at the edges, and clipping is turned off so they are
                    // drawn.
                    if (list4.size() > 1) {
                        homeFragment.bannerPager.setClipToPadding(false);
                        homeFragment.bannerPager.setClipChildren(false);
                        homeFragment.bannerPager.setPadding(60, 0, 60, 0);
                        homeFragment.bannerPager.setPageMargin(30);
                        homeFragment.bannerPager.setPageTransformer(false, new EdgeTreatmentBase(15));
                    }
                } else {
                    // An empty list hides the banner views and puts the empty-banners text in the
                    // label, which stays visible.
                    homeFragment.shimmerBanner.setVisibility(View.GONE);
                    homeFragment.bannersArea.setVisibility(View.GONE);
                    homeFragment.bannerPager.setVisibility(View.GONE);
                    homeFragment.bannerLabel.setText(homeFragment.context.getResources().getString(StringResourceIds.empty_banners));
                }
        }
    }

    /**
     * When the toolbar's overflow menu is showing, panel 108 is reported closed; otherwise it is
     * reported opened only if onPreparePanel for panel 0 returns true.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menuHolder) {
        if (((ToolbarHolder) target).wrapper.toolbar.isOverflowMenuShowing()) {
            ((ToolbarHolder) target).windowCallback.onPanelClosed(108, menuHolder);
        } else if (((ToolbarHolder) target).windowCallback.onPreparePanel(0, null, menuHolder)) {
            ((ToolbarHolder) target).windowCallback.onMenuOpened(108, menuHolder);
        }

    }

    /**
     * Builds a model loader for the image library: kind 26 an asset URI loader that reads through
     * the AssetManager target with this as its fetcher factory, 27 a data URL loader, and any
     * other kind a byte array loader. target must already have the matching type; the one-argument
     * constructor gives kinds 27 and 29 their types.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory c) {
        switch (kind) {
            case 26:
                return new AssetUriLoader((AssetManager) target, this);
            case 27:
                return new DataUrlLoader((TaskDispatcher) target);
            default:
                return new ByteArrayLoader((CompatDispatcher) target);
        }
    }

    /**
     * The factory holds nothing that needs releasing when it is removed.
     */
    @Override
    public final void teardown() {
    }
}
