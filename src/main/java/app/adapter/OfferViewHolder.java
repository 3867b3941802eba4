/*
 * Holds the views of one offer row: a banner image, ten AppCompatTextView slots for its texts, and
 * a CountDownTimer field through which the row can keep hold of the timer that updates it. The
 * constructor sets only the item view, so the other fields stay null until assigned.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class OfferViewHolder extends RecyclerView.ViewHolder {

    public ShapeableImageView bannerImage;
    public AppCompatTextView buttonText;
    public AppCompatTextView titleText;
    public AppCompatTextView timerText;
    public AppCompatTextView amountText;
    public AppCompatTextView statusText;
    public AppCompatTextView expiryText;
    public AppCompatTextView priceText;
    public AppCompatTextView codeText;
    public AppCompatTextView descriptionText;
    public AppCompatTextView bonusText;
    public CountDownTimer countdownTimer;

    public OfferViewHolder(View itemView) {
        super(itemView);
    }
}
