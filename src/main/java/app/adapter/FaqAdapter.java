/*
 * Shows FaqResponse items as question rows, revealing the HTML answer only for the row at
 * selectedPosition. onCreateViewHolder inflates faq_item_layout and wires an ImageTextHolder, and
 * onBindViewHolder fills it and attaches a click listener for that position. There is no
 * constructor, so items and context must be assigned before the list is shown, or getItemCount and
 * the color lookups fail.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.LayoutIds;
import app.callbacks.ViewIds;

import com.rendanix.games.model.FaqResponse;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter {
    public List items;
    /**
     * Index of the expanded row, where -1 means none; as an unset int it starts at 0, so the first
     * row opens unless this is changed.
     */
    public int selectedPosition;
    public Context context;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageTextHolder imageTextHolder = (ImageTextHolder) holder;
        FaqResponse faqResponse = (FaqResponse) this.items.get(i);
        imageTextHolder.titleText.setText(faqResponse.getQuestion());
        // A null or empty answer sets empty text so a recycled holder does not keep the previous
        // row's answer.
        if (!(faqResponse.getAnswer() == null || faqResponse.getAnswer().isEmpty())) {
            // Flag 0 parses the answer in legacy HTML mode, turning its markup into styled text.
            imageTextHolder.subtitleText.setText(HtmlCompat.fromHtml(faqResponse.getAnswer(), 0));
        } else {
            imageTextHolder.subtitleText.setText("");
        }
        // Only the selected item shows its answer
        if (this.selectedPosition == -1 || this.selectedPosition != i) {
            imageTextHolder.iconImage.setImageResource(DrawableIds.ic_arrow_down_24px);
            imageTextHolder.iconImage.setColorFilter(ContextCompat.getColor(this.context, ColorIds.light_green));
            // Padding goes back to zero because a recycled holder may still carry the 14-pixel top
            // padding of the expanded state.
            imageTextHolder.iconImage.setPadding(0, 0, 0, 0);
            imageTextHolder.subtitleText.setVisibility(View.GONE);
        } else {
            imageTextHolder.subtitleText.setVisibility(View.VISIBLE);
            imageTextHolder.iconImage.setImageResource(DrawableIds.ic_arrow_up_24px);
            imageTextHolder.iconImage.setColorFilter(ContextCompat.getColor(this.context, ColorIds.light_green));
            imageTextHolder.iconImage.setPadding(0, 14, 0, 0);
        }
        imageTextHolder.itemView.setOnClickListener(new ItemClickListener(this, imageTextHolder, i, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.faq_item_layout, recyclerView, false);
        ImageTextHolder imageTextHolder = new ImageTextHolder(inflate);
        imageTextHolder.titleText = inflate.findViewById(ViewIds.txt_question);
        imageTextHolder.subtitleText = inflate.findViewById(ViewIds.txt_answer);
        imageTextHolder.iconImage = inflate.findViewById(ViewIds.img_arrow);
        return imageTextHolder;
    }
}
