/*
 * Shows the deposit payment gateways in a three-column grid and starts loading them as soon as its
 * view is built. onCreate takes the API repository from the application's component and keeps the
 * context. onCreateView inflates the layout, puts a MultiTypeAdapter over gatewayList into the
 * recycler, shows a progress dialog and enqueues the gateway request. The reply goes to a
 * GameLaunchCallback that is given this fragment, so onCreate must run first because onCreateView
 * reads both context and apiService.
 */
package com.rendanix.games.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHost;
import app.adapter.MultiTypeAdapter;
import app.repository.ApiRepository;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.home.GameLaunchCallback;

import com.rendanix.games.util.AIOApplication;

import java.util.ArrayList;

public class DepositFragmentNew extends Fragment implements AdapterHost {
    public ApiRepository apiService;
    public Context context;
    public View rootView;
    /**
     * The adapter gets this list when the view is built, and the final field is never reassigned.
     */
    public final ArrayList gatewayList = new ArrayList();
    public RecyclerView paymentGatewayRecycler;
    public AppCompatTextView paymentGatewayError;
    public View pgLayout;
    public MultiTypeAdapter gatewayAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast requires the host application to be an AIOApplication; getActivity() is
        // non-null here because onCreate runs after the fragment is attached.
        this.apiService = ((AIOApplication) getActivity().getApplication()).component.getApiRepository();
        this.context = getContext();
        if (getArguments() != null) {
            getArguments().getInt("page");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(LayoutIds.fragment_deposit_new, container, false);
        paymentGatewayRecycler = rootView.findViewById(ViewIds.payment_gateway_rv);
        pgLayout = rootView.findViewById(ViewIds.pg_layout);
        paymentGatewayError = rootView.findViewById(ViewIds.payment_gateway_error);
        gatewayAdapter = new MultiTypeAdapter(context, gatewayList, this);
        this.paymentGatewayRecycler.setLayoutManager(new GridLayoutManager(context,3));
        this.paymentGatewayRecycler.setAdapter(gatewayAdapter);
        // The dialog is shown before the request is enqueued, so it is already up while the call
        // is pending.
        AIOApplication.showProgressDialog(this.context, this.context.getResources().getString(StringResourceIds.loading_payment_gateways));
        // enqueue returns at once and the result arrives later in the callback; the API key from
        // resources and the stored login token are sent as credentials, and "deposit" selects the
        // gateway kind.
        apiService.apiService.getPaymentGatewayTypes(this.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(context), "deposit").enqueue(new GameLaunchCallback(this, context,0));
        return rootView;
    }
}
