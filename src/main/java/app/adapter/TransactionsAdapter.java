/*
 * Renders transaction rows, showing each row's id, date, signed and colored amount, type label and
 * striped background. The type field fixed in the constructor steers all three RecyclerView
 * callbacks, so the inflated layout, holder class and binding rules match; the viewType argument
 * plays no part. The description field is shared scratch state that each bind overwrites before
 * reading, so it carries no meaning between calls. The list passed in is stored as is, so later
 * changes to it are seen on the next count or bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ColorIds;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

import com.rendanix.games.model.GameHistoryResponseData;
import com.rendanix.games.model.JoshAllTransactionsResponseData;

import transactions.TxnsItemViewHolder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Drives two lists, chosen by type at construction. 0 binds GameHistoryResponseData into
 * TransactionViewHolder, and any other value binds JoshAllTransactionsResponseData into
 * TxnsItemViewHolder. Items must hold the matching class, or the casts in onBindViewHolder() throw.
 */
public final class TransactionsAdapter extends RecyclerView.Adapter {
    /**
     * Source of the colors and localized strings used while binding.
     */
    public final Context context;
    public final List items;
    /**
     * Holds the description suffix for the row being bound; onBindViewHolder sets it before use on
     * every call.
     */
    public String description;
    // 0: game history list, otherwise: all transactions list
    public final int type;

    /**
     * Stores the given list itself, so the caller's later edits to it reach the adapter.
     */
    public TransactionsAdapter(Context context, ArrayList arrayList, int type) {
        this.type = type;
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size, so the type never changes the count.
        switch (type){
            default:
                return this.items.size();
            case 0:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each branch casts the holder and item to its own classes; the default branch ends in
        // break so it never falls into case 0 and its TransactionViewHolder cast.
        switch (type){
            default:
                TxnsItemViewHolder txnsItemViewHolder = (TxnsItemViewHolder) holder;
                JoshAllTransactionsResponseData joshAllTransactionsResponseData = (JoshAllTransactionsResponseData) this.items.get(i);
                // The id is shown after a "#", so 1052 becomes "#1052".
                txnsItemViewHolder.transactionId.setText("#" + String.valueOf(joshAllTransactionsResponseData.getmTxnid()));
                StringBuilder sb = new StringBuilder();
                // The timestamp is read as epoch milliseconds and formatted in the default locale
                // and time zone; kk counts hours 1 to 24, so a quarter past midnight prints as
                // 24:15, and the pattern ends in a space.
                Date date = new Date(joshAllTransactionsResponseData.getmTxnTimestamp());
                sb.append(new SimpleDateFormat("dd MMM yyyy kk:mm ").format(date));
                txnsItemViewHolder.transactionDate.setText(String.valueOf(sb.toString()));
                // Types 1, 4 and 20 show as a red debit with "- R$ " whatever the amount, so a
                // type 1 row with a zero amount is still red with a minus sign.
                if (joshAllTransactionsResponseData.getmTxnType() == 1 || joshAllTransactionsResponseData.getmTxnType() == 4 || joshAllTransactionsResponseData.getmTxnType() == 20) {
                    txnsItemViewHolder.amount.setText("- R$ " + joshAllTransactionsResponseData.getmTxnAmount());
                    txnsItemViewHolder.amount.setTextColor(this.context.getResources().getColor(ColorIds.red_E6214E));
                } else if (joshAllTransactionsResponseData.getmTxnType() != 8 && joshAllTransactionsResponseData.getmTxnType() != 14 && joshAllTransactionsResponseData.getmTxnAmount() != 0.0f) {
                    txnsItemViewHolder.amount.setText("+ R$ " + joshAllTransactionsResponseData.getmTxnAmount());
                    txnsItemViewHolder.amount.setTextColor(this.context.getResources().getColor(ColorIds.green_34BD04));
                } else {
                    txnsItemViewHolder.amount.setText("R$ " + joshAllTransactionsResponseData.getmTxnAmount());
                    txnsItemViewHolder.amount.setTextColor(this.context.getResources().getColor(ColorIds.white));
                }
                // A present description becomes a suffix such as "  -  Card"; a missing one
                // becomes empty, so labels gain nothing.
                if (joshAllTransactionsResponseData.getmTxnDesc() != null) {
                    this.description = "  -  " + joshAllTransactionsResponseData.getmTxnDesc();
                } else {
                    this.description = "";
                }
                // A title that is not blank after trimming wins over the type label, e.g. title
                // "Deposit" with description "Card" shows "Deposit  -  Card".
                if (joshAllTransactionsResponseData.getmTxnTitle() != null && !joshAllTransactionsResponseData.getmTxnTitle().trim().equalsIgnoreCase("")) {
                    txnsItemViewHolder.transactionType.setText(joshAllTransactionsResponseData.getmTxnTitle() + this.description);
                } else if (joshAllTransactionsResponseData.getmTxnType() == 1) {
                    txnsItemViewHolder.transactionType.setText(this.context.getString(StringResourceIds.wager_v, this.description));
                } else if (joshAllTransactionsResponseData.getmTxnType() == 2) {
                    txnsItemViewHolder.transactionType.setText(this.context.getString(StringResourceIds.winnings_v, this.description));
                } else if (joshAllTransactionsResponseData.getmTxnType() == 3) {
                    txnsItemViewHolder.transactionType.setText(this.context.getString(StringResourceIds.deposit_v, this.description));
                } else if (joshAllTransactionsResponseData.getmTxnType() == 4) {
                    txnsItemViewHolder.transactionType.setText(this.context.getString(StringResourceIds.withdraw_v, this.description));
                } else {
                    if (joshAllTransactionsResponseData.getmTxnType() == 5) {
                        txnsItemViewHolder.transactionType.setText(this.context.getString(StringResourceIds.bonus_v, this.description));
                    } else if (joshAllTransactionsResponseData.getmTxnType() == 6) {
                        txnsItemViewHolder.transactionType.setText(this.context.getString(StringResourceIds.withdraw_reversal_v, this.description));
                    } else if (joshAllTransactionsResponseData.getmTxnType() == 7) {
                        txnsItemViewHolder.transactionType.setText(this.context.getString(StringResourceIds.refund_v, this.description));
                    } else if (joshAllTransactionsResponseData.getmTxnType() == 8) {
                        txnsItemViewHolder.transactionType.setText(this.context.getString(StringResourceIds.adjust_balance_v, this.description));
                    } else if (joshAllTransactionsResponseData.getmTxnType() == 9) {
                        txnsItemViewHolder.transactionType.setText(this.context.getString(StringResourceIds.rewards_v, this.description));
                    } else {
                        txnsItemViewHolder.transactionType.setText(this.context.getString(StringResourceIds.transaction_v, this.description));
                    }
                }
                // Odd positions get onyx and even ones black, striping the rows; both cases set a
                // color because holders are recycled.
                if (i % 2 == 1) {
                    txnsItemViewHolder.layoutTxnsItem.setBackgroundColor(this.context.getResources().getColor(ColorIds.onyx));
                    break;
                } else {
                    txnsItemViewHolder.layoutTxnsItem.setBackgroundColor(this.context.getResources().getColor(ColorIds.black));
                    break;
                }

            case 0:
                // Game history rows: this holder has an extra description view, and
                // transactionType carries a debit or credit label instead of a title.
                TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
                new DecimalFormat("#.##");
                GameHistoryResponseData gameHistoryResponseData = (GameHistoryResponseData) this.items.get(i);
                // Unlike the other list, the id is shown without a "#" prefix.
                transactionViewHolder.transactionId.setText(String.valueOf(gameHistoryResponseData.getTxnId()));
                StringBuilder sb2 = new StringBuilder();
                Date date2 = new Date(gameHistoryResponseData.getWhen());
                // Same default locale, time zone and 1-to-24 hour field as the other list, but
                // with a comma after the year and no trailing space.
                sb2.append(new SimpleDateFormat("dd MMM yyyy, kk:mm").format(date2));
                transactionViewHolder.transactionDate.setText(String.valueOf((Object) sb2));
                // Types 1, 4 and 14 are debits, shown red with the amount rounded to two decimals
                // in the default locale, e.g. 12.5 becomes "- R$ 12.50".
                if (gameHistoryResponseData.getTxnType() == 1 || gameHistoryResponseData.getTxnType() == 4 || gameHistoryResponseData.getTxnType() == 14) {
                    transactionViewHolder.amount.setText("- R$ " + String.format("%.2f", new Object[]{gameHistoryResponseData.getAmount()}));
                    transactionViewHolder.amount.setTextColor(this.context.getResources().getColor(ColorIds.red_E6214E));
                    transactionViewHolder.transactionType.setText(this.context.getResources().getString(StringResourceIds.debit));
                } else if (gameHistoryResponseData.getTxnType() == 20) {
                    transactionViewHolder.transactionType.setText(this.context.getResources().getString(StringResourceIds.credit_note_settle));
                    transactionViewHolder.amount.setText("- R$ "  + String.format("%.2f", new Object[]{gameHistoryResponseData.getAmount()}));
                    transactionViewHolder.amount.setTextColor(this.context.getResources().getColor(ColorIds.red_E6214E));
                } else if (gameHistoryResponseData.getTxnType() == 8 || gameHistoryResponseData.getTxnType() == 14 || gameHistoryResponseData.getAmount().doubleValue() == 0.0d) {
                    transactionViewHolder.transactionType.setText("");
                    transactionViewHolder.amount.setText("R$ " + gameHistoryResponseData.getAmount());
                    transactionViewHolder.amount.setTextColor(this.context.getResources().getColor(ColorIds.white));
                } else {
                    // Remaining types with a nonzero amount are green credits rounded to two
                    // decimals.
                    transactionViewHolder.transactionType.setText(this.context.getResources().getString(StringResourceIds.credit));
                    transactionViewHolder.amount.setText("+ R$ " + String.format("%.2f", new Object[]{gameHistoryResponseData.getAmount()}));
                    transactionViewHolder.amount.setTextColor(this.context.getResources().getColor(ColorIds.green_34BD04));
                }
                // Here a missing description becomes "-", so a label such as wager_v gets "-"
                // rather than nothing.
                if (gameHistoryResponseData.getDesc() != null) {
                    this.description = "  -  " + gameHistoryResponseData.getDesc();
                } else {
                    this.description = "-";
                }
                // The description view uses the type's format string; this list maps 9 to
                // instant_bonus_credit_v and adds 14 and 22, with transaction_v for the rest.
                if (gameHistoryResponseData.getTxnType() == 1) {
                    transactionViewHolder.transactionDesc.setText(this.context.getString(StringResourceIds.wager_v, this.description));
                } else if (gameHistoryResponseData.getTxnType() == 2) {
                    transactionViewHolder.transactionDesc.setText(this.context.getString(StringResourceIds.winnings_v, this.description));
                } else if (gameHistoryResponseData.getTxnType() == 3) {
                    transactionViewHolder.transactionDesc.setText(this.context.getString(StringResourceIds.deposit_v, this.description));
                } else if (gameHistoryResponseData.getTxnType() == 4) {
                    transactionViewHolder.transactionDesc.setText(this.context.getString(StringResourceIds.withdraw_v, this.description));
                } else if (gameHistoryResponseData.getTxnType() == 5) {
                    transactionViewHolder.transactionDesc.setText(this.context.getString(StringResourceIds.bonus_v, this.description));
                } else if (gameHistoryResponseData.getTxnType() == 6) {
                    transactionViewHolder.transactionDesc.setText(this.context.getString(StringResourceIds.withdraw_reversal_v, this.description));
                } else if (gameHistoryResponseData.getTxnType() == 7) {
                    transactionViewHolder.transactionDesc.setText(this.context.getString(StringResourceIds.refund_v, this.description));
                } else if (gameHistoryResponseData.getTxnType() == 8) {
                    transactionViewHolder.transactionDesc.setText(this.context.getString(StringResourceIds.adjust_balance_v, this.description));
                } else if (gameHistoryResponseData.getTxnType() == 9)
                    transactionViewHolder.transactionDesc.setText(this.context.getString(StringResourceIds.instant_bonus_credit_v, this.description));
                else if (gameHistoryResponseData.getTxnType() == 14)
                    transactionViewHolder.transactionDesc.setText(this.context.getString(StringResourceIds.adjust_locked_bonus_v, this.description));
                else if (gameHistoryResponseData.getTxnType() == 22)
                    transactionViewHolder.transactionDesc.setText(this.context.getString(StringResourceIds.cashback_v, this.description));
                else {
                    transactionViewHolder.transactionDesc.setText(this.context.getString(StringResourceIds.transaction_v, this.description));
                }
                // Odd positions are onyx and even ones gray_222222, a different even color from
                // the other list.
                if (i % 2 == 1) {
                    transactionViewHolder.layoutMainItem.setBackgroundColor(this.context.getResources().getColor(ColorIds.onyx));
                } else {
                    transactionViewHolder.layoutMainItem.setBackgroundColor(this.context.getResources().getColor(ColorIds.gray_222222));
                }
                return;
        }
    }

    /**
     * Picks the layout by the adapter's type, ignoring viewType: txns_item_layout1 with
     * TxnsItemViewHolder by default, and txns_item_layout2 with TransactionViewHolder for 0. Both
     * layouts are searched for the same view ids, and only the type 0 holder gets transactionDesc.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (type){
            default:
                // Inflating with attachToRoot false lets the parent supply layout params while
                // RecyclerView does the attaching.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.txns_item_layout1, recyclerView, false);
                TxnsItemViewHolder txnsItemViewHolder = new TxnsItemViewHolder(inflate);
                txnsItemViewHolder.transactionId = inflate.findViewById(ViewIds.transactionId);
                txnsItemViewHolder.transactionType = inflate.findViewById(ViewIds.transactionType);
                txnsItemViewHolder.amount = inflate.findViewById(ViewIds.amount);
                txnsItemViewHolder.transactionDate = inflate.findViewById(ViewIds.transactionDate);
                txnsItemViewHolder.layoutTxnsItem = inflate.findViewById(ViewIds.layoutTxnsItem);
                return txnsItemViewHolder;

            case 0:
                View inflate1 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.txns_item_layout2, recyclerView, false);
                TransactionViewHolder transactionViewHolder = new TransactionViewHolder(inflate1);
                transactionViewHolder.transactionId = inflate1.findViewById(ViewIds.transactionId);
                transactionViewHolder.transactionType = inflate1.findViewById(ViewIds.transactionType);
                transactionViewHolder.transactionDesc = inflate1.findViewById(ViewIds.transactionDesc);
                transactionViewHolder.amount = inflate1.findViewById(ViewIds.amount);
                transactionViewHolder.transactionDate = inflate1.findViewById(ViewIds.transactionDate);
                transactionViewHolder.layoutMainItem = inflate1.findViewById(ViewIds.layoutMainItem);
                return transactionViewHolder;
        }
    }
}
