/*
 * Lists promotion banners in a vertical RecyclerView, with a popup holding a WebView, a title, an
 * image and a play button. onCreateView hands the adapter the shared items list and calls
 * loadBanners. loadBanners empties the list, swaps the list view for a shimmer placeholder and
 * enqueues the banner request, whose reply goes to CompatDispatcher with code 20. Becoming visible
 * posts ActionRunnable with code 22. Taps on the popup background, its close button or its play
 * button all hide the popup.
 */
package app.home;

import app.adapter.PromotionAdapter;
import app.callbacks.DrawableIds;
import app.callbacks.DrawableRes;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.SwitchWebViewClient;
import app.callbacks.ViewIds;
import app.repository.ApiRepository;
import app.dispatch.ActionRunnable;
import app.listener.PromotionListener;
import app.compat.CompatDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.model.AIOBannersResponse;
import com.rendanix.games.util.AIOApplication;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import retrofit2.Call;

public class PromotionsFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

    public static final int DEFAULT_PAGE = 0;
    public Context context;
    public View rootView,popupView;
    public PromotionAdapter adapter;
    public RecyclerView recyclerView;
    public TextView infoText;
    public ImageView closeButton,noDataImage;

    public ShimmerFrameLayout shimmerLayout;
    public RelativeLayout promotionsHeader;
    public View headerDivider;
    /**
     * The adapter holds this same instance, so clearing or filling it here changes what the
     * adapter shows. Being final, the field cannot be reassigned away from the adapter's list.
     */
    public final ArrayList<AIOBannersResponse> items = new ArrayList<AIOBannersResponse>();
    public Button playButton;
    public WebView promoWebView;
    public ApiRepository repository;
    public ImageView headerImage;
    public TextView titleText;

    @Override public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        if (visible) {
            Handler handler = new Handler();
            // Posted rather than run inline, so the work runs after the visibility change
            // completes.
            handler.post(new ActionRunnable(this, 22));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        repository = ((AIOApplication) getActivity().getApplication()).component.getApiRepository();
        if (getArguments() != null) {
            getArguments().getInt("page");
        }
    }

    public final void loadBanners() {
        // Old banners are removed before each request, so a reload starts from an empty list.
        if (items.size() != 0) {
            items.clear();
        }
        // While the request is in flight the info message and list are hidden and the shimmer is
        // shown. Nothing here restores them.
        if(infoText.getVisibility()== View.VISIBLE){
            infoText.setVisibility(View.GONE);
        }
        if(shimmerLayout.getVisibility() == View.GONE) {
            shimmerLayout.setVisibility(View.VISIBLE);
        }
        recyclerView.setVisibility(View.GONE);

        // Banners are requested with the server key from resources, the login token and
        // AIOApplication.appKey. The reply handler is chosen by code 20.
        Call call = repository.apiService.getBannersByPageId(context.getResources().getString(StringResourceIds.aoi_server_api_key),AIOApplication.getLoginAuthToken(context),AIOApplication.appKey);
        call.enqueue(new CompatDispatcher(this, 20));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.activity_rv, container, false);

        // The shared layout's back arrow and title are hidden and the promotions header is shown
        // in their place.
        ImageView navigateBack=(ImageView)rootView.findViewById(ViewIds.navigateBack);
        navigateBack.setVisibility(View.GONE);
        titleText=(TextView)rootView.findViewById(ViewIds.tvTitle);
        titleText.setText("Promotions");
        titleText.setVisibility(View.GONE);
        infoText=(TextView)rootView.findViewById(ViewIds.txt_msg_info);
        shimmerLayout= (ShimmerFrameLayout)rootView.findViewById(ViewIds.shimmerLayout);
        promotionsHeader = (RelativeLayout)rootView.findViewById(ViewIds.promotions_header_rl);
        headerDivider = rootView.findViewById(ViewIds.view_1);
        promotionsHeader.setVisibility(View.VISIBLE);
        headerDivider.setVisibility(View.GONE);
        PromotionAdapter promotionAdapter = new PromotionAdapter();
        // The adapter receives the list instance itself, which is what lets loadBanners and the
        // reply handler update it.
        promotionAdapter.items = items;
        promotionAdapter.context = context;
        // The host context is probed for PromotionListener; a failed cast is ignored.
        try {
            PromotionListener listener = (PromotionListener) context;
        } catch (Exception e) {
        }
        adapter = promotionAdapter;
        recyclerView = (RecyclerView) rootView.findViewById(ViewIds.promotions_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Runs as soon as the list and adapter are wired; the request is enqueued, so its reply
        // arrives after this method returns.
        loadBanners();

        Button button=(Button)rootView.findViewById(ViewIds.btn_pageName);

        noDataImage = (ImageView) rootView.findViewById(ViewIds.img_promotion_no_data);
        popupView=rootView.findViewById(ViewIds.promo_popup_id);
        popupView.setOnClickListener(this);
        promoWebView= (WebView) rootView.findViewById(ViewIds.lobby_promo_webview);
        // The popup WebView runs JavaScript and uses the SwitchWebViewClient behaviour chosen by
        // code 6.
        promoWebView.getSettings().setJavaScriptEnabled(true);
        promoWebView.setWebViewClient(new SwitchWebViewClient(this,6));
        TextView htmlTextView=(TextView)rootView.findViewById(ViewIds.lobby_promo_htmltxt);
        TextView promoTitleView=(TextView)rootView.findViewById(ViewIds.txt_promo_title);
        ImageView promoImageView=(ImageView)rootView.findViewById(ViewIds.img_promotion);
        closeButton=(ImageView)rootView.findViewById(ViewIds.btn_promo_close);
        playButton = (Button)rootView.findViewById(ViewIds.btn_promotion_play);
        closeButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        headerImage = (ImageView)rootView.findViewById(ViewIds.img_bank_promotions_header);
        // Portuguese gets its own header image; every other language uses the default header.
        if(AIOApplication.getAppLanguage(context).equalsIgnoreCase("pt")) {
            headerImage.setImageDrawable(getResources().getDrawable(DrawableIds.promo_portuguese));
        } else {
            headerImage.setImageDrawable(getResources().getDrawable(DrawableRes.promotions_header_bg));
        }
        return rootView;
    }



    @Override public void onClick(final View v) {
        // The popup background, close button and play button are the only views registered with
        // this listener, and each one hides the popup.
        if (v == popupView || v == closeButton) {
            popupView.setVisibility(View.GONE);
        } else if (v == playButton) {
            popupView.setVisibility(View.GONE);
        }
    }

}
