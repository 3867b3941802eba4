/*
 * Backs the net-banking bank list. Each row shows a bank's name and logo, plus a radio button that
 * is checked only when the row's code equals selectedCode. Binding gives each row a
 * BankClickListener and records the holder in holders, so a tap can uncheck every other bound row.
 * items is filled and notified by the owning sheet.
 */
package app.checkout.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.rendanix.games.R;
import com.google.android.gms.internal.ads.at;

import java.util.ArrayList;
import java.util.HashSet;

import models.BankOption;

public final class BankAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of BankOption; the position captured in each BankClickListener indexes into it.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Null until the first tap, so every row binds unchecked at first.
     */
    public String selectedCode;
    /**
     * Every holder ever bound; being a HashSet, a rebound holder is stored once.
     */
    public final HashSet holders = new HashSet();
    public final CFTheme theme;
    public final com.google.firebase.crashlytics.b_2 listener;

    public BankAdapter(CFTheme cFTheme, com.google.firebase.crashlytics.b_2 listener) {
        this.theme = cFTheme;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BankViewHolder bankViewHolder = (BankViewHolder) holder;
        ArrayList arrayList = this.items;
        String iconUrl = at.a(((BankOption) arrayList.get(i)).code);
        String bankName = ((BankOption) arrayList.get(i)).name;
        bankViewHolder.nameView.setText(bankName);
        bankViewHolder.logoView.loadUrl(iconUrl, R.drawable.cf_ic_bank_placeholder);
        String str = this.selectedCode;
        CompoundButton compoundButton = bankViewHolder.radioButton;
        // Recycled holders keep the previous row's checked state, so both branches set it
        // explicitly.
        if (str == null || !str.equals(((BankOption) arrayList.get(i)).code)) {
            compoundButton.setChecked(false);
        } else {
            compoundButton.setChecked(true);
        }
        // Captures position i and the icon string at bind time; the icon string later becomes part
        // of the pay button's tag.
        BankClickListener bankClickListener = new BankClickListener(this, i, bankViewHolder, iconUrl);
        bankViewHolder.container.setOnClickListener(bankClickListener);
        this.holders.add(bankViewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.cf_dialog_item_nb_app, null);
        return new BankViewHolder(view, this.theme);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BankViewHolder bankViewHolder = (BankViewHolder) holder;
    }
}
