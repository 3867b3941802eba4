/*
 * One adapter class serves many unrelated callback roles: Glide loaders and fetchers, a
 * WorkManager id counter, a big-endian byte reader, menu and toolbar relays, pull-to-refresh
 * handlers, Retrofit callbacks for deposit, sign-up, splash and phone-verification screens, and a
 * scratch-card reveal listener. Each instance carries an integer kind and one untyped target, both
 * set by its constructor, and methods that use target cast it to the type their role needs. An
 * instance must therefore be used only through the methods that match how it was built; a mismatch
 * surfaces as a ClassCastException. The methods shared by several roles (onRefresh, onFailure,
 * onResponse, toString, build) branch on kind, and their default branch takes every kind they do
 * not list.
 */
package app.signals;

import android.app.Application;
import android.content.ClipDescription;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ToolbarMenuAccess;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.MultiValueCallback;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import com.rendanix.games.BonusHistoryActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.SignUpActivity;
import com.rendanix.games.SplashScreenActivity;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.ScratchCardsActivity;
import com.rendanix.games.model.ScratchCardResponseData;
import com.rendanix.games.scratchcard.ScratchView;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.AIOUpdateDetailsResponse;
import com.rendanix.games.model.JoshLoginResponseData;
import com.rendanix.games.model.JoshRegisterResponseData;
import com.rendanix.games.model.PgOffersResponseData;
import com.rendanix.games.transaction.TransactionHistory;
import com.rendanix.games.util.AIOApplication;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import app.errors.ErrorResponseParser;

import app.dispatch.ActionBarWrapper;

import android.view.inputmethod.InputContentInfo;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Queue;

import engine.JobCallback;
import engine.JobFactory;
import engine.ReleaseCallback;

import executors.TaskExecutor;

import recycling.ObjectPool;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.callbacks.LoadMoreListener;
import app.callbacks.StringResourceIds;

import viewcommands.ViewCallback;

import factories.ObjectFactory;

import javax.inject.Provider;

import config.AppContextHolder;

import pools.PooledItem;

import app.startup.AppComponent;

import tasks.PaymentTask;

import app.work.BackgroundTask;

import tracking.EventTracker;

import listeners.MenuClickRelay;

import holders.ValueHolder;

import errors.ErrorThrower;

import androidx.work.impl.model.Preference;

import app.banner.BannerHolder;


public final class TaskDispatcher implements MenuBuilder.Callback, Toolbar.OnMenuItemClickListener, ViewCallback, SwipeRefreshLayout.OnRefreshListener, Callback, ObjectFactory, Provider, AssetUriLoader.AssetFetcherFactory, ModelLoaderFactory, DataRewinder, DataUrlLoader.DataDecoder, ScratchView.IRevealListener {
    /**
     * Set once by the constructor; onRefresh, onFailure, onResponse, toString and build branch on
     * it, and any value they do not list takes their default branch.
     */
    public final int kind;
    /**
     * Cast on each use to the type the called method expects; nothing checks that it matches kind,
     * so a mismatched call fails with ClassCastException.
     */
    public final Object target;

    /**
     * Accepts any kind and target pair without checks; the caller must pass a target of the type
     * that kind's methods cast to, such as the matching screen activity for the Retrofit kinds 12,
     * 14, 15 and 16.
     */
    public TaskDispatcher(Object obj, int caller) {
        this.kind = caller;
        this.target = obj;
    }

    /**
     * Kind 8 passes the same three arguments to either holder. The choice depends only on the SDK
     * level, and level 25 and above gets the platform InputContentInfo.
     */
    public TaskDispatcher(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentInfo(uri, clipDescription, uri2);
        } else {
            this.target = new PaymentTask(uri, clipDescription, uri2, 7, 0);
        }
    }

    public TaskDispatcher(ValueHolder valueHolder) {
        this.kind = 6;
        this.target = valueHolder;
    }

    /**
     * Kind 21. The mark limit is 5,242,880 bytes (5 × 1024 × 1024). Under the InputStream mark
     * contract, rewindAndGet() can rewind to the start as long as reads stay within that many bytes.
     */
    public TaskDispatcher(InputStream inputStream, ArrayPool byteArrayPool) {
        this.kind = 21;
        RecyclableBufferedInputStream stream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        this.target = stream;
        stream.mark(5242880);
    }

    /**
     * Kind 27, read through skip, readByte and readUnsignedShort.
     */
    public TaskDispatcher(ByteBuffer byteBuffer) {
        this.kind = 27;
        this.target = byteBuffer;
        // order() changes the passed buffer itself, so the caller's buffer is big-endian
        // afterwards too; the byte-wise reads below are big-endian either way.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TaskDispatcher(int kind) {
        this.kind = kind;
        // Kind 25 holds a map, kind 28 a queue, every other kind a window insets builder (the
        // builder picks its implementation by SDK level itself)
        if (kind != 25) {
            if (kind != 28) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    this.target = new WindowInsetsCompat.Builder();
                } else if (sdkInt >= 29) {
                    this.target = new WindowInsetsCompat.Builder();
                } else {
                    this.target = new WindowInsetsCompat.Builder();
                }
                return;
            }
            // Kind 28: the pool that recycle offers cleared items to; 0 is only the initial
            // capacity and the deque grows as needed.
            this.target = new ArrayDeque<>(0);
            return;
        }
        this.target = new HashMap<>();
    }

    /**
     * Requires a URL of the form data:image…;base64,payload and throws IllegalArgumentException
     * otherwise; a null url throws NullPointerException at the first check. For
     * data:image/png;base64,PAYLOAD the first comma is at index 21, the prefix
     * data:image/png;base64 passes, and decoding starts at index 22.
     */
    public static ByteArrayInputStream decodeBase64Image(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        // Find the comma separating the header from the data
        int commaIndex = url.indexOf(',');
        // indexOf finds the first comma, so any later commas stay in the payload and reach the
        // decoder.
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        // Ensure the encoding type is base64
        String prefix = url.substring(0, commaIndex);
        if (!prefix.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        // Extract and decode the base64 data
        String base64Data = url.substring(commaIndex + 1);
        // Android's Base64.decode throws IllegalArgumentException for malformed input, so a bad
        // payload fails the same way as a bad header.
        byte[] imageBytes = Base64.decode(base64Data, Base64.DEFAULT);

        return new ByteArrayInputStream(imageBytes);
    }

    /**
     * Reached when build (kind 23) hands this instance to AssetUriLoader as its fetcher factory;
     * the asset path is passed through unchanged.
     */
    @Override
    public final FileDescriptorAssetPathFetcher buildFetcher(AssetManager assetManager, String str) {
        return new FileDescriptorAssetPathFetcher(assetManager, str);
    }

    /**
     * Returns the counter stored under str and stores the next value, both inside one database
     * transaction so they commit together or not at all. Example: stored 41 returns 41 and stores
     * 42; no stored value returns 0 and stores 1; Integer.MAX_VALUE returns MAX_VALUE and stores 0
     * instead of overflowing.
     */
    public final int nextIdFor(String str) {
        ((WorkDatabase) this.target).beginTransaction();
        // endTransaction runs in finally even when an exception is thrown; without the success
        // mark the transaction rolls back and the stored counter stays as it was.
        try {
            Long storedId = ((WorkDatabase) this.target).preferenceDao().getLongValue(str);
            // intValue() keeps only the low 32 bits of the stored long.
            int intValue = storedId != null ? storedId.intValue() : 0;
            int nextId = 0;
            if (intValue != Integer.MAX_VALUE) {
                nextId = intValue + 1;
            }
            ((WorkDatabase) this.target).preferenceDao().insertPreference(new Preference(str, nextId));
            ((WorkDatabase) this.target).setTransactionSuccessful();
            return intValue;
        } finally {
            ((WorkDatabase) this.target).endTransaction();
        }
    }

    /**
     * Hands out job scheduler ids in the range 0..i. The lock is the class object, so callers on
     * different instances are serialized as well. Example with i = 100: a stored 101 makes
     * nextIdFor return 101 (and store 102); that is out of range, so 1 is stored and 0 returned,
     * and the next call returns 1.
     */
    public final int obtainJobSchedulerId(int i) {
        synchronized (TaskDispatcher.class) {
            int nextIdFor = nextIdFor("next_job_scheduler_id");
            if (nextIdFor < 0 || nextIdFor > i) {
                ((WorkDatabase) this.target).preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1));
                nextIdFor = 0;
            }
            return nextIdFor;
        }
    }


    /**
     * Kind 27: moves past at most the bytes left and returns how many were actually skipped.
     * Example: 10 remaining and j = 25 skips 10 and returns 10. For non-negative j the int cast
     * loses nothing, because the minimum never exceeds remaining(), which is an int.
     */
    public final long skip(long j) {
        int min = (int) Math.min(((ByteBuffer) this.target).remaining(), j);
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        byteBuffer.position(byteBuffer.position() + min);
        return min;
    }

    /**
     * Kind 27: returns the next byte as 0..255 and advances the position by one; the mask undoes
     * sign extension, so byte 0xFF reads as 255, not -1. Throws EOFException without moving when
     * no bytes remain.
     */
    public final short readByte() throws EOFException {
        if (((ByteBuffer) this.target).remaining() < 1) {
            throw new EOFException();
        }
        return (short) (((ByteBuffer) this.target).get() & 255);
    }

    /**
     * Reads two bytes, high byte first; Java evaluates the left operand first, so bytes 0x12, 0x34
     * give 0x1234 (4660). With one byte left, that byte is consumed before EOFException is thrown.
     */
    public final int readUnsignedShort() throws EOFException {
        return (readByte() << 8) | readByte();
    }

    /**
     * Computes the next page from the given view's current item but sets it on the pager held by
     * the target BannerHolder, and only while that pager accepts user input; it reports true
     * either way.
     */
    @Override
    public final boolean goToNextPage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        final BannerHolder carouselAdapter = (BannerHolder) this.target;
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 viewPager = carouselAdapter.pager;
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(currentItem, true);
        }
        return true;
    }

    /**
     * Kind 21: calls release on the buffered stream built by the constructor; the wrapped stream
     * is not closed here.
     */
    @Override
    public final void cleanup() {
        ((RecyclableBufferedInputStream) this.target).release();
    }

    /**
     * Kind 28: clears both references so a pooled item does not keep its last contents reachable,
     * then queues it. It is synchronized on this instance because ArrayDeque is not thread-safe;
     * the same item offered twice is queued twice.
     */
    public final synchronized void recycle(PooledItem pooledItem) {
        pooledItem.first = null;
        pooledItem.second = null;
        ((Queue) this.target).offer(pooledItem);
    }

    @Override
    public final Object createPaymentInfo() {
        // Copies seven fields of the held MultiValueCallback into a new JobFactory. Each cast fails if its field
        // holds another type.
        MultiValueCallback factoryArgs = (MultiValueCallback) this.target;
        return new JobFactory((TaskExecutor) factoryArgs.b, (TaskExecutor) factoryArgs.c, (TaskExecutor) factoryArgs.d,
                (TaskExecutor) factoryArgs.e, (JobCallback) factoryArgs.r, (ReleaseCallback) factoryArgs.s,
                (ObjectPool) factoryArgs.t);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuHolder, MenuItem menuItem) {
        // If the menu view has no item click listener, nothing handles the item and false is
        // returned.
        ActionMenuView.OnMenuItemClickListener menuClickListener = ToolbarMenuAccess.clickListenerOf((ActionMenuView) this.target);
        if (menuClickListener == null) {
            return false;
        }
        // The listener must be a MenuClickRelay, whose target is the toolbar to forward to; any
        // other listener type fails the cast.
        final Toolbar toolbar = ((MenuClickRelay) menuClickListener).target;
        // The toolbar of appcompat 1.3.1 has no menu providers to offer the item to first.
        // Dispatch goes to the window callback of the ActionBarWrapper held by the toolbar's
        // TaskDispatcher. The result is false when there is none or it declines the item.
        Toolbar.OnMenuItemClickListener toolbarClickListener = ToolbarMenuAccess.clickListenerOf(toolbar);
        if (toolbarClickListener != null && ((ActionBarWrapper) ((TaskDispatcher) toolbarClickListener).target).windowCallback.onMenuItemSelected(0, menuItem)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object rewindAndGet() throws IOException {
        ((RecyclableBufferedInputStream) this.target).reset();
        // Kind 21: reset rewinds to the mark set in the constructor, and the same stream object is
        // returned each time, not a new one.
        return (RecyclableBufferedInputStream) this.target;
    }

    /**
     * Kind 23 returns an AssetUriLoader with target as the AssetManager and this same instance as
     * its fetcher factory (buildFetcher); any other kind treats target as Resources. The
     * multi-factory argument is not used.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiLoaderFactory) {
        if (this.kind != 23) {
            return new ResourceLoader((Resources) this.target, UnitModelLoader.getInstance());
        }
        return new AssetUriLoader((AssetManager) this.target, this);
    }

    @Override
    public final void teardown() {
    }

    /**
     * Kind 24: a data URL decoded into its image bytes.
     */
    @Override
    public final Object decode(String url) {
        return decodeBase64Image(url);
    }

    /**
     * Kind 24: closes the stream that decode returned when Glide hands it back.
     */
    @Override
    public final void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    /**
     * InputStream matches the ByteArrayInputStream that decode returns.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Kind 13: the scratch card screen's view was scratched to percent (1 when revealed whole).
     * As for a measured share (BackgroundTask kind 4), the tap button goes and, past 25 %, the
     * current card is redeemed; redeemCard clears the card, so it is redeemed once.
     */
    @Override
    public final void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
        ScratchCardsActivity activity = (ScratchCardsActivity) this.target;
        activity.revealing = true;
        activity.tapToRevealButton.setVisibility(View.GONE);
        ScratchCardResponseData card = activity.currentCard;
        if (percent > 0.25f && card != null) {
            activity.redeemCard(card.getPromoId());
        }
    }

    // Kind 13: the whole layer is gone; the redeem already ran on the percent change.
    @Override
    public final void onRevealed(ScratchView scratchView) {
    }

    /**
     * The toolbar's own item clicks go to the window callback of the action bar held in target.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return ((ActionBarWrapper) this.target).windowCallback.onMenuItemSelected(0, menuItem);
    }

    /**
     * Forwards menu mode changes to the menu view's own callback when one is set; with none, the
     * change is dropped.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menuHolder) {
        MenuBuilder.Callback menuCallback = ToolbarMenuAccess.menuCallbackOf((ActionMenuView) this.target);
        if (menuCallback != null) {
            menuCallback.onMenuModeChange(menuHolder);
        }
    }

    /**
     * Provides the Application: the held context must be an Application or the cast fails, and a
     * null context throws NullPointerException with the Dagger-style message instead of returning
     * null.
     */
    @Override
    public final Object get() {
        Application application = (Application) ((AppContextHolder) this.target).context;
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }

    /**
     * Pull-to-refresh handler: kind 11 reloads bonus history, every other kind transaction
     * history. Both clear their list first, so the load call gets offset 0 and the list is rebuilt
     * from the start.
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 11:
                BonusHistoryActivity bonusHistoryActivity = (BonusHistoryActivity) this.target;
                // A new LoadMoreListener replaces the old one; removing the old listener first
                // keeps two from being attached to the recycler at once.
                LoadMoreListener loadMoreListener = new LoadMoreListener(bonusHistoryActivity, bonusHistoryActivity.layoutManager, 2);
                bonusHistoryActivity.recyclerView.removeOnScrollListener(bonusHistoryActivity.scrollListener);
                bonusHistoryActivity.scrollListener = loadMoreListener;
                bonusHistoryActivity.recyclerView.addOnScrollListener(loadMoreListener);
                ((BonusHistoryActivity) this.target).historyItems.clear();
                BonusHistoryActivity bonusHistoryActivity2 = (BonusHistoryActivity) this.target;
                // size() is 0 here because of the clear just above.
                bonusHistoryActivity2.loadHistory(bonusHistoryActivity2.historyItems.size());
                BonusHistoryActivity bonusHistoryActivity3 = (BonusHistoryActivity) this.target;
                // The toast and setRefreshing(false) run as soon as loadHistory returns; the
                // spinner does not wait in any result callback.
                AIOApplication.showToast(bonusHistoryActivity3.activity, bonusHistoryActivity3.getString(StringResourceIds.refreshing_bonus_history));
                ((BonusHistoryActivity) this.target).refreshLayout.setRefreshing(false);
                return;
            // Unlike kind 11, the scroll listener is kept; only the list is cleared and fetched
            // again from offset 0.
            default:
                ((TransactionHistory) this.target).historyList.clear();
                Object obj = this.target;
                ((TransactionHistory) obj).fetchHistory(((TransactionHistory) obj).historyList.size());
                TransactionHistory transactionHistory = (TransactionHistory) this.target;
                AIOApplication.showToast(transactionHistory.activityContext, transactionHistory.getString(StringResourceIds.refreshing_transaction_history));
                ((TransactionHistory) this.target).swipeRefreshLayout.setRefreshing(false);
                return;
        }
    }

    @Override
    public final String toString() {
        // Kind 29 appends the held fragment in braces; other kinds use Object's form.
        switch (this.kind) {
            case 29:
                return super.toString() + "{fragment=" + (Fragment) this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Retrofit calls this when the request could not complete, such as on a network error; there
     * is no response, so each branch works from the Throwable alone.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            // Kind 12: with no offers loaded, the bonus area is hidden and the empty-coupon
            // message refreshed.
            case 12:
                ((DepositActivityNew) this.target).pgBonusLayout.setVisibility(View.GONE);
                ((DepositActivityNew) this.target).updateNoCouponsMessage();
                return;
            case 14:
                // Kind 14: the failure is tracked with an empty error code, since there is no HTTP
                // status.
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                signUpActivity.dismissLoading();
                Log.d("com.rendanix.games.SignUpActivity", "emailPhoneSignup UnSuccessfull - " + th.getLocalizedMessage());
                AIOApplication.trackLoginError(((SignUpActivity) this.target).activityContext, th.getLocalizedMessage(), "");
                SignUpActivity.resetAndShowError((SignUpActivity) this.target, th.getLocalizedMessage());
                return;
            case 15:
                // Kind 15: a failed check does not block startup; it takes the same path as a
                // reply with no newer version (next step check_new_install, progress 35).
                Log.d("com.rendanix.games.SplashScreenActivity", "getRegisterInstallApiCall Failure - " + th.getLocalizedMessage());
                ((SplashScreenActivity) this.target).nextStep = "check_new_install";
                BackgroundTask locationTask = new BackgroundTask((SplashScreenActivity) this.target, 3);
                Integer[] numArr = {35};
                locationTask.execute(numArr);
                ((SplashScreenActivity) this.target).animateProgress(35);
                return;
            case 16:
                AIOApplication.showToast(((VerifyPhoneActivity) this.target).activity, th.getMessage());
                VerifyPhoneActivity verifyPhoneActivity = (VerifyPhoneActivity) this.target;
                verifyPhoneActivity.dismissLoading();
                return;
            // Default kind: target is a PaymentTask whose owner is the VerifyPhoneActivity; the
            // user is sent to sign-up with the server_not_responding string instead of the
            // exception text.
            default:
                ((VerifyPhoneActivity) ((PaymentTask) this.target).owner).dismissLoading();
                Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterLoginApiCall UnSuccessfull - " + th.getLocalizedMessage());
                AIOApplication.trackLoginError(((VerifyPhoneActivity) ((PaymentTask) this.target).owner).activity, th.getLocalizedMessage(), "");
                VerifyPhoneActivity verifyPhoneActivity2 = (VerifyPhoneActivity) ((PaymentTask) this.target).owner;
                verifyPhoneActivity2.openSignUpWithError(verifyPhoneActivity2.getResources().getString(StringResourceIds.server_not_responding));
                return;
        }
    }

    /**
     * Retrofit delivers any HTTP reply here, error statuses included; each branch checks
     * isSuccessful itself.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        String str;
        switch (this.kind) {
            case 12:
                // Kind 12: the progress dialog is dismissed, and the coupon list is emptied before
                // refilling, so each response replaces the list rather than appending to it.
                AIOApplication.dismissProgressDialog();
                ((DepositActivityNew) this.target).pgCouponList.clear();
                if (response.isSuccessful()) {
                    ((DepositActivityNew) this.target).pgCouponList.addAll((Collection) response.body());
                    DepositActivityNew depositActivityNew = (DepositActivityNew) this.target;
                    ArrayList arrayList = depositActivityNew.pgCouponList;
                    if (arrayList.size() > 0) {
                        // couponCount is added to on every non-empty success and never reset here,
                        // so it accumulates across responses.
                        depositActivityNew.couponCount += arrayList.size();
                        int i = -1;
                        // An offer is marked valid only if its pg id equals pgId ignoring case;
                        // with several matches i ends at the last one. Example: pg ids [x, y, y]
                        // with pgId "Y" mark the last two valid, i = 2, and the reorder below
                        // gives [third, first, second].
                        for (int i2 = 0; i2 < arrayList.size(); i2++) {
                            if (((PgOffersResponseData) arrayList.get(i2)).getmPgId().equalsIgnoreCase(depositActivityNew.pgId)) {
                                ((PgOffersResponseData) arrayList.get(i2)).setValidPgCoupon(true);
                                i = i2;
                            } else {
                                ((PgOffersResponseData) arrayList.get(i2)).setValidPgCoupon(false);
                            }
                        }
                        // Moves the matched offer to the front; remove then add(0) keeps the other
                        // offers in their order.
                        if (i != -1) {
                            PgOffersResponseData pgOffersResponseData = (PgOffersResponseData) arrayList.get(i);
                            arrayList.remove(i);
                            arrayList.add(0, pgOffersResponseData);
                        }
                        depositActivityNew.pgCouponAdapter.notifyDataSetChanged();
                        depositActivityNew.updateNoCouponsMessage();
                        return;
                    }
                    // A successful but empty list hides the bonus area, as an error reply does.
                    depositActivityNew.updateNoCouponsMessage();
                    depositActivityNew.pgBonusLayout.setVisibility(View.GONE);
                    return;
                }
                ((DepositActivityNew) this.target).updateNoCouponsMessage();
                ((DepositActivityNew) this.target).pgBonusLayout.setVisibility(View.GONE);
                // An error reply hides the offers, then toasts the server's message only if the
                // error body parses; an unparsable body shows nothing.
                AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
                if (errorResponse != null) {
                    AIOApplication.showToastWithDuration(((DepositActivityNew) this.target).activity, errorResponse.getmMessage(), true);
                    return;
                }
                return;
            case 14:
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                signUpActivity.dismissLoading();
                // Kind 14: a 2xx reply with an empty body also counts as a failure. The message
                // prefers the server's parsed text, else server_not_responding; the error code
                // prefers the parsed code, else the HTTP status, e.g. "500".
                if (!response.isSuccessful() || response.body() == null) {
                    AIOErrorResponse errorResponse2 = ErrorResponseParser.parse(response);
                    if (errorResponse2 != null) {
                        str = errorResponse2.getmMessage();
                    } else {
                        str = ((SignUpActivity) this.target).getString(StringResourceIds.server_not_responding);
                    }
                    String mErrorCode = errorResponse2 != null ? errorResponse2.getmErrorCode() : String.valueOf(response.code());
                    Log.d("com.rendanix.games.SignUpActivity", "emailPhoneSignup UnSuccessfull - " + response.errorBody());
                    AIOApplication.trackLoginError(((SignUpActivity) this.target).activityContext, str, mErrorCode);
                    SignUpActivity.resetAndShowError((SignUpActivity) this.target, str);
                    return;
                }
                JoshRegisterResponseData joshRegisterResponseData = ((JoshRegisterResponseData) response.body());
                // Token, username and user id are stored before tracking, because
                // trackFinishRegistration reads the id back through getUserId.
                String mLoginToken = joshRegisterResponseData.getToken();
                AIOApplication.setAuthToken(((SignUpActivity) this.target).activityContext, mLoginToken);
                String mUsername = joshRegisterResponseData.getmUsername();
                AIOApplication.setUsername(((SignUpActivity) this.target).activityContext, mUsername);
                int mUserId = joshRegisterResponseData.getmUserId();
                AIOApplication.setUserId(((SignUpActivity) this.target).activityContext, mUserId);
                AIOApplication.setAnalyticsUserProperties(((SignUpActivity) this.target).activityContext);
                AIOApplication.trackSignUp(((SignUpActivity) this.target).activityContext);
                AIOApplication.trackFinishRegistration(((SignUpActivity) this.target).activityContext, "" + AIOApplication.getUserId(((SignUpActivity) this.target).activityContext));
                ((SignUpActivity) this.target).isOtpVerified = false;
                SignUpActivity signUpActivity2 = (SignUpActivity) this.target;
                // The dial code is trimmed and prefixed with +, so a selected "44" becomes "+44";
                // the promo code is passed empty.
                signUpActivity2.checkForUpdates(signUpActivity2.activityContext, "", "+" + ((SignUpActivity) this.target).countryCodePicker.getSelectedCountryCode().trim(), ErrorThrower.textOf(((SignUpActivity) this.target).phoneNumberInput), "com.rendanix.games.SignUpActivity", "Signup Screen");
                return;
            case 15:
                // Kind 15: only a server version id strictly above the installed versionCode leads
                // to the update screen with progress 100. Equal or lower ids, and a package that
                // is not found, continue to check_new_install with progress 35.
                if (response.isSuccessful()) {
                    ((SplashScreenActivity) this.target).updateDetails = (AIOUpdateDetailsResponse) response.body();
                    try {
                        if (((SplashScreenActivity) this.target).updateDetails.getmVersionId() > ((SplashScreenActivity) this.target).getPackageManager().getPackageInfo(((SplashScreenActivity) this.target).getPackageName(), 0).versionCode) {
                            ((SplashScreenActivity) this.target).nextStep = "go_to_update_activity";
                            BackgroundTask locationTask2 = new BackgroundTask((SplashScreenActivity) this.target, 3);
                            Integer[] numArr2 = {100};
                            locationTask2.execute(numArr2);
                            ((SplashScreenActivity) this.target).animateProgress(100);
                            return;
                        }
                        ((SplashScreenActivity) this.target).nextStep = "check_new_install";
                        BackgroundTask locationTask3 = new BackgroundTask((SplashScreenActivity) this.target, 3);
                        Integer[] numArr3 = {35};
                        locationTask3.execute(numArr3);
                        ((SplashScreenActivity) this.target).animateProgress(35);
                        return;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        ((SplashScreenActivity) this.target).nextStep = "check_new_install";
                        BackgroundTask locationTask4 = new BackgroundTask((SplashScreenActivity) this.target, 3);
                        Integer[] numArr4 = {35};
                        locationTask4.execute(numArr4);
                        ((SplashScreenActivity) this.target).animateProgress(35);
                        return;
                    }
                }
                Log.d("com.rendanix.games.SplashScreenActivity", "getRegisterInstallApiCall Unsuccessfull - " + response.errorBody());
                // A 401 reply hands off to handleUnauthorized and stops; any other error status
                // still continues startup.
                if (response.code() == 401) {
                    ((SplashScreenActivity) this.target).handleUnauthorized();
                    return;
                }
                ((SplashScreenActivity) this.target).nextStep = "check_new_install";
                BackgroundTask locationTask5 = new BackgroundTask((SplashScreenActivity) this.target, 3);
                Integer[] numArr5 = {35};
                locationTask5.execute(numArr5);
                ((SplashScreenActivity) this.target).animateProgress(35);
                return;
            case 16:
                // Kind 16: loading is dismissed before either outcome is handled.
                VerifyPhoneActivity verifyPhoneActivity = (VerifyPhoneActivity) this.target;
                verifyPhoneActivity.dismissLoading();
                if (response.isSuccessful()) {
                    // On success the first-time flag is cleared, and the flow continues with the
                    // promo code, country code and phone number the activity already holds.
                    AIOApplication.setFirstTimePasswordChanged(false, ((VerifyPhoneActivity) this.target).activity);
                    VerifyPhoneActivity verifyPhoneActivity2 = (VerifyPhoneActivity) this.target;
                    verifyPhoneActivity2.checkForUpdates(verifyPhoneActivity2.activity, verifyPhoneActivity2.promoCode, verifyPhoneActivity2.countryCode, verifyPhoneActivity2.phoneNumber, "com.rendanix.games.VerifyPhoneActivity", "OTP Screen");
                    return;
                }
                AIOErrorResponse errorResponse3 = ErrorResponseParser.parse(response);
                String mMessage;
                String mErrorCode2;
                if (errorResponse3 != null) {
                    mMessage = errorResponse3.getmMessage();
                    mErrorCode2 = errorResponse3.getmErrorCode();
                    // Only parsed errors are logged; for an unparsable body the HTTP status
                    // becomes the tracked code.
                    Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterLoginApiCall UnSuccessfull - " + response.errorBody());
                } else {
                    mMessage = ((VerifyPhoneActivity) this.target).getResources().getString(StringResourceIds.server_not_responding);
                    mErrorCode2 = String.valueOf(response.code());
                }
                // The error text is made visible on every failure, but its text is replaced only
                // for the exact message "Invalid username or password"; other messages leave
                // whatever text it had.
                AIOApplication.trackLoginError(((VerifyPhoneActivity) this.target).activity, mMessage, mErrorCode2);
                ((VerifyPhoneActivity) this.target).passwordErrorText.setVisibility(View.VISIBLE);
                if (Objects.equals(mMessage, "Invalid username or password")) {
                    ((VerifyPhoneActivity) this.target).passwordErrorText.setText(((VerifyPhoneActivity) this.target).getString(StringResourceIds.old_password_not_match));
                    return;
                }
                return;
            default:
                // Default kind: login through a PaymentTask whose owner is the VerifyPhoneActivity
                // and whose payload must be a String, saved as the user id token.
                if (response.isSuccessful()) {
                    ((VerifyPhoneActivity) ((PaymentTask) this.target).owner).dismissLoading();
                    JoshLoginResponseData joshLoginResponseData = ((JoshLoginResponseData) response.body());
                    AppComponent.getInstance(((VerifyPhoneActivity) ((PaymentTask) this.target).owner).activity);
                    AppComponent.saveString("aoi_auth_result_user_id_token", (String) ((PaymentTask) this.target).payload);
                    // Credentials are stored before tracking, so getUserId inside
                    // trackFinishRegistration returns the new id.
                    String mLoginToken2 = joshLoginResponseData.getmLoginToken();
                    AIOApplication.setAuthToken(((VerifyPhoneActivity) ((PaymentTask) this.target).owner).activity, mLoginToken2);
                    String mUsername2 = joshLoginResponseData.getmUsername();
                    AIOApplication.setUsername(((VerifyPhoneActivity) ((PaymentTask) this.target).owner).activity, mUsername2);
                    int mUserId2 = joshLoginResponseData.getmUserId();
                    AIOApplication.setUserId(((VerifyPhoneActivity) ((PaymentTask) this.target).owner).activity, mUserId2);
                    Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterLoginApiCall Success");
                    AIOApplication.setAnalyticsUserProperties(((VerifyPhoneActivity) ((PaymentTask) this.target).owner).activity);
                    AIOApplication.trackLogin(((VerifyPhoneActivity) ((PaymentTask) this.target).owner).activity, "Username & Password");
                    AIOApplication.trackSignUp(((VerifyPhoneActivity) ((PaymentTask) this.target).owner).activity);
                    AIOApplication.trackFinishRegistration(((VerifyPhoneActivity) ((PaymentTask) this.target).owner).activity, "" + AIOApplication.getUserId(((VerifyPhoneActivity) ((PaymentTask) this.target).owner).activity));
                    VerifyPhoneActivity verifyPhoneActivity3 = (VerifyPhoneActivity) ((PaymentTask) this.target).owner;
                    verifyPhoneActivity3.checkForUpdates(verifyPhoneActivity3.activity, verifyPhoneActivity3.promoCode, verifyPhoneActivity3.countryCode, verifyPhoneActivity3.phoneNumber, "com.rendanix.games.VerifyPhoneActivity", "OTP Screen");
                    return;
                }
                ((VerifyPhoneActivity) ((PaymentTask) this.target).owner).dismissLoading();
                // On failure the user is sent to sign-up with the message, and a login-failure
                // event records it together with the promo code.
                AIOErrorResponse errorResponse4 = ErrorResponseParser.parse(response);
                String mMessage2;
                String mErrorCode3;
                if (errorResponse4 != null) {
                    mMessage2 = errorResponse4.getmMessage();
                    mErrorCode3 = errorResponse4.getmErrorCode();
                    Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterLoginApiCall UnSuccessfull - " + response.errorBody());
                } else {
                    mMessage2 = ((VerifyPhoneActivity) ((PaymentTask) this.target).owner).getResources().getString(StringResourceIds.server_not_responding);
                    mErrorCode3 = String.valueOf(response.code());
                }
                AIOApplication.trackLoginError(((VerifyPhoneActivity) ((PaymentTask) this.target).owner).activity, mMessage2, mErrorCode3);
                ((VerifyPhoneActivity) ((PaymentTask) this.target).owner).openSignUpWithError(mMessage2);
                VerifyPhoneActivity verifyPhoneActivity4 = (VerifyPhoneActivity) ((PaymentTask) this.target).owner;
                EventTracker.logLoginFailure(verifyPhoneActivity4.activity, verifyPhoneActivity4.promoCode, mMessage2);
                return;
        }
    }
}
