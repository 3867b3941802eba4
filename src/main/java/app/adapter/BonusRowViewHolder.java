/*
 * Row holder for a horizontally scrolling bonus table. The constructor looks up every cell view
 * once by id. On API 23 and above it also attaches a ScrollSyncListener that shares one
 * ScrollSyncHolder with the other rows, so scrolling any row moves the others. The scrolling flag
 * is how that listener tells a user scroll from the programmatic one it starts itself.
 * setLabelValue fills any sub-row that holds a tvLabel and a tvValue view.
 */
package app.adapter;

import android.os.Build;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewIds;

public final class BonusRowViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ROW_FLAG = 0;
    public final HorizontalScrollView rowScroll;
    public final View rowHeader;
    public final TextView bonusId;
    public final TextView bonusName;
    public final TextView statusText;
    public final TextView wageringPercent;
    public final ProgressBar wageringProgress;
    public final TextView releasedText;
    public final TextView currentText;
    public final TextView expiryText;
    public final TextView actionText;
    public final View detailContainer;
    public final TextView detailLoading;
    public final View detailContent;
    public final LinearLayout gamesContainer;
    public final View rowSticky;
    public final View rowWagering;
    public final View rowMaxWithdrawal;
    public final View rowGranted;
    public final View rowBonusAmount;
    public final TextView wagerHistoryButton;
    public final TextView termsCodeText;
    /**
     * True only while ScrollSyncListener is moving this row to match another row. That listener
     * returns early when it sees the flag, so the scroll event the move itself fires is not
     * broadcast again in an endless loop.
     */
    public boolean scrolling = false;

    public BonusRowViewHolder(View itemView, ScrollSyncHolder scrollSyncHolder) {
        super(itemView);
        // findViewById returns null when the id is absent from the row layout, and a null
        // rowScroll would fail when the listener is attached below.
        this.rowScroll = itemView.findViewById(ViewIds.rowScroll);
        this.rowHeader = itemView.findViewById(ViewIds.rowHeader);
        this.bonusId = itemView.findViewById(ViewIds.tvBonusId);
        this.bonusName = itemView.findViewById(ViewIds.tvBonusName);
        this.statusText = itemView.findViewById(ViewIds.tvStatus);
        this.wageringPercent = itemView.findViewById(ViewIds.tvWageringPercent);
        this.wageringProgress = itemView.findViewById(ViewIds.progressWagering);
        this.releasedText = itemView.findViewById(ViewIds.tvReleased);
        this.currentText = itemView.findViewById(ViewIds.tvCurrent);
        this.expiryText = itemView.findViewById(ViewIds.tvExpiry);
        this.actionText = itemView.findViewById(ViewIds.tvAction);
        this.detailContainer = itemView.findViewById(ViewIds.detailContainer);
        this.detailLoading = itemView.findViewById(ViewIds.tvDetailLoading);
        this.detailContent = itemView.findViewById(ViewIds.detailContent);
        this.gamesContainer = itemView.findViewById(ViewIds.gamesContainer);
        this.rowSticky = itemView.findViewById(ViewIds.rowSticky);
        this.rowWagering = itemView.findViewById(ViewIds.rowWagering);
        this.rowMaxWithdrawal = itemView.findViewById(ViewIds.rowMaxWithdrawal);
        this.rowGranted = itemView.findViewById(ViewIds.rowGranted);
        this.rowBonusAmount = itemView.findViewById(ViewIds.rowBonusAmount);
        this.wagerHistoryButton = itemView.findViewById(ViewIds.btnRowWagerHistory);
        this.termsCodeText = itemView.findViewById(ViewIds.tvTermsCode);
        // keeps the horizontal scroll of the header and all rows in sync
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener only exists from API 23, so on older devices each row
            // scrolls on its own.
            this.rowScroll.setOnScrollChangeListener(new ScrollSyncListener(this, scrollSyncHolder));
        }
    }

    /**
     * Static so it can fill any label/value sub-row, for example rowWagering. It throws a
     * NullPointerException if the row lacks either tvLabel or tvValue.
     */
    public static void setLabelValue(View row, String label, String value) {
        TextView tvLabel = row.findViewById(ViewIds.tvLabel);
        TextView tvValue = row.findViewById(ViewIds.tvValue);
        tvLabel.setText(label);
        tvValue.setText(value);
    }
}
