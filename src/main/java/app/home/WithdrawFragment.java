/*
 * Screen for withdrawing winnings to a linked bank account. onCreateView binds the views, routes
 * most clicks to onClick, and starts three requests for the balance, the linked payment methods
 * and the profile, each answered by a WithdrawApiCallback told apart by mode 1, 2 or 3. The submit
 * branch of onClick checks email verification, amount range, linked banks and bank selection
 * before enqueuing a WithdrawCallback, which writes its result back into this fragment's public
 * fields. Bank picks arrive through onResult and cancel requests through onPositionSelected, while
 * EventBus registration follows onStart and onStop.
 */
package app.home;

import app.adapter.CouponAndSidebarAdapter;
import app.adapter.MultiTypeAdapter;
import app.adapter.OnPositionSelectedListener;
import app.adapter.ResultCallback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.KeyboardHidingTouchListener;
import androidx.appcompat.widget.ScreenTextWatcher;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.ApiRepository;

import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.StyleIds;
import app.callbacks.ViewIds;

import app.events.BusEvent;

import logging.Logger2;

import com.rendanix.games.AddBankDetailsActivity;
import com.rendanix.games.DepositWithdrawFragmentActivity;
import com.rendanix.games.EditProfileActivity;
import com.rendanix.games.FAQActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.util.AIOApplication;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WithdrawFragment extends Fragment implements View.OnClickListener, OnPositionSelectedListener, ResultCallback {
    /**
     * Must be non-null before a withdrawal can be submitted; while it is null, submit shows the
     * link-your-account toast.
     */
    public List bankList;
    /**
     * Set when the profile editor is opened, so that onResume refetches the profile once on
     * return.
     */
    public boolean needsRefresh;
    public static final int defaultStatus = 0;
    public final ArrayList pendingItems = new ArrayList();
    public JoshProfileDetailsResponseData profileDetails;
    public Context context;
    public RecyclerView bankRecycler;
    public TextView addBankButton;
    public Button submitButton;
    public TextView winningAmountLabel;
    public EditText amountInput;
    public LinearLayout statusLayout;
    public ShimmerFrameLayout bankShimmer;
    public TextView errorText;
    public AppCompatTextView amountText;
    public AppCompatTextView txnIdLabel;
    public AppCompatTextView txnIdText;
    public AppCompatTextView txnTimeLabel;
    public AppCompatTextView txnTimeText;
    public TextView selectBankText;
    public AppCompatImageView closeButton;
    public AppCompatTextView liveCasinoButton;
    public AppCompatTextView sportButton;
    public View rootView;
    public LinearLayout emailPromptLayout;
    public TextView actionText;
    /**
     * Requested amount in whole units; submit accepts only 10 through 1000000 inclusive.
     */
    public int amount;
    public ImageView backButton;
    public RecyclerView withdrawRecycler;
    public LinearLayout withdrawalsListLayout;
    public ShimmerFrameLayout shimmerContainer;
    public MultiTypeAdapter accountAdapter;
    public CouponAndSidebarAdapter bankAdapter;
    /**
     * 0 means no bank chosen yet; onResult sets it and the submit path rejects 0.
     */
    public int selectedBankId;
    /**
     * Position picked in the withdrawals list, kept while the cancel confirmation dialog is open.
     */
    public int pendingCancelId;
    /**
     * Boxed, so it is null until first assigned; WithdrawCallback subtracts from it after a
     * successful request.
     */
    public Double walletBalance;
    /**
     * Always two decimals, e.g. 1300.0 formats as "1300.00".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("0.00");
    public AppCompatButton faqButton;
    public CardView addBankCard;
    public TextView messageText;
    public TextView minAmountText;
    public AppCompatTextView selectedBankText;
    public AppCompatTextView serviceChargeError;
    public ApiRepository apiService;
    public NestedScrollView scrollView;

    /**
     * Builds an English ordinal by suffix: 1 gives "1st", 22 gives "22nd", 104 gives "104th"; zero
     * and negatives come back as the bare number, e.g. -3 gives "-3".
     */
    public static String formatOrdinal(int i) {
        String suffix = "th";
        if (i <= 0) {
            return String.valueOf(i);
        }
        int mod10 = i % 10;
        int mod100 = i % 100;
        // The teen test comes first, so 111, 112 and 113 all take "th" although they end in 1, 2
        // and 3.
        if (mod100 < 11 || mod100 > 13) {
            if (mod10 == 1) {
                suffix = "st";
            } else if (mod10 == 2) {
                suffix = "nd";
            } else if (mod10 == 3) {
                suffix = "rd";
            }
        }
        return i + suffix;
    }


    @Override
    public final void onPositionSelected(int i) {
        // Stored before the dialog appears so the confirm handler can tell which request to
        // cancel.
        this.pendingCancelId = i;
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this.context, StyleIds.CustomAlertDialog);
        ViewGroup viewGroup = this.rootView.findViewById(android.R.id.content);
        View deleteDialogView = LayoutInflater.from(this.context).inflate(LayoutIds.withdrawal_request_cancel_popup, viewGroup, false);
        mBuilder.setView(deleteDialogView);
        final AlertDialog alertDialog = mBuilder.create();
        ImageView closeButton = deleteDialogView.findViewById(ViewIds.button_close);
        TextView confirmButton = deleteDialogView.findViewById(ViewIds.btn_ok);
        TextView cancelButton = deleteDialogView.findViewById(ViewIds.btn_cancel);
        // All three buttons share CancelDialogClickListener, with mode 1 for close, 2 for confirm
        // and 0 for cancel.
        closeButton.setOnClickListener(new CancelDialogClickListener(this, alertDialog, 1));
        confirmButton.setOnClickListener(new CancelDialogClickListener(this, alertDialog, 2));
        cancelButton.setOnClickListener(new CancelDialogClickListener(this, alertDialog, 0));
        // Outside taps are ignored, so the dialog ends only through one of its buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public final void fetchRummyBalance() {
        // Sends the API key resource and the saved auth token; mode 1 handles the reply.
        // WithdrawCallback calls this again after a successful withdrawal.
        this.apiService.apiService.getRummyBalance(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(this.context)).enqueue(new WithdrawApiCallback(this, this.context, 1));
    }

    public final void fetchProfileDetails() {
        // Mode 3 handles the profile reply; onResume runs this again after the profile editor
        // returns.
        this.apiService.apiService.getProfileDetails(this.context.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(this.context)).enqueue(new WithdrawApiCallback(this, this.context, 3));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(LayoutIds.fragment_withdraw, viewGroup, false);
        // Captured once here and used by every later handler and callback, so they all rely on
        // onCreateView having run.
        this.context = getContext();
        // Requires the application object to be an AIOApplication.
        this.apiService = ((AIOApplication) getActivity().getApplication()).component.getApiRepository();

        this.messageText = this.rootView.findViewById(ViewIds.tvMessage);
        TextView findViewById = this.rootView.findViewById(ViewIds.tvAction);
        this.actionText = findViewById;
        findViewById.setOnClickListener(this);
        this.emailPromptLayout = this.rootView.findViewById(ViewIds.email_prompt_layout);
        this.serviceChargeError = this.rootView.findViewById(ViewIds.errorServiceCharge);
        this.scrollView = this.rootView.findViewById(ViewIds.withdraw_nsc);
        ((TextView) this.rootView.findViewById(ViewIds.tvTitle)).setText(getResources().getString(StringResourceIds.back));

        ImageView imageView = (ImageView) this.rootView.findViewById(ViewIds.back_btn);
        this.backButton = imageView;
        RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(ViewIds.bank_details_recyclerview);
        this.bankRecycler = recyclerView;

        TextView addBankBtnView = (TextView) this.rootView.findViewById(ViewIds.txt_add_bank);
        this.addBankButton = addBankBtnView;

        Button submitBtn = (Button) this.rootView.findViewById(ViewIds.btnProceed);
        this.submitButton = submitBtn;
        TextView winningAmtLabel = (TextView) this.rootView.findViewById(ViewIds.label_winningamount);
        this.winningAmountLabel = winningAmtLabel;
        EditText amtToAddEditText = (EditText) this.rootView.findViewById(ViewIds.edt_amounttoadd);
        this.amountInput = amtToAddEditText;
        LinearLayout linearBankDetails = this.rootView.findViewById(ViewIds.linear_bank_details);
        this.statusLayout = this.rootView.findViewById(ViewIds.withdrawal_status_ll);

        this.bankShimmer = this.rootView.findViewById(ViewIds.bankShimmerLayout);

        TextView errorEditText = this.rootView.findViewById(ViewIds.errorEditText);
        this.errorText = errorEditText;
        this.withdrawRecycler = this.rootView.findViewById(ViewIds.withdraw_recyclerview);
        this.withdrawalsListLayout = this.rootView.findViewById(ViewIds.layoutWithdrawalsReqList);

        ShimmerFrameLayout shimmerFrameLayout2 = this.rootView.findViewById(ViewIds.shimmer_view_container);
        this.shimmerContainer = shimmerFrameLayout2;
        AppCompatTextView selectedBankTextView = (AppCompatTextView) this.rootView.findViewById(ViewIds.withdraw_selected_bank_tv);
        this.selectedBankText = selectedBankTextView;
        AppCompatTextView amtTextView = this.rootView.findViewById(ViewIds.withdraw_amt_tv);
        this.amountText = amtTextView;

        this.txnIdLabel = this.rootView.findViewById(ViewIds.txnid_withdraw_tv);
        this.txnIdText = this.rootView.findViewById(ViewIds.txnid_value_withdraw_tv);
        this.txnTimeLabel = this.rootView.findViewById(ViewIds.txnid_time_withdraw_tv);
        this.txnTimeText = this.rootView.findViewById(ViewIds.txnid_time_value_withdraw_tv);
        this.selectBankText = this.rootView.findViewById(ViewIds.select_bank_txt);
        this.closeButton = (AppCompatImageView) this.rootView.findViewById(ViewIds.close_withdraw_ps_iv);
        this.liveCasinoButton = (AppCompatTextView) this.rootView.findViewById(ViewIds.withdraw_live_casino_tv);
        this.sportButton = (AppCompatTextView) this.rootView.findViewById(ViewIds.withdraw_sport_tv);

        this.faqButton = (AppCompatButton) this.rootView.findViewById(ViewIds.withdraw_faq);
        this.addBankCard = (CardView) this.rootView.findViewById(ViewIds.layoutAddBank);
        TextView minWithdrawText = (TextView) this.rootView.findViewById(ViewIds.min_withdraw_amt_tv);
        this.minAmountText = minWithdrawText;

        // This fragment is the single click listener for these views; onClick tells them apart by
        // reference.
        this.faqButton.setOnClickListener(this);

        this.addBankCard.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.errorText.setOnClickListener(this);
        this.addBankButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);

        // Edits to the amount field go to a ScreenTextWatcher in mode 5.
        this.amountInput.addTextChangedListener(new ScreenTextWatcher(this, 5));

        this.liveCasinoButton.setOnClickListener(this);
        this.sportButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);

        // Touches on the scroll view go to a KeyboardHidingTouchListener in mode 7.
        this.scrollView.setOnTouchListener(new KeyboardHidingTouchListener(this, 7));

        // The limits shown here are the same 10 and 1000000 that onClick enforces, so changing one
        // means changing the other.
        this.minAmountText.setText(String.format(this.context.getResources().getString(StringResourceIds.minandmax_withdrawal_amount), Integer.valueOf(10), Integer.valueOf(1000000)));

        fetchRummyBalance();
        // Until the payment methods reply arrives, a shimmer placeholder stands in, and the list
        // and its hint stay INVISIBLE, keeping their layout space.
        this.bankShimmer.setVisibility(View.VISIBLE);
        this.bankRecycler.setVisibility(View.INVISIBLE);
        this.selectBankText.setVisibility(View.INVISIBLE);

        // The three requests are enqueued asynchronously and may finish in any order, which is why
        // the submit checks allow for profile or bank data not yet being loaded.
        AIOApplication.createLinkedPaymentMethodsCall(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(this.context)).enqueue(new WithdrawApiCallback(this, this.context, 2));

        fetchProfileDetails();

        return this.rootView;
    }


    @Override
    public final void onClick(final View view) {
        Intent intent;
        // Views are compared by reference against the stored fields, so a view is handled only if
        // it was bound in onCreateView.
        if (view == this.liveCasinoButton) {
            intent = new Intent(this.context, WDLobbyActivity.class);
            intent.putExtra("lobby_navigate_to_page", 1);
            intent.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
            intent.putExtra("is_coming_from_deeplinking", false);
            // Live casino opens lobby page 1 and sport opens page 3, each with its own flag set,
            // and neither is marked as coming from a deep link.
            intent.addFlags(805306368);
            AIOApplication.launchIntent(this.context, intent);
        } else if (view == this.backButton) {
            getActivity().finish();
        } else if (view == this.sportButton) {
            intent = new Intent(this.context, WDLobbyActivity.class);
            intent.putExtra("lobby_navigate_to_page", 3);
            intent.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
            intent.putExtra("is_coming_from_deeplinking", false);
            intent.addFlags(335544320);
            AIOApplication.launchIntent(this.context, intent);
        } else if (view == this.closeButton) {
            // Returns to the deposit and withdraw screen and finishes this one so it does not stay
            // on the back stack.
            startActivity(new Intent(this.context, DepositWithdrawFragmentActivity.class));
            getActivity().finish();
        } else {
            if (view == this.faqButton) {
                intent = new Intent(this.context, FAQActivity.class);
                intent.putExtra("intent_from_activiy", "Withdrawal Activity");
                startActivity(intent);
            } else if (view == this.addBankButton || view == this.addBankCard) {
                startActivity(new Intent(this.context, AddBankDetailsActivity.class));
                // Finishing here means the bank list loads again from scratch when the user comes
                // back.
                getActivity().finish();
            } else if (view == this.submitButton) {
                // An unverified email blocks submission only once the profile has loaded; with no
                // profile yet this check is skipped.
                if (this.profileDetails != null && !this.profileDetails.isEmailVerified()) {
                    AIOApplication.showToast(this.context, getResources().getString(StringResourceIds.please_verify_your_email_to_proceed));
                } else if (this.amount < 10 || this.amount > 1000000) {
                    AIOApplication.showToast(this.context, this.context.getResources().getString(StringResourceIds.withdrawal_limits, Integer.valueOf(10), Integer.valueOf(1000000)));
                } else if (this.bankList == null) {
                    AIOApplication.showToast(this.context, getResources().getString(StringResourceIds.please_link_your_account_to_withdraw_cash));
                } else if (this.profileDetails == null || this.selectedBankId == 0) {
                    if (this.selectedBankId == 0) {
                        AIOApplication.showToast(this.context, getResources().getString(StringResourceIds.please_select_bank_to_continue));
                    }
                } else {
                    // Disabled before enqueuing so repeated taps cannot raise duplicate requests;
                    // WithdrawCallback re-enables it on error or failure.
                    this.submitButton.setEnabled(false);
                    AIOApplication.showProgressDialog(this.context, getResources().getString(StringResourceIds.raising_withdrawal_request_please_wait));
                    AIOApplication.createRaiseWithdrawCall(this.amount, this.context.getResources().getString(StringResourceIds.aoi_server_api_key), this.selectedBankId, AIOApplication.getAuthToken(this.context)).enqueue(new WithdrawCallback(this, this.context));
                }
            } else if (view == this.actionText) {
                startActivity(new Intent(this.context, EditProfileActivity.class));
                // Set after starting the editor so the next onResume refetches the profile.
                this.needsRefresh = true;
            }
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared before fetching so each return from the editor triggers a single refresh.
        if (this.needsRefresh) {
            this.needsRefresh = false;
            fetchProfileDetails();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent busEvent) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        } else {
            Logger2.log("c4.b0", "EventBus is registered");
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Any sticky BusEvent is removed on stop so it is not delivered again when onStart
        // registers the fragment anew.
        BusEvent busEvent = EventBus.getDefault().getStickyEvent(BusEvent.class);
        if (busEvent != null) {
            EventBus.getDefault().removeStickyEvent(busEvent);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        } else {
            Logger2.log("c4.b0", "EventBus is not registered");
        }
    }

    @Override
    public final void onResult(int bankId, String accountNumber) {
        // The test admits 4 or more characters: "123456789" shows "6789", while "987" is shown
        // whole.
        if (accountNumber.length() + 1 > 4) {
            String last4Digits = accountNumber.substring(accountNumber.length() - 4, accountNumber.length());
            this.selectedBankText.setText("You selected **** **** **** " + last4Digits + " to continue with");
        } else {
            this.selectedBankText.setText("You selected **** **** **** " + accountNumber + " to continue with");
        }
        this.selectedBankText.setVisibility(View.VISIBLE);
        // A nonzero id here lets submit pass its bank selection check.
        this.selectedBankId = bankId;
    }

}
