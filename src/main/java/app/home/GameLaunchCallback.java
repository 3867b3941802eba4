/*
 * Handles replies for two kinds of screen, chosen by type. When type is 0 the fragment is cast to
 * DepositFragmentNew: the progress dialog is dismissed, and the reply either fills its gateway
 * list or leaves the error view showing in place of the recycler. For any other type the fragment
 * is cast to GameWebviewFragment: progress is hidden, gameUrl is set to the returned host
 * (possibly rewritten) or to an empty string, and loadWebView is called, with a toast on failure.
 * onSuccess, onError and onFailure each switch on type first.
 */
package app.home;

import android.view.View;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import logging.Logger2;
import app.callbacks.StringResourceIds;
import app.network.ApiCallback;
import app.errors.ErrorResponseParser;

import com.rendanix.games.fragment.DepositFragmentNew;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.PokerGameUrlResponse;
import com.rendanix.games.util.AIOApplication;

import java.util.Collection;

import retrofit2.Call;
import retrofit2.Response;

public final class GameLaunchCallback extends ApiCallback {
    // 0 serves the deposit gateway list, any other the game launch URL
    public final int type;
    /**
     * The runtime class must match type (DepositFragmentNew for 0, GameWebviewFragment otherwise),
     * or the casts below throw ClassCastException.
     */
    public final Fragment fragment;

    public GameLaunchCallback(Fragment fragment, Context context, int type) {
        super(context, 0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onError(Response response) {
        switch (this.type) {
            case 0:
                Context depositContext = ((DepositFragmentNew) this.fragment).context;
                // On the deposit path an error reply shows no toast; it only swaps the gateway
                // list for the error view, the same as a transport failure in onFailure.
                AIOApplication.dismissProgressDialog();
                ((DepositFragmentNew) this.fragment).paymentGatewayRecycler.setVisibility(View.GONE);
                ((DepositFragmentNew) this.fragment).paymentGatewayError.setVisibility(View.VISIBLE);
                return;
        }

        // Every failure path sets gameUrl to empty and calls loadWebView, so the web view is set up
        // on each reply whatever the outcome. loadGame would request the URL again.
        GameWebviewFragment gameWebviewFragment = (GameWebviewFragment) this.fragment;
        GameWebviewFragment.hideProgress(gameWebviewFragment);
        gameWebviewFragment.gameUrl = "";
        gameWebviewFragment.loadWebView();
        // A 403 shows the state-restriction toast first, and the general error toast below still
        // follows, so the user gets two messages.
        if (response != null && response.code() == 403) {
            Context ctx = gameWebviewFragment.context;
            AIOApplication.showToast(ctx, ctx.getString(StringResourceIds.state_restriction_contact_support));
        }

        // If the error body can't be turned into an AIOErrorResponse the parser result is null,
        // and the generic server_not_responding string is shown instead of the server's message.
        AIOErrorResponse resp = ErrorResponseParser.parse(response);
        String msg = resp != null ? resp.getmMessage()
                : gameWebviewFragment.context.getResources().getString(StringResourceIds.server_not_responding);
        AIOApplication.showToast(gameWebviewFragment.context, msg);
    }

    @Override
    public void onSuccess(Response response) {
        switch (this.type) {
            case 0:
                Context depositContext = ((DepositFragmentNew) this.fragment).context;
                AIOApplication.dismissProgressDialog();
                // An unsuccessful deposit reply only dismisses the dialog; the list, the adapter
                // and the visibility of both views are left as they were.
                if (response.isSuccessful()) {
                    ((DepositFragmentNew) this.fragment).gatewayList.clear();
                    ((DepositFragmentNew) this.fragment).gatewayList.addAll((Collection) response.body());
                    ((DepositFragmentNew) this.fragment).gatewayAdapter.notifyDataSetChanged();
                    // An empty but successful list counts as an error for display: the recycler is
                    // hidden and the error view shown.
                    if (((DepositFragmentNew) this.fragment).gatewayList.isEmpty()) {
                        ((DepositFragmentNew) this.fragment).paymentGatewayRecycler.setVisibility(View.GONE);
                        ((DepositFragmentNew) this.fragment).paymentGatewayError.setVisibility(View.VISIBLE);
                    } else {
                        ((DepositFragmentNew) this.fragment).paymentGatewayRecycler.setVisibility(View.VISIBLE);
                        ((DepositFragmentNew) this.fragment).paymentGatewayError.setVisibility(View.GONE);
                    }
                    return;
                }
                return;
        }

        GameWebviewFragment.hideProgress((GameWebviewFragment) this.fragment);
        // Unsuccessful replies only hide progress; gameUrl is kept and loadWebView is not called.
        if (response.isSuccessful()) {
            PokerGameUrlResponse resp = (PokerGameUrlResponse) response.body();
            if (resp != null) {
                // A null or empty host is treated as a failure: empty URL, loadWebView, then an error
                // message.
                if (resp.getHost() == null || resp.getHost().isEmpty()) {
                    ((GameWebviewFragment) this.fragment).gameUrl = "";
                    ((GameWebviewFragment) this.fragment).loadWebView();
                    Context ctx2 = ((GameWebviewFragment) this.fragment).context;
                    AIOApplication.showToast(ctx2, ctx2.getString(StringResourceIds.url_null_empty));
                } else {
                    ((GameWebviewFragment) this.fragment).gameUrl = resp.getHost();
                    if (((GameWebviewFragment) this.fragment).pageType.equalsIgnoreCase("dc_sportsbook_fifa")) {
                        Uri uri = Uri.parse(((GameWebviewFragment) this.fragment).gameUrl);
                        ((GameWebviewFragment) this.fragment).gameUrl = uri.getScheme() + "://" + uri.getHost() + "/football/wc26" + (uri.getQuery() != null ? "?" + uri.getQuery() : "");
                    } else if (((GameWebviewFragment) this.fragment).iframePath != null && !((GameWebviewFragment) this.fragment).iframePath.isEmpty()) {
                        // Same rewrite, with iframePath as the path. It is appended right after
                        // the host, so it has to bring its own leading slash.
                        Uri uri = Uri.parse(((GameWebviewFragment) this.fragment).gameUrl);
                        ((GameWebviewFragment) this.fragment).gameUrl = uri.getScheme() + "://" + uri.getHost() + ((GameWebviewFragment) this.fragment).iframePath + (uri.getQuery() != null ? "?" + uri.getQuery() : "");
                    }

                    Logger2.log("BABA", ((GameWebviewFragment) this.fragment).gameUrl);
                    ((GameWebviewFragment) this.fragment).loadWebView();
                }
            } else {
                ((GameWebviewFragment) this.fragment).gameUrl = "";
                ((GameWebviewFragment) this.fragment).loadWebView();
                // A successful reply with a null body is handled like an empty host, but with the
                // something_went_wromg text.
                Context ctx2 = ((GameWebviewFragment) this.fragment).context;
                AIOApplication.showToast(ctx2, ctx2.getResources().getString(StringResourceIds.something_went_wromg));
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.type) {
            case 0:
                Context depositContext = ((DepositFragmentNew) this.fragment).context;
                // A transport failure on the deposit path is handled exactly like an error reply.
                AIOApplication.dismissProgressDialog();
                ((DepositFragmentNew) this.fragment).paymentGatewayRecycler.setVisibility(View.GONE);
                ((DepositFragmentNew) this.fragment).paymentGatewayError.setVisibility(View.VISIBLE);
                return;
        }

        // Same reset as onError, but with no response there is no 403 check or parsed message; the
        // server_not_responding_title string is shown.
        GameWebviewFragment.hideProgress((GameWebviewFragment) this.fragment);
        ((GameWebviewFragment) this.fragment).gameUrl = "";
        ((GameWebviewFragment) this.fragment).loadWebView();
        Context ctx2 = ((GameWebviewFragment) this.fragment).context;
        AIOApplication.showToast(ctx2, ctx2.getResources().getString(StringResourceIds.server_not_responding_title));
    }
}
