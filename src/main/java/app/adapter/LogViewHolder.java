/*
 * Holds one log entry row. Its thumbnail and five text views are found once, in the constructor,
 * so each bind reuses them without searching again. A view id missing from the inflated layout
 * leaves that field null.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LogViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbView;
    public final TextView timeView, gameNameView, stakeView, pctView, countedView;

    public LogViewHolder(View itemView) {
        super(itemView);
        timeView = itemView.findViewById(app.callbacks.ViewIds.tvLogTime);
        gameNameView = itemView.findViewById(app.callbacks.ViewIds.tvLogGameName);
        stakeView = itemView.findViewById(app.callbacks.ViewIds.tvLogStake);
        pctView = itemView.findViewById(app.callbacks.ViewIds.tvLogPct);
        countedView = itemView.findViewById(app.callbacks.ViewIds.tvLogCounted);
        thumbView = itemView.findViewById(app.callbacks.ViewIds.ivLogGameThumb);
    }
}
