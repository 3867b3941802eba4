package androidx.appcompat.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rendanix.games.AIOActivity;
import com.rendanix.games.AllGamesActivity;
import com.rendanix.games.BannerDetailActivity;
import com.rendanix.games.MainActivity;
import com.rendanix.games.ManangeBankActivity;
import com.rendanix.games.R;
import com.rendanix.games.ScratchCardsActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.model.AIOBannersResponse;
import com.rendanix.games.model.AIOLinkPaymentMethodRequestData;
import com.rendanix.games.model.EventTickerResponseData;
import com.rendanix.games.model.FantasyAllPromotionsResponseData;
import com.rendanix.games.model.GameDeatailsObject;
import com.rendanix.games.model.JoshAllWithdrawalTransactionsResponseData;
import com.rendanix.games.model.Language;
import com.rendanix.games.model.MPokerBuyinRequestData;
import com.rendanix.games.model.NavigationItemModel;
import com.rendanix.games.model.PlayBonusScope;
import com.rendanix.games.model.ScratchCardResponseData;
import com.rendanix.games.util.AIOApplication;

import java.util.ArrayList;

import app.adapter.BankAccountViewHolder;
import app.adapter.ConfigSource;
import app.adapter.CouponAndSidebarAdapter;
import app.adapter.MultiTypeAdapter;
import app.adapter.MultiViewAdapter;
import app.adapter.OnPositionSelectedListener;
import app.adapter.PickerAdapter;
import app.adapter.PromotionAdapter;
import app.callbacks.GameResponseCallback;
import app.callbacks.RedeemPromotionsCallback;
import app.callbacks.StringResourceIds;
import app.home.WithdrawFragment;
import tasks.DispatchTask;

/**
 * The app's click listeners, one per kind a. c is the screen or adapter that set the listener and
 * b the item of the row (or the context) it belongs to.
 * 2 language switch: a popup lists English and Portuguese; picking one saves it and recreates the
 * screen (SwitchClickListener kind 1).
 * 3 spin the wheel: redeems the promotion b; RedeemPromotionsCallback spins to the prize.
 * 4 bank account row (withdraw): the account becomes the selected one.
 * 5 event ticker: opens the ticker's link.
 * 6 game tile and 8 play-bonus game: asks the server for the game's launch URL, which opens the
 * game screen.
 * 7 disabled bank account overlay: enables the account again.
 * 9 promotion "know more": opens the promotion's detail screen.
 * 10 scratch card row: shows that card.
 * 11 side menu entry: the host screen opens the entry.
 * 12 withdrawal request "cancel": the host asks to confirm cancelling that request.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int a;
    public final Object c;
    public final Object b;

    public ScreenClickListener(int kind, Object c, Object b) {
        this.a = kind;
        this.c = c;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 2: {
                AIOActivity activity = (AIOActivity) this.c;
                Context context = (Context) this.b;
                ArrayList languages = new ArrayList();
                languages.add(new Language("en", "English", R.drawable.flag_united_kingdom));
                languages.add(new Language("pt", "Portuguese", R.drawable.flag_brazil));
                RecyclerView list = new RecyclerView(context);
                list.setLayoutManager(new LinearLayoutManager(context));
                list.setAdapter(new PickerAdapter(languages, new DispatchTask(0, activity, context)));
                PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                activity.popupWindow = popup;
                popup.showAsDropDown(view);
                return;
            }
            case 3: {
                WDLobbyActivity lobby = (WDLobbyActivity) this.c;
                FantasyAllPromotionsResponseData promotion = (FantasyAllPromotionsResponseData) this.b;
                if (!AIOApplication.isNetworkConnected(lobby)) {
                    AIOApplication.showToast(lobby, lobby.getString(StringResourceIds.no_internet_err));
                    return;
                }
                // The button stays off until the spin ends or fails (WDLobbyActivity.resetSpinWheel).
                lobby.spinButton.setEnabled(false);
                lobby.spinInProgress = true;
                lobby.apiRepository.apiService.redeemPromotions(lobby.getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(lobby), promotion.getmPromoType(), promotion.getmPromoId())
                        .enqueue(new RedeemPromotionsCallback(this));
                return;
            }
            case 4: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.c;
                AIOLinkPaymentMethodRequestData account = (AIOLinkPaymentMethodRequestData) this.b;
                adapter.selectedPosition = account.getId();
                adapter.notifyDataSetChanged();
                if (adapter.context instanceof WithdrawFragment) {
                    ((WithdrawFragment) adapter.context).onResult(account.getId(), account.getAccountNumber());
                } else if (adapter.host instanceof app.adapter.ResultCallback) {
                    ((app.adapter.ResultCallback) adapter.host).onResult(account.getId(), account.getAccountNumber());
                }
                return;
            }
            case 5: {
                MultiViewAdapter adapter = (MultiViewAdapter) this.c;
                String url = ((EventTickerResponseData) this.b).getTickerCtaUrl();
                if (url == null || url.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    adapter.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w("ScreenClickListener", "No app opens " + url, e);
                }
                return;
            }
            case 6: {
                GameDeatailsObject game = (GameDeatailsObject) this.b;
                launchGame(((CouponAndSidebarAdapter) this.c).context, game.getGameCode(), game.getGameProviderName(), game.getGameName());
                return;
            }
            case 7: {
                PickerAdapter adapter = (PickerAdapter) this.c;
                int position = ((BankAccountViewHolder) this.b).getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AIOLinkPaymentMethodRequestData account = (AIOLinkPaymentMethodRequestData) adapter.items.get(position);
                ((ManangeBankActivity) adapter.owner).setBankEnabled(account.getId(), 1);
                return;
            }
            case 8: {
                PlayBonusScope scope = (PlayBonusScope) this.b;
                launchGame(((CouponAndSidebarAdapter) this.c).context, scope.getCode(), scope.getGameProviderName(), scope.getGameName());
                return;
            }
            case 9: {
                PromotionAdapter adapter = (PromotionAdapter) this.c;
                Intent intent = new Intent(adapter.context, BannerDetailActivity.class);
                intent.putExtra("banner_data", new Gson().toJson((AIOBannersResponse) this.b));
                adapter.context.startActivity(intent);
                return;
            }
            case 10: {
                ScratchCardsActivity activity = (ScratchCardsActivity) ((CouponAndSidebarAdapter) this.c).context;
                ScratchCardResponseData card = (ScratchCardResponseData) this.b;
                // A card still to scratch opens the scratch panel over the list.
                activity.currentCard = card.isRedeemable() ? card : null;
                activity.scratchCardLayout.setVisibility(card.isRedeemable() ? View.VISIBLE : View.GONE);
                return;
            }
            case 11: {
                Context context = ((CouponAndSidebarAdapter) this.c).context;
                if (context instanceof ConfigSource) {
                    ((ConfigSource) context).onNavigationItemClick((NavigationItemModel) this.b);
                }
                return;
            }
            case 12: {
                CouponAndSidebarAdapter adapter = (CouponAndSidebarAdapter) this.c;
                ((OnPositionSelectedListener) adapter.host).onPositionSelected(((JoshAllWithdrawalTransactionsResponseData) this.b).getmTxnId());
                return;
            }
            default:
                Log.w("ScreenClickListener", "No click handler for kind " + this.a);
        }
    }

    /**
     * Asks for the game's launch URL. The games list screen shows the game itself (the name is
     * the screen title); any other lobby screen goes through its buy-in request.
     */
    private static void launchGame(Context context, String gameCode, String providerCode, String gameName) {
        if (context instanceof AllGamesActivity) {
            AllGamesActivity activity = (AllGamesActivity) context;
            if (!AIOApplication.isNetworkConnected(activity)) {
                AIOApplication.showToast(activity, activity.getString(StringResourceIds.no_internet_err));
                return;
            }
            activity.showLoading(activity.getString(StringResourceIds.loading_game_details));
            activity.apiRepository.apiService.sendMPokerRequestData(activity.getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(activity), new MPokerBuyinRequestData(gameCode, providerCode))
                    .enqueue(new GameResponseCallback(activity, activity, gameName, 0));
        } else if (context instanceof MainActivity) {
            ((MainActivity) context).requestGameBuyin(gameCode, providerCode);
        }
    }
}
