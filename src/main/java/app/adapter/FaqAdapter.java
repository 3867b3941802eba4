package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;
import androidx.recyclerview.widget.l_2;

import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.LayoutIds;
import app.callbacks.ViewIds;

import com.rendanix.games.model.FaqResponse;

import compat.AppIdStore;
import format.EventTracker;

import java.util.List;

/**
 * Lists FAQ entries as expandable rows. At most one row, the one at selectedPosition, shows its
 * answer.
 */
public final class FaqAdapter extends f_2 {
    public List items;
    /**
     * -1 means no row is expanded. Any value that matches no position also leaves every row
     * collapsed.
     */
    public int selectedPosition;
    public Context context;

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void e(l_2 holder, int i) {
        ImageTextHolder imageTextHolder = (ImageTextHolder) holder;
        FaqResponse faqResponse = (FaqResponse) this.items.get(i);
        imageTextHolder.titleText.setText(faqResponse.getQuestion());
        if (!(faqResponse.getAnswer() == null || faqResponse.getAnswer().isEmpty())) {
            imageTextHolder.subtitleText.setText(EventTracker.u(faqResponse.getAnswer(), 0));
        }
        // Only the selected item shows its answer
        if (this.selectedPosition == -1 || this.selectedPosition != i) {
            // Both branches set icon, tint and padding, so a recycled holder never keeps the other
            // row's state.
            imageTextHolder.iconImage.setImageResource(DrawableIds.ic_arrow_down_24px);
            imageTextHolder.iconImage.setColorFilter(AppIdStore.b(this.context, ColorIds.light_green));
            imageTextHolder.iconImage.setPadding(0, 0, 0, 0);
            // 8 is View.GONE, so a collapsed answer takes no space and the row shrinks.
            imageTextHolder.subtitleText.setVisibility(8);
        } else {
            imageTextHolder.subtitleText.setVisibility(View.VISIBLE);
            imageTextHolder.iconImage.setImageResource(DrawableIds.ic_arrow_up_24px);
            imageTextHolder.iconImage.setColorFilter(AppIdStore.b(this.context, ColorIds.light_green));
            imageTextHolder.iconImage.setPadding(0, 14, 0, 0);
        }
        // The listener is rebuilt on every bind, so it carries this row's position rather than one
        // from an earlier bind.
        imageTextHolder.a.setOnClickListener(new ProviderClickListener(this, imageTextHolder, i, 3));
    }

    @Override
    public final l_2 f(RecyclerView recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent still
        // supplies its layout params.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.faq_item_layout, recyclerView, false);
        ImageTextHolder imageTextHolder = new ImageTextHolder(inflate);
        imageTextHolder.titleText = inflate.findViewById(ViewIds.txt_question);
        imageTextHolder.subtitleText = inflate.findViewById(ViewIds.txt_answer);
        imageTextHolder.iconImage = inflate.findViewById(ViewIds.img_arrow);
        return imageTextHolder;
    }
}
