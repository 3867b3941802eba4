/*
 * Shows promotion banners in a RecyclerView. Each bind loads the image with Glide and rounded top
 * corners, shows the title, and shows the description or else the notes as HTML. The know-more
 * link is shown only when there is such text, and the call-to-action page picks the labels for the
 * two action views. The context and items fields are public with no constructor, so the caller
 * must set both before the adapter is attached. Click handling is left to PromotionClickListener
 * and ScreenClickListener, which receive this adapter and the row's response.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ScreenClickListener;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ColorIds;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.rendanix.games.model.AIOBannersResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.firebase_auth_api.m8_2;

import java.util.ArrayList;

/**
 * Binds AIOBannersResponse items into rows built by onCreateViewHolder(). Every row is fully
 * rewritten on each bind because holders are reused between positions.
 */
public final class PromotionAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide, drawables and strings in every bind.
     */
    public Context context;
    /**
     * Elements are cast to AIOBannersResponse; a null list throws from getItemCount.
     */
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast only holds for holders made by onCreateViewHolder(). Any other holder type here
        // throws ClassCastException.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        AIOBannersResponse response = (AIOBannersResponse) items.get(position);
        ImageView imageView = categoryViewHolder.iconImage;
        String imageUrl = response.getmImageUrl();
        // The image is touched only when m8_2.k0(context) returns true; otherwise a reused row
        // keeps whatever image it showed before.
        if (m8_2.k0(context)) {
            // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left, so
            // only the top corners get a 12 px radius. A failed load falls back to the primary
            // background drawable.
            if (imageView != null && imageUrl != null) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(imageUrl).transform(new GranularRoundedCorners(12.0F, 12.0F, 0.0F, 0.0F)))
                        .error(context.getResources().getDrawable(ColorIds.primary_background))).into(imageView);
            } else if (imageView != null) {
                // A row without an image URL gets this fallback drawable instead.
                imageView.setImageDrawable(this.context.getResources().getDrawable(ColorIds.red_40_E6214E));
            }
        }

        // This is the txt_play_now view, which receives the action label below rather than the
        // banner title.
        TextView titleView = categoryViewHolder.titleText;
        // The banner title goes into valueText, which onCreateViewHolder() binds to txt_title.
        categoryViewHolder.valueText.setText(response.getTitle());

        // The description wins over the notes; a row has detail text only if one of them is
        // non-empty. For example, an empty description with notes "<b>Bonus</b>" shows the notes
        // in bold.
        if (response.getDesc() != null && !response.getDesc().isEmpty()) {
            TextView textView = categoryViewHolder.detailText;
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(response.getDesc()));
        } else if (response.getNotes() != null && !response.getNotes().isEmpty()) {
            TextView textView2 = categoryViewHolder.detailText;
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(Html.fromHtml(response.getNotes()));
        } else {
            categoryViewHolder.detailText.setVisibility(View.GONE);
        }

        // The know-more link follows the same test as the detail text, so a row without text shows
        // neither.
        if (response.getDesc() != null && !response.getDesc().isEmpty() || response.getNotes() != null && !response.getNotes().isEmpty()) {
            View subtitleView = categoryViewHolder.subtitleText;
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            View subtitleView2 = categoryViewHolder.subtitleText;
            subtitleView2.setVisibility(View.GONE);
        }

        TextView nameView = categoryViewHolder.nameText;

        // Page names are compared ignoring case, so "DEPOSIT" matches. A missing call-to-action, a
        // missing page, or an unlisted page sets lets_go on both views.
        if (response.getmCallToAction() != null && response.getmCallToAction().getmPageToOpen() != null && response.getmCallToAction().getmPageToOpen().equalsIgnoreCase("deposit")) {
            titleView.setText(context.getString(StringResourceIds.deposit_now));
            nameView.setText(context.getString(StringResourceIds.deposit));
        } else if (response.getmCallToAction() != null && response.getmCallToAction().getmPageToOpen() != null && response.getmCallToAction().getmPageToOpen().equalsIgnoreCase("Home")) {
            titleView.setText(context.getString(StringResourceIds.go_to_home));
            nameView.setText(context.getString(StringResourceIds.home));
        } else if (response.getmCallToAction() != null && response.getmCallToAction().getmPageToOpen() != null && response.getmCallToAction().getmPageToOpen().equalsIgnoreCase("Casino")) {
            titleView.setText(context.getString(StringResourceIds.go_to_casino));
            nameView.setText(context.getString(StringResourceIds.casino));
        } else if (response.getmCallToAction() != null && response.getmCallToAction().getmPageToOpen() != null && response.getmCallToAction().getmPageToOpen().equalsIgnoreCase("Live Casino")) {
            titleView.setText(context.getString(StringResourceIds.go_to_live_casino));
            nameView.setText(context.getString(StringResourceIds.live_casino));
        } else if (response.getmCallToAction() != null && response.getmCallToAction().getmPageToOpen() != null && response.getmCallToAction().getmPageToOpen().equalsIgnoreCase("sportsbook")) {
            titleView.setText(context.getString(StringResourceIds.go_to_sportsbook));
            nameView.setText(context.getString(StringResourceIds.sportsbook));
        } else if (response.getmCallToAction() != null && response.getmCallToAction().getmPageToOpen() != null && response.getmCallToAction().getmPageToOpen().equalsIgnoreCase("exchange")) {
            titleView.setText(context.getString(StringResourceIds.go_to_exchange));
            nameView.setText(context.getString(StringResourceIds.exchange));
        } else if (response.getmCallToAction() != null && response.getmCallToAction().getmPageToOpen() != null && response.getmCallToAction().getmPageToOpen().equalsIgnoreCase("promotions")) {
            titleView.setText(context.getString(StringResourceIds.lets_go));
            nameView.setText(context.getString(StringResourceIds.promotions));
        } else {
            titleView.setText(context.getString(StringResourceIds.lets_go));
            nameView.setText(context.getString(StringResourceIds.lets_go));
        }


        // Listeners are replaced on every bind so a reused row acts on its current response, not
        // the previous one.
        titleView.setOnClickListener(new PromotionClickListener(this, response));
        View subtitleView3 = categoryViewHolder.subtitleText;
        subtitleView3.setOnClickListener(new ScreenClickListener(9, this, response));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        View propertyView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.promotion_list_item_new, parent,
                false);
        CategoryViewHolder viewHolder = new CategoryViewHolder(propertyView);
        // The holder's field names do not follow the ids: titleText is the play-now view,
        // valueText the title, and nameText the page button.
        viewHolder.titleText = propertyView.findViewById(ViewIds.txt_play_now);
        viewHolder.subtitleText = propertyView.findViewById(ViewIds.txt_know_more);
        viewHolder.iconImage = propertyView.findViewById(ViewIds.img_promotion);
        viewHolder.valueText = propertyView.findViewById(ViewIds.txt_title);
        viewHolder.detailText = propertyView.findViewById(ViewIds.txt_desc);
        viewHolder.nameText = propertyView.findViewById(ViewIds.btn_page);
        return viewHolder;
    }
}
