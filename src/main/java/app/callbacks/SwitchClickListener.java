/*
 * Routes clicks from several unrelated screens through one View.OnClickListener. The constructor
 * fixes kind, and onClick casts target and payload to the types that kind expects, so a wrong
 * pairing only fails, with a ClassCastException, when the view is tapped. Kinds 0 to 6 cover
 * choosing a withdrawal option, switching the app language and the bonus list: expanding rows,
 * opening wager history, activating or forfeiting, picking a scope and confirming a forfeit. Kind
 * 7 and every other value serve the UPI part of the checkout, either toggling its section or
 * opening the UPI app sheet. Bonus network calls go out through the Retrofit client with the
 * server API key and the login token, and their results arrive in the callback objects handed to
 * enqueue.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.rendanix.games.AIOActivity;
import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.PlayBonusActivity;
import com.rendanix.games.WagerHistoryActivity;
import com.rendanix.games.WithdrawCashActivity;
import com.rendanix.games.model.Language;
import com.rendanix.games.model.PlayBonusDetail;
import com.rendanix.games.model.PlayBonusItem;
import com.rendanix.games.model.PlayBonusScope;
import com.rendanix.games.util.AIOApplication;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import app.adapter.PickerAdapter;
import app.adapter.BonusAdapter;
import app.adapter.ScrollSyncHolder;
import app.adapter.BonusScopeClickListener;
import app.startup.AppComponent;
import app.startup.WithdrawItem;
import app.checkout.view.UpiView;
import app.checkout.view.UpiViewListener;
import app.checkout.ui.UpiIntentSheet;
import app.core2.MultiTypeHolder;
import tasks.DispatchTask;
import animation.ArrowAnimator;
import dialogs.DialogUtils;
import payment.PaymentInfo;
import network.RetrofitClient;

import java.util.ArrayList;
import java.util.Locale;

// One click listener shared by several screens; kind selects the behaviour.
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value outside 0 to 7, including negatives, reaches the
     * UPI sheet branch.
     */
    public final int kind;
    /**
     * Object the click acts on, such as an activity, adapter, holder, dialog or UpiView, cast to
     * the type its kind needs.
     */
    public final Object target;
    /**
     * Extra data for the branch, such as the tapped item, a Language, a DispatchTask or a list of
     * UPI apps; kind 7 casts it to the checkout activity it calls on collapse.
     */
    public final Object payload;

    public SwitchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
       switch (kind) {
           case 0:
               WithdrawCashActivity activity0 = (WithdrawCashActivity) target;
               WithdrawItem w = (WithdrawItem) payload;
               // Hands the tapped option back to the withdraw screen, which holds the selection.
               activity0.selectWithdrawItem(w);
               break;
           case 1:
               PickerAdapter pickerAdapter = (PickerAdapter) target;
               Language currentLanguage = (Language) payload;
               // The adapter's owner is a DispatchTask: its first element is the activity to
               // restyle and its second is the context used to reach AppComponent.
               DispatchTask language = (DispatchTask) pickerAdapter.owner;
               AIOActivity activity = (AIOActivity) language.first;
               Context context = activity;
               Context ctx = (Context) language.second;
               Context mContext;
               mContext = ctx;
               int byteCount = AIOActivity.NO_FLAGS;
               activity.getClass();
               String languageCode = currentLanguage.getLanguageCode();
               AppComponent component = AppComponent.getInstance3(mContext);
               component.getClass();
               // Persists the chosen code under app_language_key, ahead of the recreate call
               // below.
               AppComponent.saveString("app_language_key", languageCode);
               String languageCode2 = currentLanguage.getLanguageCode();

               // Builds a Locale from the bare language code, so "hi" gives a language-only Locale
               // with no country. It becomes the JVM default and is pushed into the activity's
               // resources, so strings resolve in that language.
               Locale locale = new Locale(languageCode2);
               Locale.setDefault(locale);
               Configuration config = new Configuration();
               config.setLocale(locale);
               context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
               // Recreating rebuilds the activity so its texts reload under the new configuration;
               // the language popup the activity holds is closed afterwards.
               activity.recreate();

               activity.popupWindow.dismiss();
               break;
           case 2:
               ScrollSyncHolder listener = (ScrollSyncHolder) target;
               PlayBonusItem item = (PlayBonusItem) payload;
               String id = item.getBonusId();
               BonusAdapter adapter = listener.state;

               // Tapping the selected bonus collapses it; otherwise select it and load its details once.
               if (id.equals(adapter.selectedBonusId)) {
                   // Example: with bonus A selected, tapping A again clears the selection and
                   // every row redraws collapsed.
                   adapter.selectedBonusId = null;
                   adapter.notifyDataSetChanged();
               } else {
                   adapter.selectedBonusId = id;
                   adapter.notifyDataSetChanged();
                   // detailsById caches fetched details and loadingIds marks requests still in
                   // flight, so several fast taps on B before its response arrives send only one
                   // request.
                   if (!adapter.detailsById.containsKey(id) && !adapter.loadingIds.contains(id)) {
                       adapter.loadingIds.add(id);
                       // This holder gets the adapter, the bonus id and kind 13, and is passed
                       // into GameResponseCallback, which receives the response.
                       MultiTypeHolder callback = new MultiTypeHolder(adapter, id, 13);
                       PlayBonusClickListener page = adapter.onDetails;
                       page.getClass();
                       PlayBonusActivity act = page.activity;
                       // Every bonus request carries the server API key from resources and the
                       // signed-in user's auth token.
                       String apiKey = act.getResources().getString(StringResourceIds.aoi_server_api_key);
                       String accessToken = AIOApplication.getLoginAuthToken(act);
                       RetrofitClient.getClient().create(AIOServicesInterface.class)
                               .getPlayBonusRequestDetailsApi(apiKey, accessToken, id)
                               .enqueue(new GameResponseCallback(act, act, callback, 4));
                   }
               }
               break;
           case 3:
               PlayBonusClickListener holder3 = (PlayBonusClickListener) target;
               PlayBonusItem item3 = (PlayBonusItem) payload;
               holder3.getClass();
               Context ctx3 = holder3.activity;
               ctx3.getClass();
               String id3 = item3.getBonusId();
               String name = item3.getBonusName();
               // Opens the wager history screen for this bonus, passing its id and display name as
               // the bonusId and bonusName extras.
               Intent intent3 = new Intent(ctx3, WagerHistoryActivity.class);
               intent3.putExtra("bonusId", id3);
               intent3.putExtra("bonusName", name);
               ctx3.startActivity(intent3);
               break;
           case 4:
               PlayBonusClickListener holder4 = (PlayBonusClickListener) target;
               PlayBonusItem item4 = (PlayBonusItem) payload;
               holder4.getClass();
               PlayBonusActivity act4 = holder4.activity;
               act4.getClass();
               // The action label picks the operation by exact, case-sensitive match; a tap on any
               // other label does nothing.
               if ("Activate".equals(item4.getActionLabel())) {
                   String id4 = item4.getBonusId();
                   // A loading message appears before the activation request, and
                   // BonusActionCallback with kind 0 handles the reply.
                   act4.showLoading(act4.getString(StringResourceIds.activating_card_please_wait));
                   String apiKey4 = act4.getResources().getString(StringResourceIds.aoi_server_api_key);
                   String token4 = AIOApplication.getLoginAuthToken(act4);
                   RetrofitClient.getClient().create(AIOServicesInterface.class)
                           .getActivatePlayBonusRequestApi(apiKey4, token4, id4)
                           .enqueue(new BonusActionCallback(act4, act4, 0));
               } else if ("Forfeit".equals(item4.getActionLabel())) {
                   // A forfeit is not sent at once: a confirmation dialog opens, carrying a
                   // DispatchTask of kind 2 that holds the activity and the item.
                   DialogUtils.showConfirmDialog(act4.activityContext, new DispatchTask(2, act4, item4));
               }
               break;
           case 5:
               BonusScopeClickListener scopeListener = (BonusScopeClickListener) target;
               PlayBonusScope scope = (PlayBonusScope) payload;
               // The scope listener must be a PlayBonusClickListener here, because its index and
               // activity are read from it.
               PlayBonusClickListener page5 = (PlayBonusClickListener) scopeListener;
               int state = page5.index;
               PlayBonusActivity act5 = page5.activity;

               // Every state takes the default branch, so the scope is selected whatever
               // page5.index holds.
               switch (state) {
                   default:
                       PlayBonusActivity.handleScope(act5, scope);
               }
               break;
           case 6:
               Dialog dialog = (Dialog) target;
               Object dialogClickListener = payload;
               // The confirmation dialog closes first, then the forfeit runs using the
               // DispatchTask payload.
               dialog.dismiss();
               DispatchTask dispatchTask = (DispatchTask) dialogClickListener;
               int kind5 = dispatchTask.kind;
               Object second5 = dispatchTask.second;
               Object first5 = dispatchTask.first;
               // Kind 1 carries a PlayBonusDetail, whose id goes through String.valueOf. Every
               // other kind, including the 2 built by the Forfeit branch above, carries a
               // PlayBonusItem whose string id is used as it is.
               switch (kind5) {
                   case 1:
                       PlayBonusActivity bonusActivity = (PlayBonusActivity) first5;
                       PlayBonusDetail detail = (PlayBonusDetail) second5;
                       bonusActivity.getClass();
                       String bonusId = String.valueOf(detail.getBonusId());
                       bonusActivity.forfeitBonus(bonusId);
                       break;
                   default:
                       PlayBonusActivity activity6 = (PlayBonusActivity) first5;
                       PlayBonusItem item6 = (PlayBonusItem) second5;
                       activity6.getClass();
                       activity6.forfeitBonus(item6.getBonusId());
                       break;
               }
               break;
           case 7:
               UpiView view7 = (UpiView) target;
               UpiViewListener cl7 = (UpiViewListener) payload;
               // Clearing the error text first removes any earlier error, whichever way the
               // section toggles.
               view7.setError("");
               boolean expanded = view7.expanded;
               ArrowAnimator arrow7 = view7.arrowAnimator;
               View view7_body = view7.body;
               // expanded records the section state; each tap flips it, hides or shows the body
               // and turns the arrow to match.
               if (expanded) {
                   view7.expanded = false;
                   view7_body.setVisibility(View.GONE);
                   arrow7.collapse();
                   // On collapse, the payload, cast to the checkout activity, has F called on it.
                   PaymentMode mode = PaymentMode.CARD;
                   ((CashfreeNativeCheckoutActivity) cl7).F();
               } else {
                   view7.expanded = true;
                   view7_body.setVisibility(View.VISIBLE);
                   // On expand, the host checkout activity receives the UPI_INTENT payment mode
                   // through G before the arrow animates open.
                   PaymentMode mode7 = PaymentMode.UPI_INTENT;
                   CashfreeNativeCheckoutActivity host = (CashfreeNativeCheckoutActivity) view7.host;
                   host.G(mode7);
                   arrow7.expand();
               }
               break;
           default:
               UpiView upiView1 = (UpiView) target;
               ArrayList upi = (ArrayList) payload;
               PaymentInfo paymentInfo = upiView1.paymentInfo;
               CashfreeNativeCheckoutActivity cashfreeNativeCheckoutActivity = (CashfreeNativeCheckoutActivity) upiView1.host;
               Dialog currentDialog = cashfreeNativeCheckoutActivity.x;
               // A sheet still showing from an earlier tap is dismissed first, so a second tap
               // replaces the sheet instead of stacking another.
               if(currentDialog != null && currentDialog.isShowing()) {
                   cashfreeNativeCheckoutActivity.x.dismiss();
               }

               // The new sheet gets the UPI app list from payload, the view's payment info, the
               // host's w field and an a_2 built with 3. It is stored in the host's x field, so
               // the next tap can find and dismiss it.
               cashfreeNativeCheckoutActivity.x = (new UpiIntentSheet(cashfreeNativeCheckoutActivity,  upi, paymentInfo, cashfreeNativeCheckoutActivity.w, new com.cashfree.pg.ui.hidden.checkout.a_2(cashfreeNativeCheckoutActivity, 3)));
               cashfreeNativeCheckoutActivity.x.show();
       }
    }
}
