/*
 * Binds one of two row kinds, fixed by the constructor used: kind 0 lists Language entries with a
 * flag and a name, kind 1 lists linked bank accounts with an enable switch. onCreateViewHolder
 * inflates and wires the matching holder, and onBindViewHolder casts it back and fills it from
 * items, so both methods must agree on kind. Clicks and switch changes are passed to
 * SwitchClickListener, ScreenClickListener and BankSwitchListener, each given this adapter.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.ManangeBankActivity;
import com.rendanix.games.model.AIOLinkPaymentMethodRequestData;
import com.rendanix.games.model.Language;

import java.util.List;

import app.callbacks.DrawableRes;
import app.callbacks.LayoutIds;
import app.callbacks.SwitchClickListener;
import app.callbacks.ViewIds;
import tasks.DispatchTask;

public final class PickerAdapter extends RecyclerView.Adapter {

    public final int kind;
    public final Object owner;
    public final List items;

    /**
     * Language list constructor; sets kind 0 with the DispatchTask as owner.
     */
    public PickerAdapter(List items, DispatchTask listener) {
        this.kind = 0;
        this.items = items;
        this.owner = listener;
    }

    @Override
    public final int getItemCount() {
        switch (kind){
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind){
            case 0:
                ImageTextViewHolder2 vh = (ImageTextViewHolder2) holder;
                Language item = (Language) this.items.get(position);
                vh.icon.setImageResource(item.getFlagResId());
                vh.label.setText(item.getDisplayName());
                vh.itemView.setOnClickListener(new SwitchClickListener(1, this, item));
            break;
            default:
                BankAccountViewHolder bankVh = (BankAccountViewHolder) holder;
                AIOLinkPaymentMethodRequestData bankitem = (AIOLinkPaymentMethodRequestData) this.items.get(position);

                // The old listener is detached before setChecked so that restoring a recycled
                // row's state does not fire it; a new one is attached further down.
                bankVh.toggle.setOnCheckedChangeListener(null);
                // A getIsEnabled value of 1 shows the switch off with the divider gone; any other
                // value shows it on with the divider visible.
                if (bankitem.getIsEnabled() == 1) {
                    bankVh.toggle.setChecked(false);
                    bankVh.divider.setVisibility(View.GONE);
                } else {
                    bankVh.toggle.setChecked(true);
                    bankVh.divider.setVisibility(View.VISIBLE);
                }

                bankVh.titleView.setText(bankitem.getBankName());

                String accountType = bankitem.getAccountHolderName();
                bankVh.subtitleView.setText(accountType);

                bankVh.divider.setOnClickListener(new androidx.appcompat.widget.ScreenClickListener(7, this, bankVh));

                bankVh.toggle.setOnCheckedChangeListener(new BankSwitchListener(this, bankitem, bankVh));


                // owner is cast to Activity here, which holds for the bank constructor; the icon
                // is set only when the bank name is non-null.
                if (bankitem.getBankName() != null) {
                    Drawable imageIDR = ((Activity) owner).getResources().getDrawable(DrawableRes.h2_default_banner);
                    bankVh.icon.setImageDrawable(imageIDR);
                }

            break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind){
            case 0:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.language_spinner_item, parent, false);
                ImageTextViewHolder2 vh2 = new ImageTextViewHolder2(v2);
                vh2.icon = v2.findViewById(ViewIds.flagImage);
                vh2.label = v2.findViewById(ViewIds.languageName);
                return vh2;
            default:
                View item = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.manage_banck_acc_adapter, parent, false);
                BankAccountViewHolder bankVh = new BankAccountViewHolder(item);
                bankVh.titleView = item.findViewById(ViewIds.txt_bank_title);
                bankVh.subtitleView = item.findViewById(ViewIds.txt_banktype);
                bankVh.icon = item.findViewById(ViewIds.img_bank);
                bankVh.toggle = item.findViewById(ViewIds.switch_bank_details);
                ConstraintLayout cardPrimaryLayout = item.findViewById(ViewIds.cardlayout_bank_details);
                bankVh.divider = item.findViewById(ViewIds.viewDisableLayout);
                return bankVh;
        }
    }

    /**
     * Bank account constructor; sets kind 1 with the bank management screen as owner.
     */
    public PickerAdapter(ManangeBankActivity listener, List items) {
        this.kind = 1;
        this.owner = listener;
        this.items = items;
    }
}
