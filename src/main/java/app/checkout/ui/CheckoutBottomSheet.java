/*
 * Bottom-sheet dialog with two layouts, chosen by which constructor ran. Mode 0 shows a searchable
 * net-banking list backed by BankAdapter, and mode 1 shows a quick-checkout list backed by
 * QuickCheckoutAdapter. Both modes start with the pay button disabled. Several fields hold
 * different view types per mode, so each cast must match the mode. titleView is a TextInputLayout
 * or a TextView, textView is an edit field or a link, and payload is a BankAdapter or a message
 * TextView.
 */
package app.checkout.ui;

import com.rendanix.games.R;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ScreenTextWatcher;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ButtonClickListener;
import storage.prefs.EncodedPreferences;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.gms.internal.measurement.SmallHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import compat.ResourceCache;
import payment.PaymentInfo;
import session.CheckoutSession;

import java.util.ArrayList;
import java.util.List;

public final class CheckoutBottomSheet extends BottomSheetDialog {

	public static final int KIND_NET_BANKING = 0;

	public View titleView;
	public TextView textView;
	public MaterialButton payButton;
	public RecyclerView recyclerView;
	/**
	 * The ArrayList of banks in mode 0, an i_2 value in mode 1.
	 */
	public final Object data;
	public final Object activity;
	public final PaymentInfo callback;
	public final CFTheme theme;
	/**
	 * Set only in onCreate: the BankAdapter in mode 0, the message TextView in mode 1.
	 */
	public Object payload;
	public final int mode;

	/**
	 * Mode 0; the activity arrives twice, as the dialog context and as the stored activity.
	 */
	public CheckoutBottomSheet(CashfreeNativeCheckoutActivity context, ArrayList items, PaymentInfo callback, CFTheme cFTheme, CashfreeNativeCheckoutActivity CashfreeNativeCheckoutActivity) {
		super(context, R.style.CFBottomSheetDialog);
		this.mode = 0;
		this.data = items;
		this.activity = CashfreeNativeCheckoutActivity;
		this.callback = callback;
		this.theme = cFTheme;
	}

	public CheckoutBottomSheet(CashfreeNativeCheckoutActivity context, com.cashfree.pg.ui.hidden.checkout.i_2 data, PaymentInfo callback, CFTheme theme, CashfreeNativeCheckoutActivity activity) {
		super(context, R.style.CFBottomSheetDialog);
		this.mode = 1;
		this.data = data;
		this.callback = callback;
		this.theme = theme;
		this.activity = activity;
	}

	@Override
    public final void onCreate(Bundle bundle) {
		int mode = this.mode;
		PaymentInfo callback = this.callback;
		CFTheme theme = this.theme;
		Object data = this.data;
        // Any mode other than 0 builds the quick-checkout layout.
        switch (mode) {
			case 0: {
				// net banking: searchable list of banks
				super.onCreate(bundle);
				setContentView(R.layout.cf_dialog_nb);
				this.titleView = (TextInputLayout) findViewById(R.id.til_nb_bank_name);
				this.textView = (TextInputEditText) findViewById(R.id.tie_nb_bank_name);
				this.recyclerView = (RecyclerView) findViewById(R.id.nb_rv);
				this.payButton = (MaterialButton) findViewById(R.id.btn_pay);
				SmallHelpers.h(this.payButton, callback, theme);
				// Index 0 is the enabled color and index 1 the fixed disabled color; the box
				// stroke uses only the enabled one.
				int[] colors = {Color.parseColor(theme.getNavigationBarBackgroundColor()), -7829368};
				int[][] iArr = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
				((TextInputLayout) this.titleView).setBoxStrokeColor(colors[0]);
				((TextInputLayout) this.titleView).setHintTextColor(new ColorStateList(iArr, colors));
				setCancelable(true);
				setCanceledOnTouchOutside(true);
				// Enabled later by BankClickListener after a bank is tapped.
				this.payButton.setEnabled(false);

				// BankClickListener later casts listener.a back to CheckoutBottomSheet to reach
				// payButton; the quick-checkout branch builds the same type with 8 instead of 7.
				com.google.firebase.crashlytics.b_2 Function1 = new com.google.firebase.crashlytics.b_2(this, 7);
				this.payload = new BankAdapter(theme, Function1);

				BankAdapter adapter = (BankAdapter) this.payload;
				List newItems = (List) data;
				adapter.items.clear();
				adapter.items.addAll(newItems);
				// Without this notify the freshly filled list would not render.
				adapter.notifyDataSetChanged();

				this.recyclerView.setAdapter((BankAdapter) this.payload);
				this.payButton.setOnClickListener(new ButtonClickListener(this, 2));
				((TextInputEditText) this.textView).addTextChangedListener(new ScreenTextWatcher(this, 6));
				((TextInputEditText) this.textView).setOnFocusChangeListener(new FocusChangeListener(this, 0));
				// ShowListener kind 0 does nothing on show, so the sheet keeps its default state
				// until the search field gains focus, when FocusChangeListener kind 0 expands it.
				setOnShowListener(new ShowListener(0));
				return;
			}
			// Writes quick_checkout_shown as the string true each time this layout is built,
			// before any view setup.
			default: {
				// quick checkout
				super.onCreate(bundle);
				((EncodedPreferences) CheckoutSession.instance.preferences).putValue("quick_checkout_shown", String.valueOf(true));
				setContentView(R.layout.cf_dialog_quick_checkout);

				this.recyclerView = (RecyclerView) findViewById(R.id.rv_quick_checkout);
				this.textView = (TextView) findViewById(R.id.tv_show_others);
				this.payButton = (MaterialButton) findViewById(R.id.btn_pay);
				this.titleView = (TextView) findViewById(R.id.tv_quick_title);
				this.payload = (TextView) findViewById(R.id.tv_quick_message);

				this.payButton.setEnabled(false);
				// The data field is cast back to i_2 here; a mode-1 sheet always holds one because
				// only the second constructor sets mode 1.
				QuickCheckoutAdapter quickCheckoutListAdapter = new QuickCheckoutAdapter(theme, (com.cashfree.pg.ui.hidden.checkout.i_2) data, new com.google.firebase.crashlytics.b_2(this, 8));
				getContext();
				this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
				this.recyclerView.setAdapter(quickCheckoutListAdapter);
				quickCheckoutListAdapter.attached = true;

				SmallHelpers.h(this.payButton, callback, theme);

				// Title and message use the primary text color and the show-others link the
				// navigation-bar color; all fall back to -7829368 when disabled.
				int[] colorStateListPayLater = {Color.parseColor(theme.getPrimaryTextColor()), -7829368};
				int mainBackgroundColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
				int[] disabledColor = {mainBackgroundColor, -7829368};
				int[][] iArr = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
				ColorStateList enabledState = new ColorStateList(iArr, colorStateListPayLater);
				ColorStateList disabledState = new ColorStateList(iArr, disabledColor);
				this.textView.setTextColor(disabledState);
				((TextView) this.titleView).setTextColor(enabledState);
				((TextView) this.payload).setTextColor(enabledState);

				Resources resources = getContext().getResources();
				int dividerDrawableId = R.drawable.cf_quick_checkout_divider;
				Resources.Theme theme2 = getContext().getTheme();
				ThreadLocal threadLocal = ResourceCache.valueCache;
				// May be null, in which case the decoration keeps its default divider.
				Drawable drawableRef = ResourcesCompat.getDrawable(resources, dividerDrawableId, theme2);

				// 1 is DividerItemDecoration.VERTICAL, matching the vertical LinearLayoutManager.
				DividerItemDecoration dividerDecoration = new DividerItemDecoration(getContext(), 1);
				if (drawableRef != null) {
					dividerDecoration.setDrawable(drawableRef);
				}
				this.recyclerView.addItemDecoration(dividerDecoration);

				// Kind 0 serves the show-others link, kind 1 the pay button.
				this.textView.setOnClickListener(new QuickCheckoutClickListener(this, 0));
				this.payButton.setOnClickListener(new QuickCheckoutClickListener(this, 1));
				return;
			}
		}
    }
}
