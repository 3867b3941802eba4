/*
 * Holds the views of one bank account row: icon, title, subtitle, enable toggle and divider. The
 * constructor sets none of them, so whoever creates the holder must assign them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class BankAccountViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView subtitleView;
    public SwitchCompat toggle;
    public TextView titleView;
    public View divider;

    public BankAccountViewHolder(View view) {
        super(view);
    }
}
