/*
 * Shows FAQs under five category tabs. A tab click, or the intent extra "intent_from_activiy" at
 * start, highlights a tab, shows its container and requests that page's FAQs in the app language
 * through Retrofit, with LeaderboardFaqResponseCallback handling the reply. showFaqs parses a JSON
 * list with Gson into a FaqAdapter, or shows an error for null. onItemSelected looks the chosen
 * spinner item up in translations, a JSONObject keyed by language, and passes the matching string
 * to showFaqs.
 */
package com.rendanix.games;

import app.adapter.FaqAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.util.AIOApplication;
import com.google.gson.Gson;

import tracking.EventTracker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import app.callbacks.ColorIds;
import app.callbacks.LayoutIds;
import app.callbacks.LeaderboardFaqResponseCallback;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

import network.RetrofitClient;

import androidx.recyclerview.widget.DividerItemDecoration;

public class FAQActivity extends MainActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    public View backButton, homeFaqView, casinoFaqView, liveCasinoFaqView, depositFaqView, withdrawFaqView;
    public TextView homeFaqText, casinoFaqText, liveCasinoFaqText, depositFaqText, withdrawFaqText, titleView;
    public AppCompatTextView errorView;
    public Spinner languageSpinner;
    public FAQActivity activity;
    public RecyclerView faqRecyclerView;
    /**
     * Parallel to containerViews: index i in each is the same category, so both arrays must keep
     * the same order and length.
     */
    public TextView[] categoryViews;
    public Gson gson;
    public Type listType;
    public List faqList;
    public View[] containerViews;
    public String selectedLanguage;
    /**
     * Language-keyed FAQ JSON strings; while it is null, a spinner selection only updates
     * selectedLanguage.
     */
    public JSONObject translations = null;
    public ArrayList faqItems = new ArrayList<>();

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The item's toString() is the key looked up in translations, and JSONObject.has is
        // case-sensitive, so labels must match the keys exactly.
        selectedLanguage = languageSpinner.getAdapter().getItem(position).toString();
        if (translations != null) {
            try {
                if (translations.has(selectedLanguage)) {
                    showFaqs(translations.getString(selectedLanguage));
                } else {
                    faqRecyclerView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText("FAQs not found in selected language");
                }
            } catch (JSONException e) {
                // A JSONException is rethrown unchecked rather than being shown in errorView.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        } else if (view == homeFaqText) {
            highlightTab(homeFaqText);
            loadFaqs("App-Home-Faqs");
        } else if (view == casinoFaqText) {
            highlightTab(casinoFaqText);
            loadFaqs("App-Casino-Faqs");
        } else if (view == liveCasinoFaqText) {
            highlightTab(liveCasinoFaqText);
            loadFaqs("App-Live-Casino-Faqs");
        } else if (view == depositFaqText) {
            highlightTab(depositFaqText);
            loadFaqs("App-Deposit-Faqs");
        } else if (view == withdrawFaqText) {
            highlightTab(withdrawFaqText);
            loadFaqs("App-Withdraw-Faqs");
        }
    }

    /**
     * The matching tab turns light green and its container is shown; every other tab turns white
     * and its container is gone.
     */
    public final void highlightTab(TextView selectedTab) {
        for (int i = 0; i < categoryViews.length; i++) {
            TextView tab = categoryViews[i];
            if (tab == selectedTab) {
                tab.setTextColor(getResources().getColor(ColorIds.light_green));
                containerViews[i].setVisibility(View.VISIBLE);
            } else {
                tab.setTextColor(getResources().getColor(ColorIds.white));
                containerViews[i].setVisibility(View.GONE);
            }
        }
    }

    public final void loadFaqs(String pageName) {
        // This local shadows the field of the same name: requests use the app's language setting,
        // not the spinner choice.
        String selectedLanguage = AIOApplication.getAppLanguage(activity);
        errorView.setVisibility(View.GONE);
        showLoading(activity.getString(StringResourceIds.loading_faqs));
        String apiKey = activity.getResources().getString(StringResourceIds.aoi_server_api_key);
        // A new service instance is created from RetrofitClient's client on every call.
        AIOServicesInterface servicesInterface = RetrofitClient.getClient().create(AIOServicesInterface.class);
        Call faqsByPageName = servicesInterface.getFaqsByPageName(apiKey, pageName, selectedLanguage);
        faqsByPageName.enqueue(new LeaderboardFaqResponseCallback(FAQActivity.this,
                activity, selectedLanguage, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateStub(LayoutIds.activity_faq);
        activity = this;
        homeFaqView = findViewById(ViewIds.home_faq_view);
        casinoFaqView = findViewById(ViewIds.casino_faq_view);
        liveCasinoFaqView = findViewById(ViewIds.live_casino_faq_view);
        depositFaqView = findViewById(ViewIds.deposit_faq_view);
        withdrawFaqView = findViewById(ViewIds.withdraw_faq_view);
        errorView = findViewById(ViewIds.error_msg);
        backButton = findViewById(ViewIds.navigateBack);
        homeFaqText = findViewById(ViewIds.txt_home_faq);
        casinoFaqText = findViewById(ViewIds.txt_casino_faq);
        liveCasinoFaqText = findViewById(ViewIds.txt_live_casino_faq);
        depositFaqText = findViewById(ViewIds.txt_deposit_faq);
        withdrawFaqText = findViewById(ViewIds.txt_withdraw_faq);
        titleView = findViewById(ViewIds.tvTitle);
        languageSpinner = findViewById(ViewIds.language_tv);

        categoryViews = new TextView[]{homeFaqText, casinoFaqText, liveCasinoFaqText, depositFaqText, withdrawFaqText};
        containerViews = new View[]{
                homeFaqView,
                casinoFaqView,
                liveCasinoFaqView,
                depositFaqView,
                withdrawFaqView
        };

        homeFaqText.setOnClickListener(this);
        casinoFaqText.setOnClickListener(this);
        liveCasinoFaqText.setOnClickListener(this);
        depositFaqText.setOnClickListener(this);
        withdrawFaqText.setOnClickListener(this);
        backButton.setOnClickListener(this);

        faqRecyclerView = findViewById(ViewIds.faq_recyclerview);
        faqRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        faqRecyclerView.setLayoutManager(linearLayoutManager);

        faqRecyclerView.addItemDecoration(new DividerItemDecoration(faqRecyclerView.getContext(), linearLayoutManager.getOrientation()));

        titleView.setText(getString(StringResourceIds.back));

        // Only "Deposit Activity" or "Withdrawal Activity", case-insensitive, select a tab, and
        // any other value loads nothing. Without the extra, the home FAQs load but highlightTab is
        // not called, so tab colours and containers keep their layout state.
        if (getIntent().hasExtra("intent_from_activiy")) {
            String intentKey = getIntent().getExtras().getString("intent_from_activiy");
            if (intentKey.equalsIgnoreCase("Deposit Activity")) {
                highlightTab(depositFaqText);
                loadFaqs("App-Deposit-Faqs");
                // Asks the tab's parent to give it focus, so a scrolling parent can bring the tab
                // into view.
                depositFaqText.getParent().requestChildFocus(depositFaqText, depositFaqText);
            } else if (intentKey.equalsIgnoreCase("Withdrawal Activity")) {
                highlightTab(withdrawFaqText);
                loadFaqs("App-Withdraw-Faqs");
                withdrawFaqText.getParent().requestChildFocus(withdrawFaqText, withdrawFaqText);
            }
        } else {
            loadFaqs("App-Home-Faqs");
        }
        // showFaqs needs gson and listType, which are set only here, after the first loadFaqs call
        // has been queued.
        gson = new Gson();
        listType = new FaqResponseTypeToken().getType();
        ArrayList patternList = new ArrayList<>();

        EventTracker.trackEvent(activity, "af_FAQ_Visited");
    }

    public final void showFaqs(String data) {
        if (data != null) {
            errorView.setVisibility(View.GONE);
            faqRecyclerView.setVisibility(View.VISIBLE);
            // The type token gives Gson the list's element type; malformed JSON makes fromJson
            // throw.
            faqList = gson.fromJson(data, listType);
            FaqAdapter faqAdapter = new FaqAdapter();
            // The adapter is set up through its public fields before it is attached, with
            // selectedPosition starting at -1.
            faqAdapter.selectedPosition = -1;
            faqAdapter.context = activity;
            faqAdapter.items = faqList;
            faqRecyclerView.setAdapter(faqAdapter);
        } else {
            faqRecyclerView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText("FAQ Category not found");
        }
    }

}
