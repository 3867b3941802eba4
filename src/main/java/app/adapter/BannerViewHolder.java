package app.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor leaves all four views null; they must be assigned before any binding.
 */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView image;
    public RelativeLayout layout;
    public TextView title;
    /** The countdown this row runs, cancelled when the row is bound again. */
    public CountDownTimer countdownTimer;

    public BannerViewHolder(View view) {
        super(view);
    }
}
