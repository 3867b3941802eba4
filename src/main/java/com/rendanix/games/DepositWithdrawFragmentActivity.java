/*
 * Opens the tabbed deposit/withdraw screen, requests the rummy balance with the login token
 * through an ActivityApiCallback, and selects the tab named by the "lobby_navigate_to_page" extra,
 * or tab 1 when that extra is absent. The title changes to match: Deposit when the extra is
 * present, Withdraw otherwise. Back, from the system or the back arrow's listener, does not simply
 * finish: onBackPressed opens WDLobbyActivity at page 0 with clear-top.
 */
package com.rendanix.games;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.callbacks.ActivityApiCallback;
import app.callbacks.DepositWithdrawClickListener;
import app.callbacks.KeyEventAdapter;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

import com.rendanix.games.util.AIOApplication;
import com.google.android.material.tabs.TabLayout;

public class DepositWithdrawFragmentActivity extends MainActivity implements View.OnClickListener {
    public AppCompatButton faqButton;
    public ImageView backIcon;
    public ImageView closeIcon;
    public TabLayout tabLayout;
    public TextView titleView;
    /**
     * Static, so the value is shared by all instances and readable from other classes. onCreate
     * resets it on every launch, from the extra or to 1.
     */
    public static int selectedPage = 1;
    public DepositWithdrawFragmentActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateStub(LayoutIds.activity_deposit_withdraw_frament);
        tabLayout = findViewById(ViewIds.tab_layout_main);
        closeIcon = findViewById(ViewIds.img_close);
        faqButton = findViewById(ViewIds.deposit_faq);
        titleView = findViewById(ViewIds.tvTitle);
        // A placeholder title; both branches below replace it.
        titleView.setText(getString(StringResourceIds.back));
        backIcon = findViewById(ViewIds.navigateBack);
        backIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(new DepositWithdrawClickListener(this, 1));
        faqButton.setOnClickListener(new DepositWithdrawClickListener(this, 2));
        activity = this;
        apiRepository.apiService
                .getRummyBalance(
                getResources().getString(StringResourceIds.aoi_server_api_key),
                AIOApplication.getLoginAuthToken(activity)
        ).enqueue(
                new ActivityApiCallback(this, activity, 5)
        );

        // hasExtra is checked first, so getExtras is non-null here. For example, an extra of 0
        // selects tab 0 and sets the Deposit title.
        if (getIntent().hasExtra("lobby_navigate_to_page")) {
            selectedPage = getIntent().getExtras().getInt("lobby_navigate_to_page");
            titleView.setText(getString(StringResourceIds.deposit));
        } else {
            selectedPage = 1;
            titleView.setText(getString(StringResourceIds.sidebar_withdraw));
        }
        // The listener is added before the tab is selected, so the initial selection below reaches
        // it.
        tabLayout.addOnTabSelectedListener(new KeyEventAdapter(this, 0));
        // selectedPage must be a valid tab index, because getTabAt returns null for any other
        // value.
        tabLayout.getTabAt(selectedPage).select();
        // Replaces the listener set on backIcon earlier, so taps now go to this listener instead
        // of the activity.
        backIcon.setOnClickListener(new DepositWithdrawClickListener(this, 0));
    }

    /**
     * Does not call super; it always starts WDLobbyActivity at page 0. CLEAR_TOP removes
     * activities above an existing lobby instance in the stack.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(activity, WDLobbyActivity.class);
        intent.putExtra("lobby_navigate_to_page", 0);
        // The page tag is the lobby's fully qualified class name.
        intent.putExtra("to_open_pagetag", WDLobbyActivity.class.getName());
        intent.putExtra("is_coming_from_deeplinking", false);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AIOApplication.launchIntent(activity, intent);
    }
}
