/*
 * Holds two untyped slots, first and second, plus an int kind, and each constructor fills them
 * with different objects; each method then casts the slots to the types it expects. Depending on
 * the constructor, an instance serves as parallel int and float arrays, a keyed linked list with a
 * lookup map, a table of quoted JSON strings, an image load or decode callback, a Retrofit
 * callback, an SQL argument binder, a payment-settings parser, an EditText emoji helper, or a
 * publisher of work states. Only onResponse, onFailure, hashCode, equals and toString switch on
 * kind. Every other method assumes the slots already hold the right types, so calling it on an
 * instance built by another constructor throws ClassCastException. The linked-list methods need
 * the kind-20 constructor first, and they share the head entry in first and the key map in second.
 */
package app.core2;

import android.view.View;
import app.adapter.BonusAdapter;
import common.CommonConstants;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.core.util.Pair;
import androidx.core.util.Pools;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.errors.ErrorResponseParser;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import checkout.CheckoutListener;

import androidx.collection.ArrayMap;

import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.Fcm.AIOFcmService;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.model.AIOApplyCouponResponse;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.JoshFcmTokenUpdateResponseData;
import com.rendanix.games.model.JoshLoginResponseData;
import com.rendanix.games.model.OffersResponseData;
import com.rendanix.games.util.AIOApplication;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.MultiClassKey;


import dispatch.ConfigSource;

import emoji.EmojiTextHelper;

import events.EventParams;


import app.future.DeferredResult;

import app.home.HomeFragment;
import app.home.HomeFragment2;

import javax.inject.Provider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import json.JsonEscapes;

import load.DownsampleStrategy;
import load.GeneratorCallback;
import load.ImageOptions;
import load.SourceLoader;

import logging.ErrorLog;

import model.LoaderRegistry;

import modes.ModeConfig;

import config.ApiConfig;

import okhttp3.Cache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.launch.PaymentHolder;

import com.cashfree.pg.core.api.state.PaymentMode;

import pool.LinkedEntry;
import pool.PoolableKey;

import query.SqlQuery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.StringResourceIds;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settings.OrderConfig;
import settings.PaymentConfig;

import app.signals.TaskDispatcher;


import sqlite.StatementBinder;

import app.startup.AppComponent;


import styles.StyleableIds;

import errors.ErrorThrower;

import tracking.EventTracker;


import work.OperationFailure;
import work.OperationSuccess;
import work.WorkOperation;

import workstate.OperationState;

/**
 * Each implemented interface only works when the slots hold what its methods cast them to. For
 * example, the DataFetcher callbacks need a LoadData in first and a SourceLoader in second.
 */
public final class MultiTypeHolder implements SqlQuery, WorkOperation, Callback, Provider, SwipeRefreshLayout.OnRefreshListener, DataFetcher.DataCallback, Downsampler.DecodeCallbacks, CheckoutListener, INetworkDetails{
  public Object first;
  public Object second;
  /**
   * Read only by the switches in onResponse, onFailure, hashCode, equals and toString; other
   * methods ignore it.
   */
  public int kind;

  // Parallel int and float arrays built from two lists of equal length.
  public MultiTypeHolder(ArrayList arrayList, ArrayList arrayList2) {
    // The arrays take their size from the first list, so a shorter second list throws
    // IndexOutOfBoundsException. A null element throws NullPointerException on unboxing, and an
    // element of the wrong type throws ClassCastException.
    this.kind = 3;
    int size = arrayList.size();
    this.first = new int[size];
    this.second = new float[size];
    for (int i = 0; i < size; i++) {
      ((int[]) this.first)[i] = ((Integer) arrayList.get(i)).intValue();
      ((float[]) this.second)[i] = ((Float) arrayList2.get(i)).floatValue();
    }
  }

  public MultiTypeHolder(Pools.Pool<List<Throwable>> pool) {
    // Wraps the pool in a new LoaderRegistry and delegates, so findAllByClass later reads that
    // registry from first.
    this(new LoaderRegistry(pool));
  }

  public MultiTypeHolder(LoaderRegistry registry) {
    // The registry goes in first, where findAllByClass reads it, and second gets a new
    // TaskDispatcher.
    this.kind = 22;
    this.second = new TaskDispatcher(25);
    this.first = registry;
  }

  public MultiTypeHolder(int start, int end) {
    this.kind = 3;
    // Two stops at the ends of the range: for example, (a, b) gives first {a, b} and second {0.0,
    // 1.0}.
    this.first = new int[]{start, end};
    this.second = new float[]{0.0f, 1.0f};
  }

  public MultiTypeHolder(int start, int center, int end) {
    this.kind = 3;
    // Three evenly spaced stops, with the middle value placed at 0.5.
    this.first = new int[]{start, center, end};
    this.second = new float[]{0.0f, 0.5f, 1.0f};
  }

  public MultiTypeHolder(int type) {
    this.kind = type;
    // Type 20 builds a head entry and a key map for addEntry, pollLast, removeLeast and toString.
    // Type 24 builds an AtomicReference and an ArrayMap for putItems. Any other type gets a
    // LiveData and a DeferredResult, and publishes IN_PROGRESS at once.
    if (type != 20) {
      if (type != 24) {
        this.first = new MutableLiveData();
        this.second = new DeferredResult();
        // Both slots must be assigned before this call, because handleEvent casts and writes to
        // them.
        handleEvent(WorkOperation.IN_PROGRESS);
        return;
      }
      this.first = new AtomicReference();
      this.second = new ArrayMap();
      return;
    }
    // Head entry with a null key; the list walks start and stop at this entry.
    this.first = new LinkedEntry(null);
    this.second = new HashMap();
  }

  public MultiTypeHolder(String str) {
    // Puts the string in first, where getTag reads it back, and leaves second null under kind 5.
    this(5, str, null);
  }

  public MultiTypeHolder(EditText editText) {
    this.kind = 1;
    this.first = editText;
    // The helper wraps the same EditText; applyStyleAttributes, onCreateInputConnection and
    // wrapKeyListener use it through second.
    this.second = new EmojiTextHelper(editText);
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    // At a call site T is inferred as RuntimeException, so the compiler accepts throwing any
    // Throwable. The RuntimeException return type lets callers write "throw rethrow(th)" so their
    // branch ends there.
    throw (T) th;
  }

  public MultiTypeHolder(int type, Object obj) {
    // Only kind is set; both slots stay null.
    this.kind = type;
  }

    public MultiTypeHolder(int type, Object obj, Object obj2) {
    this.kind = type;
    // Arguments go into the slots in the order given.
    this.first = obj;
    this.second = obj2;
  }

  public MultiTypeHolder(Object obj, Object obj2, int type) {
    this.kind = type;
    // The slots are filled in reverse: obj goes to second and obj2 to first. For kind 7, equals
    // compares a Pair's first with second, so with this constructor the argument order matches
    // Pair order.
    this.second = obj;
    this.first = obj2;
  }

  // Encodes each string as a quoted, escaped JSON string literal.
  public static MultiTypeHolder jsonQuote(String... strArr) {
    // okio calls used here declare IOException. Because everything is written to an in-memory
    // Buffer, any such exception is turned into an AssertionError.
    try {
      ByteString[] encoded = new ByteString[strArr.length];
      // One buffer is reused for every string; each round empties it.
      Buffer sink = new Buffer();
      for (int i = 0; i < strArr.length; i++) {
        String str = strArr[i];
        String[] replacements = JsonEscapes.replacementChars;
        // Opening double quote.
        sink.writeByte(34);
        int length = str.length();
        int last = 0;
        // Scans characters, copying runs that need no change in one write and writing a
        // replacement for each character that needs one.
        for (int j = 0; j < length; j++) {
          char charAt = str.charAt(j);
          String replacement;
          // Characters below 128 index the replacement table directly, and a null table entry
          // means the character is copied unchanged. Characters from 128 up are copied unchanged,
          // except the two line and paragraph separators, which get the escapes given below.
          if (charAt < 128) {
            replacement = replacements[charAt];
            if (replacement == null) {
              continue;
            }
          } else if (charAt == 8232) {
            replacement = "\\u2028";
          } else if (charAt == 8233) {
            replacement = "\\u2029";
          } else {
            continue;
          }
          // Writes the unchanged run between the previous replacement and this character before
          // writing the replacement. For example, for "x" + U+2028 + "y", it writes "x", then the
          // escape, and then "y" at the end.
          if (last < j) {
            sink.writeUtf8(str, last, j);
          }
          sink.writeUtf8(replacement);
          // Moves the start of the next unchanged run past the replaced character.
          last = j + 1;
        }
        // Copies the unchanged tail after the last replacement.
        if (last < length) {
          sink.writeUtf8(str, last, length);
        }
        sink.writeByte(34);
        // Discards the opening quote, so each stored value is the content plus the closing quote.
        // For example, "ab" with no replacements is stored as the bytes ab".
        sink.readByte();
        // Reads everything left, which empties the buffer for the next string.
        encoded[i] = sink.readByteString(sink.size());
      }
      // Kind 8 keeps a copy of the input strings in first and the encoded options, in input order,
      // in second.
      return new MultiTypeHolder(8, strArr.clone(), Options.of(encoded));
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * first holds the LoadData this callback was made for, and second holds its SourceLoader. If the
   * loader has no active load, or has moved on to another load, the callback is ignored. Otherwise
   * the failure is forwarded with the loader's original key and the fetcher's data source.
   */
  @Override
  public final void onLoadFailed(Exception exc) {
    SourceLoader loader = (SourceLoader) this.second;
    ModelLoader.LoadData loadData = (ModelLoader.LoadData) this.first;
    ModelLoader.LoadData activeLoad = loader.activeLoad;
    // Compares by identity, so a late callback from an earlier LoadData never reaches the
    // generator callback.
    if (activeLoad == null || activeLoad != loadData) {
      return;
    }

    SourceLoader loader2 = (SourceLoader) this.second;
    ModelLoader.LoadData loadData2 = (ModelLoader.LoadData) this.first;
    Key originalKey = loader2.originalKey;
    DataFetcher fetcher = loadData2.fetcher;
    DataSource origin = fetcher.getDataSource();
    loader2.callback.onFetcherFailed(originalKey, exc, fetcher, origin);
  }

  /**
   * Uses the same stale-load check as onLoadFailed. It then either keeps the data for caching and
   * reschedules, or hands it straight to the generator callback.
   */
  @Override
  public final void onDataReady(Object obj) {
    SourceLoader loader = (SourceLoader) this.second;
    ModelLoader.LoadData loadData = (ModelLoader.LoadData) this.first;
    ModelLoader.LoadData activeLoad = loader.activeLoad;
    if (activeLoad == null || activeLoad != loadData) {
      return;
    }
    SourceLoader loader2 = (SourceLoader) this.second;
    ModelLoader.LoadData loadData2 = (ModelLoader.LoadData) this.first;
    ImageOptions options = loader2.helper.diskCacheOptions;
    // Null data skips the caching check and is delivered as it is.
    if (obj != null) {
      DataSource origin = loadData2.fetcher.getDataSource();
      int mode = ((DownsampleStrategy) options).mode;
      // Data that should be cached is kept and the load is rescheduled.
      if (mode != 1 && (mode != 2 ? origin == DataSource.REMOTE : origin != DataSource.DATA_DISK_CACHE && origin != DataSource.MEMORY_CACHE)) {
        loader2.dataToCache = obj;
        // The data waits in dataToCache, and the rescheduled run picks it up.
        loader2.callback.reschedule();
        return;
      }
    }
    GeneratorCallback callback = loader2.callback;
    Key sourceKey = loadData2.sourceKey;
    DataFetcher fetcher = loadData2.fetcher;
    // The source key and the loader's original key are both passed, along with the fetcher's data
    // source.
    callback.onFetcherReady(sourceKey, obj, fetcher, fetcher.getDataSource(), loader2.originalKey);
  }

  /**
   * Returns the string stored by the single-String constructor; for other constructors the cast
   * can fail.
   */
  @Override
  public final String getTag() {
    return (String) this.first;
  }

    /**
     * Stores a PaymentConfig in first and a ModeConfig in second before filling them, so a parse
     * failure leaves partly filled objects instead of nulls.
     */
    public final void parsePaymentSettings(JSONObject orderDetailResponse) {
        PaymentConfig paymentSettings = new PaymentConfig();
        paymentSettings.enabledModes = Collections.emptyList();
        paymentSettings.orderModes = new HashSet();
        this.first = paymentSettings;
        // Replaces the immutable empty list, which would throw on add, with a list that can grow.
        paymentSettings.enabledModes = new ArrayList();
        try {
            JSONObject paymentSettingsJSONObject = orderDetailResponse.getJSONObject("paymentSettings");
            // If orderDetails or its paymentModes string is missing, the outer catch logs it and
            // enabledModes stays empty.
            paymentSettings.orderModes = PaymentConfig.parseModes(orderDetailResponse.getJSONObject("orderDetails").getString("paymentModes"));
            JSONArray enabledModes = paymentSettingsJSONObject.getJSONArray("enabledModes");
            for (int i = 0; i < enabledModes.length(); i++) {
                // A name that PaymentMode.valueOf does not know is logged and skipped, and the
                // other names are still added.
                try {
                    paymentSettings.enabledModes.add(PaymentMode.valueOf(enabledModes.getString(i)));
                } catch (Exception e) {
                    ErrorLog.getInstance().record("EnabledModes", e.getMessage());
                }
            }
        } catch (Exception e) {
            ErrorLog.getInstance().record("EnabledModes", e.getMessage());
        }
        ModeConfig paymentModes = new ModeConfig(2);
        this.second = paymentModes;
        // Only JSONException is caught here, unlike the block above, which catches any Exception.
        // If the paymentModes object is missing, the four fields keep their ModeConfig defaults.
        try {
            JSONObject modes = orderDetailResponse.getJSONObject("paymentSettings").getJSONObject("paymentModes");
            paymentModes.netBanking = ModeConfig.forMode(PaymentMode.NET_BANKING, modes);
            paymentModes.wallet = ModeConfig.forMode(PaymentMode.Wallet, modes);
            paymentModes.paypal = ModeConfig.forMode(PaymentMode.Paypal, modes);
            paymentModes.payLater = ModeConfig.forMode(PaymentMode.PAY_LATER, modes);
            ((OrderConfig) paymentModes.details).parse(orderDetailResponse);
        } catch (JSONException e) {
            ErrorLog.getInstance().record("PaymentModes", e.getMessage());
        }
    }

  // Returns the bitmap to the pool and rethrows when the stream recorded an exception.
  @Override
  public final void onDecodeComplete(BitmapPool recycler, Bitmap bitmap) {
    // second holds the ExceptionPassthroughInputStream that fed the decoder. The bitmap goes back
    // to the pool before the throw so it is not lost. The catch passes the IOException through
    // rethrow, because this method does not declare it.
    try {
      IOException iOException = ((ExceptionPassthroughInputStream) this.second).getException();
      if (iOException != null) {
        if (bitmap != null) {
          recycler.put(bitmap);
        }
        throw iOException;
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Nothing to clear.
   */
  @Override
  public final void onClear() {
  }

  /**
   * Builds a new OkHttp Cache in the application's cache directory, limited to a fixed maximum
   * size, on every call. getClass works as a null check: it throws if the module in first is null.
   */
  @Override
  public final Object get() {
    ApiConfig networkModule = (ApiConfig) this.first;
    Application context = (Application) ((Provider) this.second).get();
    networkModule.getClass();
    return new Cache(context.getCacheDir(), 10485760L);
  }

  @Override
  public final Map getDefaultHeaders() {
    PaymentHolder paymentHolder = (PaymentHolder) this.second;
    CFDropCheckoutPayment cFDropCheckoutPayment = (CFDropCheckoutPayment) this.first;
    // getClass on the holder acts as a null check that throws early.
    paymentHolder.getClass();
    HashMap hashMap = new HashMap();
    try {
      JSONObject jSONObject = new JSONObject("{\"x-api-version\":\"2021-05-21\"}");
      Iterator<String> keys = jSONObject.keys();
      while (keys.hasNext()) {
        String next = keys.next();
        hashMap.put(next, jSONObject.getString(next));
      }
    } catch (JSONException ignored) {
    }
    hashMap.put("x-request-id", CFUtil.getRequestId(cFDropCheckoutPayment.getCfSession().getToken(), cFDropCheckoutPayment.getCfSession().getCFEnvironment().name()));
    return hashMap;
  }

  /**
   * Nothing to detach.
   */
  @Override
  public final void onDetach() {
  }

  /**
   * first is the SwipeRefreshLayout and second the HomeFragment. Both category lists are cleared
   * and the session state is reset to -1 before the refetch, and the spinner is stopped at once,
   * not after the fetch.
   */
  @Override
  public final void onRefresh() {
    ((HomeFragment) this.second).categories.clear();
    ((HomeFragment) this.second).filteredCategories.clear();
    AIOApplication.sessionState = -1;
    ((HomeFragment) this.second).fetchGamePages();
    ((WDLobbyActivity) ((HomeFragment) this.second).context).lobbyRefreshPending = false;
    ((SwipeRefreshLayout) this.first).setRefreshing(false);
    int pageId = HomeFragment2.currentPageId;
    // On pages 1 and 2 the search input is also cleared.
    if (pageId == 1 || pageId == 2) {
      ((HomeFragment) this.second).searchInput.getText().clear();
      int initialPage = HomeFragment.initialPage;
    }
  }

    // Binds each argument at its 1-based index.
    @Override
  public final void bindArgs(StatementBinder binder) {
    // second holds the argument array, and a null array binds nothing. Float is widened to double,
    // and Integer, Short, Byte and Boolean (true as 1, false as 0) are bound as long. For example,
    // {"a", 5, null} binds string 1, long 2 and null 3.
    Object[] objArr = (Object[]) this.second;
    if (objArr == null) {
      return;
    }
    for (int i = 0; i < objArr.length; i++) {
      Object obj = objArr[i];
      int index = i + 1;
      if (obj == null) {
        binder.bindNull(index);
      } else if (obj instanceof byte[]) {
        // bindBlob takes the value before the index, unlike the other bind calls.
        binder.bindBlob((byte[]) obj, index);
      } else if (obj instanceof Float) {
        binder.bindDouble(index, ((Float) obj).floatValue());
      } else if (obj instanceof Double) {
        binder.bindDouble(index, ((Double) obj).doubleValue());
      } else if (obj instanceof Long) {
        binder.bindLong(index, ((Long) obj).longValue());
      } else if (obj instanceof Integer) {
        binder.bindLong(index, ((Integer) obj).intValue());
      } else if (obj instanceof Short) {
        binder.bindLong(index, ((Short) obj).shortValue());
      } else if (obj instanceof Byte) {
        binder.bindLong(index, ((Byte) obj).byteValue());
      } else if (obj instanceof String) {
        binder.bindString(index, (String) obj);
      } else if (obj instanceof Boolean) {
        binder.bindLong(index, ((Boolean) obj).booleanValue() ? 1L : 0L);
      } else {
        // Any other type, such as Character, stops the loop here, after the earlier indices are
        // already bound.
        throw new IllegalArgumentException("Cannot bind " + obj + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
      }
    }
  }

  /**
   * first holds the buffered stream that the decoder reads; bounds are obtained from it before the
   * full decode.
   */
  @Override
  public final void onObtainBounds() {
    RecyclableBufferedInputStream bufferedStream = (RecyclableBufferedInputStream) this.first;
    // Sets the stream's mark limit to its buffer length, under the stream's own lock.
    bufferedStream.fixMarkLimit();
  }

  /**
   * Posts a ConfigSource of kind 17, holding this instance and the checkout payment in first, to
   * the UI thread.
   */
  @Override
  public final void runOnUi() {
    CFDropCheckoutPayment cFDropCheckoutPayment = (CFDropCheckoutPayment) this.first;
    ThreadUtil.runOnUIThread(new ConfigSource(17, this, cFDropCheckoutPayment));
  }

      /**
       * Kind 10 handles a coupon-apply reply, kind 11 an FCM token update, and any other kind a
       * login reply. first and second hold different objects in each case.
       */
      @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 10: {
                // second is the deposit screen and first the selected offer. The progress dialog
                // is dismissed on every path.
                DepositActivityNew depositActivity = (DepositActivityNew) this.second;
                DepositActivityNew activity = depositActivity.activity;
                AIOApplication.dismissProgressDialog();
                if (response.isSuccessful()) {
                    int zeroConstant = DepositActivityNew.zeroConstant;
                    Log.d("com.rendanix.games.DepositActivityNew", "getAllPromotionsApiCall Success - " + String.valueOf(response.body()));
                    // The body is stored even when it is null or the coupon is not valid; the
                    // check below decides what is shown.
                    depositActivity.appliedCoupon = (AIOApplyCouponResponse) response.body();
                    AIOApplyCouponResponse aIOApplyCouponResponse = depositActivity.appliedCoupon;
                    if (aIOApplyCouponResponse != null && aIOApplyCouponResponse.isCoupinValid()) {
                        // The cash and bonus amounts are formatted into the success message, which
                        // is shown and also logged.
                        String couponStr = depositActivity.getResources().getString(StringResourceIds.congrats_coupon_applied_cash_bonus, depositActivity.cryptoFormat.format(depositActivity.appliedCoupon.getmCash()), depositActivity.cryptoFormat.format(depositActivity.appliedCoupon.getmBonus()));
                        depositActivity.couponInProgress = true;
                        depositActivity.amountStatusLayout.setVisibility(View.VISIBLE);
                        depositActivity.setCouponBarState(1, ((OffersResponseData) this.first).getmOfferName());
                        depositActivity.amountStatusLayout.setBackground(depositActivity.getResources().getDrawable(DrawableIds.deposit_success_toast_bg));
                        depositActivity.amountStatusIcon.setImageResource(DrawableIds.tick_info_icon);
                        depositActivity.amountStatusHeaderText.setTextColor(depositActivity.getResources().getColor(ColorIds.success_green));
                        depositActivity.amountStatusText.setTextColor(depositActivity.getResources().getColor(ColorIds.success_green));
                        depositActivity.amountStatusHeaderText.setText(depositActivity.getString(StringResourceIds.coupon_applied));
                        depositActivity.amountStatusText.setText(couponStr);
                        ((OffersResponseData) depositActivity.couponList.get(depositActivity.couponIndex)).setCouponSelected(true);
                        depositActivity.couponAdapter.notifyDataSetChanged();
                        EventTracker.logCouponApplied(depositActivity.activity, couponStr);
                        return;
                    }
                    // A null body or an invalid coupon resets the bar, clears the code, unmarks
                    // the coupon and shows the generic coupon error.
                    depositActivity.setCouponBarState(0, "");
                    depositActivity.couponCode = "";
                    ((OffersResponseData) depositActivity.couponList.get(depositActivity.couponIndex)).setCouponSelected(false);
                    depositActivity.couponAdapter.notifyDataSetChanged();
                    DepositActivityNew.showCouponError(depositActivity);
                    return;
                }
                depositActivity.setCouponBarState(0, "");
                depositActivity.couponCode = "";
                ((OffersResponseData) depositActivity.couponList.get(depositActivity.couponIndex)).setCouponSelected(false);
                depositActivity.couponAdapter.notifyDataSetChanged();
                // After an unsuccessful status, the bar and coupon are reset the same way. A
                // parsed error body shows the error styling; without one, the generic error is
                // shown.
                AIOErrorResponse aIOErrorResponsePublic = ErrorResponseParser.parse(response);
                if (aIOErrorResponsePublic != null) {
                    depositActivity.couponInProgress = false;
                    depositActivity.amountStatusLayout.setVisibility(View.VISIBLE);
                    depositActivity.amountStatusLayout.setBackground(depositActivity.getResources().getDrawable(DrawableIds.deposit_error_bg));
                    depositActivity.amountStatusIcon.setImageResource(DrawableIds.error_info_icon);
                    depositActivity.amountStatusHeaderText.setTextColor(depositActivity.getResources().getColor(ColorIds.white));
                    depositActivity.amountStatusText.setTextColor(depositActivity.getResources().getColor(ColorIds.white));
                    depositActivity.amountStatusHeaderText.setText(depositActivity.getString(StringResourceIds.oops));
                    String string = depositActivity.getResources().getString(StringResourceIds.coupon_no_criteria);
                    // A non-empty server message is added after a space. For example, base text
                    // "T" and message "M" become "T M".
                    if (aIOErrorResponsePublic.getmMessage() != null && !aIOErrorResponsePublic.getmMessage().equalsIgnoreCase("")) {
                        string = ErrorThrower.builderOf(string, " ").append(aIOErrorResponsePublic.getmMessage()).toString();
                    }
                    depositActivity.amountStatusText.setText(string);
                    return;
                }
                DepositActivityNew.showCouponError(depositActivity);
                return;
            }
            case 11:
                if (response.isSuccessful()) {
                    Log.d("SAMPLECALLBREAKFCM", "OnNewToken Service getFcmTokenUpdateApiCall Success - " + ((JoshFcmTokenUpdateResponseData) response.body()).toString());
                    // first is the new token and second the messaging service; the token is saved
                    // only after a successful reply.
                    String fcmToken = (String) this.first;
                    Context applicationContext = ((AIOFcmService) this.second).getApplicationContext();
                    AIOApplication aIOApplicationInstance = AIOApplication.instance;
                    AppComponent.getInstance3(applicationContext).getClass();
                    AppComponent.saveString("aoifcmtoken_callbreak", fcmToken);
                } else {
                    ErrorResponseParser.parse(response);
                    Log.d("SAMPLECALLBREAKFCM", "OnNewToken Service getFcmTokenUpdateApiCall UnSuccessfull - " + response.errorBody());
                }
                return;
            default:
                // second is the phone screen and first the user id token. On success the tokens,
                // name and id are stored, and the tracking calls follow in this order.
                if (response.isSuccessful()) {
                    ((VerifyPhoneActivity) this.second).dismissLoading();
                    JoshLoginResponseData joshLoginResponseData = (JoshLoginResponseData) response.body();
                    String uid = (String) this.first;
                    Context context = ((VerifyPhoneActivity) this.second).activity == null ? null : ((VerifyPhoneActivity) this.second).activity;
                    AIOApplication aIOApplicationInstance = AIOApplication.instance;
                    AppComponent.getInstance3(context).getClass();
                    AppComponent.saveString("aoi_auth_result_user_id_token", uid);
                    String authToken = joshLoginResponseData.getmLoginToken();
                    AIOApplication.setAuthToken(((VerifyPhoneActivity) this.second).activity, authToken);
                    String username = joshLoginResponseData.getmUsername();
                    AIOApplication.setUsername(((VerifyPhoneActivity) this.second).activity, username);
                    int userId = joshLoginResponseData.getmUserId();
                    AIOApplication.setUserId(((VerifyPhoneActivity) this.second).activity, userId);
                    int defaultInt = VerifyPhoneActivity.DEFAULT_INT;
                    Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterLoginApiCall Success - " + ((JoshLoginResponseData) response.body()).toString());
                    AIOApplication.setAnalyticsUserProperties(((VerifyPhoneActivity) this.second).activity);
                    AIOApplication.trackLogin(((VerifyPhoneActivity) this.second).activity, "Username & Password");
                    AIOApplication.trackSignUp(((VerifyPhoneActivity) this.second).activity);
                    AIOApplication.trackFinishRegistration(((VerifyPhoneActivity) this.second).activity, "" + AIOApplication.getUserId(((VerifyPhoneActivity) this.second).activity));
                    AIOApplication.currentTier = joshLoginResponseData.getIsUsernameUpdated();
                    // A required password reset shows the set-password popup instead of going on
                    // with checkForUpdates.
                    if (joshLoginResponseData.isPasswordResetRequired()) {
                        ((VerifyPhoneActivity) this.second).dismissLoading();
                        AIOApplication.setFirstTimePasswordChanged(true, ((VerifyPhoneActivity) this.second).activity);
                        ((VerifyPhoneActivity) this.second).otpPopup.setVisibility(View.GONE);
                        ((VerifyPhoneActivity) this.second).setPasswordPopup.setVisibility(View.VISIBLE);
                        return;
                    }
                    AIOApplication.setFirstTimePasswordChanged(false, ((VerifyPhoneActivity) this.second).activity);
                    ((VerifyPhoneActivity) this.second).checkForUpdates(((VerifyPhoneActivity) this.second).activity, ((VerifyPhoneActivity) this.second).promoCode, ((VerifyPhoneActivity) this.second).countryCode, ((VerifyPhoneActivity) this.second).phoneNumber, "com.rendanix.games.VerifyPhoneActivity", "OTP Screen");
                    return;
                }
                ((VerifyPhoneActivity) this.second).dismissLoading();
                AIOErrorResponse aIOErrorResponsePublic2 = ErrorResponseParser.parse(response);
                String errorMessage = "";
                String errorCode = "";
                // Without a parsed error body, the message falls back to a fixed string and the
                // code becomes the HTTP status, for example "500".
                if (aIOErrorResponsePublic2 != null) {
                    errorMessage = aIOErrorResponsePublic2.getmMessage();
                    errorCode = aIOErrorResponsePublic2.getmErrorCode();
                    int defaultInt = VerifyPhoneActivity.DEFAULT_INT;
                    Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterLoginApiCall UnSuccessfull - " + response.errorBody());
                } else {
                    errorMessage = ((VerifyPhoneActivity) this.second).getResources().getString(StringResourceIds.server_not_responding);
                    errorCode = String.valueOf(response.code());
                }
                AIOApplication.trackLoginError(((VerifyPhoneActivity) this.second).activity, errorMessage, errorCode);
                ((VerifyPhoneActivity) this.second).errorMessage.setVisibility(View.VISIBLE);
                ((VerifyPhoneActivity) this.second).errorMessage.setText(errorMessage);
                EventTracker.logLoginFailure(((VerifyPhoneActivity) this.second).activity, ((VerifyPhoneActivity) this.second).promoCode, errorMessage);
                new EventParams(5).put(errorMessage, "Error");
                LinkedHashMap registeredEvents = CommonConstants.registry;
                return;
        }
    }

      /**
       * Called when no response arrived, and keyed on kind as in onResponse.
       */
      @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 10: {
                DepositActivityNew depositActivity = (DepositActivityNew) this.second;
                DepositActivityNew activity = depositActivity.activity;
                AIOApplication.dismissProgressDialog();
                // Unlike an unsuccessful reply, this leaves couponCode and the coupon's selected
                // mark unchanged.
                depositActivity.setCouponBarState(0, "");
                DepositActivityNew.showCouponError(depositActivity);
                return;
            }
            case 11:
                // Token update failures are only logged; nothing is saved or retried.
                Log.d("SAMPLECALLBREAKFCM", "OnNewToken Service getFcmTokenUpdateApiCall UnSuccessfull - " + th.getLocalizedMessage());
                return;
            default:
                VerifyPhoneActivity verifyPhoneActivity = (VerifyPhoneActivity) this.second;
                VerifyPhoneActivity verifyPhoneActivity2 = verifyPhoneActivity.activity;
                verifyPhoneActivity.dismissLoading();
                int defaultInt = VerifyPhoneActivity.DEFAULT_INT;
                Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterLoginApiCall UnSuccessfull - " + th.getLocalizedMessage());
                // The exception text goes to tracking with an empty code, while the screen shows a
                // fixed server-not-responding message.
                AIOApplication.trackLoginError(((VerifyPhoneActivity) this.second).activity, th.getLocalizedMessage(), "");
                ((VerifyPhoneActivity) this.second).errorMessage.setVisibility(View.VISIBLE);
                VerifyPhoneActivity verifyPhoneActivity3 = (VerifyPhoneActivity) this.second;
                verifyPhoneActivity3.errorMessage.setText(verifyPhoneActivity3.getResources().getString(StringResourceIds.server_not_responding));
                return;
        }
    }

  public final boolean isNetworkConnected() {
    // Reads the network client of the PaymentHolder in second.
    return ((PaymentHolder) this.second).networkClient.isNetworkConnected();
  }

  /**
   * Locks this instance around the lookup in the LoaderRegistry stored in first.
   */
  public final synchronized ArrayList findAllByClass(Class cls) {
    return ((LoaderRegistry) this.first).findByClass(cls);
  }

  /**
   * If emojiCompatEnabled is absent, the flag defaults to true. The TypedArray is recycled in
   * finally even if reading throws, and the result is then passed to the emoji helper.
   */
  public final void applyStyleAttributes(AttributeSet attributeSet, int defStyleAttr) {
    Context context = ((EditText) this.first).getContext();
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.AppCompatTextView, defStyleAttr, 0);
    boolean enabled = true;
    try {
      if (obtainStyledAttributes.hasValue(StyleableIds.AppCompatTextView_emojiCompatEnabled)) {
        enabled = obtainStyledAttributes.getBoolean(StyleableIds.AppCompatTextView_emojiCompatEnabled, true);
      }
    } finally {
      obtainStyledAttributes.recycle();
    }
    ((AppComponent) ((EmojiTextHelper) this.second).helperImpl).setSelectable(enabled);
  }

  /**
   * For kind 7 this XORs the two slot hashes, with null counted as 0. Because XOR does not depend
   * on order, the result matches a Pair holding the same two objects either way round. Other kinds
   * use identity hashing.
   */
  @Override
  public final int hashCode() {
    switch (this.kind) {
            case 7:
                Object b8 = this.second;
                int hashCode = b8 == null ? 0 : b8.hashCode();
                Object c8 = this.first;
                return (c8 != null ? c8.hashCode() : 0) ^ hashCode;
            default:
                return super.hashCode();
        }
  }

  /**
   * For kind 7 only an androidx Pair can be equal: its first is matched with second and its second
   * with first, with nulls equal to each other. Another MultiTypeHolder is never equal under kind
   * 7, because it is not a Pair.
   */
  @Override
  public final boolean equals(Object obj) {
    switch (this.kind) {
            case 7:
                if (!(obj instanceof Pair)) {
                    return false;
                }
                Pair pair = (Pair) obj;
                Object obj2 = pair.first;
                Object obj3 = this.second;
                if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                    return false;
                }
                Object obj4 = pair.second;
                Object obj5 = this.first;
                return obj4 == obj5 || (obj4 != null && obj4.equals(obj5));
            default:
                return super.equals(obj);
        }
  }

         /**
          * Kind 7 prints second then first; kind 20 lists each entry's key and value count.
          */
         @Override
         public final String toString() {
        switch (this.kind) {
            case 7:
                return "Pair{" + this.second + " " + this.first + "}";
            case 20:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                // Walks forward from the entry after the head until it returns to the head. For
                // example, keys A with two values and B with none give "GroupedLinkedMap( {A:2},
                // {B:0} )".
                LinkedEntry entry = ((LinkedEntry) this.first).next;
                boolean hasEntries = false;
                while (!entry.equals((LinkedEntry) this.first)) {
                    sb.append('{');
                    sb.append(entry.key);
                    sb.append(':');
                    ArrayList arrayList = entry.values;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                    entry = entry.next;
                    hasEntries = true;
                }
                if (hasEntries) {
                    // Drops the trailing ", ". An empty list prints two spaces between the
                    // parentheses.
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

  // Adds a value under the key; a new key's entry is linked in just before the head.
  public final void addEntry(PoolableKey key, Object obj) {
    // A new entry goes between head.prev and head, which is the end where removeLeast starts. For
    // a key already present, the stored entry keeps the earlier key instance, so the passed key is
    // given to offer.
    LinkedEntry entry = (LinkedEntry) ((Map) this.second).get(key);
    if (entry == null) {
      entry = new LinkedEntry(key);
      entry.next = entry;
      entry.prev = entry;
      LinkedEntry head = (LinkedEntry) this.first;
      entry.prev = head.prev;
      entry.next = head;
      head.prev = entry;
      entry.prev.next = entry;
      ((Map) this.second).put(key, entry);
    } else {
      key.offer();
    }
    // Values are appended, so pollLast and removeLeast take the most recently added value of an
    // entry first.
    if (entry.values == null) {
      entry.values = new ArrayList();
    }
    entry.values.add(obj);
  }

      // Moves the key's entry right after the head and removes its last value.
      public final Object pollLast(PoolableKey key) {
    // An unknown key gets a new entry, which is registered in the map even though it has no
    // values. Moving the entry next to the head puts it farthest from where removeLeast starts.
    Object obj;
    LinkedEntry entry = (LinkedEntry) ((Map) this.second).get(key);
    if (entry == null) {
      entry = new LinkedEntry(key);
      ((Map) this.second).put(key, entry);
    } else {
      key.offer();
    }
    LinkedEntry previous = entry.prev;
    previous.next = entry.next;
    entry.next.prev = previous;
    LinkedEntry head = (LinkedEntry) this.first;
    entry.prev = head;
    LinkedEntry afterHead = head.next;
    entry.next = afterHead;
    afterHead.prev = entry;
    entry.prev.next = entry;
    ArrayList arrayList = entry.values;
    int size = arrayList != null ? arrayList.size() : 0;
    // Returns null when the entry has no values; the entry stays linked and mapped even when
    // emptied. For example, values [x, y] return y and leave [x].
    if (size > 0) {
      ArrayList arrayList2 = entry.values;
      obj = arrayList2.remove(size - 1);
    } else {
      obj = null;
    }
    return obj;
  }

  /**
   * first is the id string and second the adapter; the adapter is refreshed after the id leaves
   * loadingIds.
   */
  public final void removeFromCache() {
    ((BonusAdapter) this.second).loadingIds.remove((String) this.first);
    ((BonusAdapter) this.second).notifyDataSetChanged();
  }

  /**
   * Every state is posted to the LiveData. Success completes the DeferredResult with the state,
   * and failure completes it with the throwable. Any other state, such as IN_PROGRESS, is only
   * posted.
   */
  public final void handleEvent(OperationState state) {
    ((MutableLiveData) this.first).postValue(state);
    if (state instanceof OperationSuccess) {
      ((DeferredResult) this.second).set((OperationSuccess) state);
    } else if (state instanceof OperationFailure) {
      ((DeferredResult) this.second).setException(((OperationFailure) state).throwable);
    }
  }

  // Walks back from the head, taking a value or dropping entries that are empty.
  public final Object removeLeast() {
    // Starts at head.prev, the end where addEntry links new keys and away from the entries
    // pollLast moved forward. Returns null once the walk reaches the head.
    LinkedEntry entry = ((LinkedEntry) this.first).prev;
    while (true) {
      boolean equals = entry.equals((LinkedEntry) this.first);
      Object obj = null;
      if (equals) {
        return null;
      }
      ArrayList arrayList = entry.values;
      int size = arrayList != null ? arrayList.size() : 0;
      if (size > 0) {
        obj = arrayList.remove(size - 1);
      }
      // For example, if the last entry is empty and the one before it holds [p], the empty entry
      // is dropped and p is returned.
      if (obj != null) {
        return obj;
      }
      // Unlinks the empty entry, removes it from the map and offers its key.
      LinkedEntry previous = entry.prev;
      previous.next = entry.next;
      entry.next.prev = previous;
      Object entryKey = entry.key;
      ((Map) this.second).remove(entryKey);
      ((PoolableKey) entryKey).offer();
      // The unlinked entry's own prev still points at its former neighbour, so the walk can go on
      // from it.
      entry = entry.prev;
    }
  }

  /**
   * Locks the ArrayMap for the write. An equal three-class key replaces the list stored before.
   */
  public final void putItems(Class cls, Class cls2, Class cls3, List list) {
    synchronized (((ArrayMap) this.second)) {
      ((ArrayMap) this.second).put(new MultiClassKey(cls, cls2, cls3), list);
    }
  }

  /**
   * A null connection returns null without calling the helper; getClass only null-checks the
   * helper. Otherwise the helper wraps the connection.
   */
  public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
    EmojiTextHelper emojiTextHelper = (EmojiTextHelper) this.second;
    if (inputConnection == null) {
      emojiTextHelper.getClass();
      return null;
    }
    return ((AppComponent) emojiTextHelper.helperImpl).createInputConnection(inputConnection, editorInfo);
  }

  /**
   * Number key listeners are returned unchanged; any other listener is wrapped by the emoji
   * helper.
   */
  public final KeyListener wrapKeyListener(KeyListener keyListener) {
    if (keyListener instanceof NumberKeyListener) {
      return keyListener;
    }
    return ((AppComponent) ((EmojiTextHelper) this.second).helperImpl).wrapKeyListener(keyListener);
  }
}
