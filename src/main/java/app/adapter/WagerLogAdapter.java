/*
 * Shows wager log entries, each with the same layout, from a list the adapter owns. Each bind
 * writes the time, game name, formatted stake and counted amount, the contribution percent and a
 * thumbnail.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.model.PlayBonusMapper;
import com.rendanix.games.model.PlayBonusWagerLog;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.callbacks.LayoutIds;

public final class WagerLogAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty and is never replaced; callers fill it and then call a notify method so that
     * rows appear.
     */
    public final ArrayList logs = new ArrayList();

    @Override
    public final int getItemCount() {
        return logs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LogViewHolder logViewHolder = (LogViewHolder) holder;
        PlayBonusWagerLog playBonusWagerLog = (PlayBonusWagerLog) this.logs.get(i);
        logViewHolder.timeView.setText(playBonusWagerLog.getAt());
        logViewHolder.gameNameView.setText(playBonusWagerLog.getGameName());
        logViewHolder.stakeView.setText(PlayBonusMapper.formatAmount(playBonusWagerLog.getStake()));
        // The cast to long drops the fraction, so 37.9 shows as 37.
        logViewHolder.pctView.setText(String.valueOf((long) playBonusWagerLog.getContributionPct()));
        logViewHolder.countedView.setText(PlayBonusMapper.formatAmount(playBonusWagerLog.getCounted()));
        // With no image, any pending load is cancelled and the drawable is removed, so a recycled
        // row does not keep the previous entry's picture.
        if (playBonusWagerLog.getGameImage() != null) {
            ImageView imageView = logViewHolder.thumbView;
            Glide.with(imageView.getContext()).load(playBonusWagerLog.getGameImage()).into(imageView);
        } else {
            ImageView imageView = logViewHolder.thumbView;
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Every row uses item_wager_log_row whatever the view type.
        return new LogViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_wager_log_row, recyclerView, false));
    }
}
