/*
 * Handles a tap on one bank row. It stores that bank's code as the adapter's selection, checks
 * this row and unchecks every other holder the adapter has bound. It then tags the sheet's pay
 * button with a NetBankingTag built from the bank's id, icon string and name, and enables the
 * button.
 */
package app.checkout.ui;

import android.view.View;

import app.checkout.view.NetBankingTag;

import java.util.ArrayList;
import java.util.Iterator;

import models.BankOption;

public final class BankClickListener implements View.OnClickListener {

    public final BankAdapter adapter;
    public final int position;
    public final BankViewHolder holder;
    public final String url;

    public BankClickListener(BankAdapter bankAdapter, int i, BankViewHolder bankViewHolder, String str) {
        this.adapter = bankAdapter;
        this.position = i;
        this.holder = bankViewHolder;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        BankAdapter bankAdapter = this.adapter;
        ArrayList arrayList = bankAdapter.items;
        int i = this.position;
        bankAdapter.selectedCode = ((BankOption) arrayList.get(i)).code;
        BankViewHolder bankViewHolder = this.holder;
        bankViewHolder.radioButton.setChecked(true);
        // uncheck every other bound row
        Iterator it = bankAdapter.holders.iterator();
        while (it.hasNext()) {
            SelectableItem selectableItem = (SelectableItem) it.next();
            if (selectableItem != bankViewHolder) {
                ((BankViewHolder) selectableItem).radioButton.setChecked(false);
            }
        }
        int bankId = ((BankOption) arrayList.get(i)).id;
        String bankName = ((BankOption) arrayList.get(i)).name;
        // listener.a is cast to CheckoutBottomSheet; any other object there throws
        // ClassCastException.
        CheckoutBottomSheet checkoutBottomSheet = (CheckoutBottomSheet) bankAdapter.listener.a;
        checkoutBottomSheet.payButton.setTag(new NetBankingTag(bankId, this.url, bankName));
        // The sheet starts with this button disabled, so a bank tap is required before paying.
        checkoutBottomSheet.payButton.setEnabled(true);
    }
}
