/*
 * A RecyclerView adapter that serves four different lists, chosen once by which constructor is
 * called: saved bank accounts (viewType 0), sidebar navigation entries (1), payment gateway tiles
 * (2) and payment gateway cards with a bonus badge (3). onCreateViewHolder, onBindViewHolder and
 * getItemCount switch on the fixed viewType rather than on the position, so one instance never
 * mixes row kinds. context and host hold different objects depending on the constructor and are
 * cast where used, so each mode relies on the types its constructor was given. selectedPosition is
 * shared with ItemClickListener: a gateway click writes it and refreshes, and binding reads it to
 * highlight the chosen row.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.DrawableRes;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import androidx.core.content.ContextCompat;
import app.home.WithdrawFragment;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import app.startup.AppInfoProvider;

import com.rendanix.games.DepositWithdrawFragmentActivity;
import com.rendanix.games.model.AIOLinkPaymentMethodRequestData;
import com.rendanix.games.model.NavigationItemModel;
import com.rendanix.games.model.WdPaymentGatewayObject;
import com.rendanix.games.util.AIOApplication;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends RecyclerView.Adapter  {
    /**
     * Holds a Context in modes 1, 2 and 3, cast to Context during binding. In mode 0 it holds the
     * WithdrawFragment, and binding does not read it.
     */
    public final Object context;
    /**
     * Holds the listener target, which depends on the mode. Mode 3 gets a DepositFragmentNew and
     * mode 2 a DepositClickListener, both cast by ItemClickListener. Mode 1 gets an
     * AppInfoProvider built from the context, which supplies the sidebar labels. Mode 0 gets the
     * FragmentActivity.
     */
    public final Object host;
    /**
     * Rows in display order; getItemCount returns its size in every mode. The element type depends
     * on the mode: AIOLinkPaymentMethodRequestData, NavigationItemModel or WdPaymentGatewayObject.
     */
    public final List items;
    /**
     * -1 means nothing is highlighted. Modes 2 and 3 compare it with the row index; mode 0
     * compares it with the bank item's id.
     */
    public int selectedPosition = -1;
    // Chooses layout and binding; fixed by the constructor that was used
    public final int viewType;
    /**
     * A LayoutInflater in modes 2 and 3 and a list in modes 0 and 1. onCreateViewHolder never
     * reads it and inflates from the parent's context instead.
     */
    public final Object inflater;


    /**
     * Payment gateway list (viewType 3). host must be a DepositFragmentNew, because action 5
     * clicks cast it to that.
     */
    public MultiTypeAdapter(Context context, ArrayList pgObjectArrayList, AdapterHost depositFragmentNew) {
        this.viewType = 3;
        this.inflater= LayoutInflater.from(context);
        this.items = pgObjectArrayList;
        this.host = depositFragmentNew;
        this.context = context;
    }

    /**
     * Sidebar mode; host becomes an AppInfoProvider for the label lookups during binding.
     */
    public MultiTypeAdapter(Context context, ArrayList pgObjectArrayList, ArrayList arrayList) {
        this.viewType = 1;
        this.items = pgObjectArrayList;
        this.inflater = arrayList;
        this.context = context;
        this.host = new AppInfoProvider(context);
    }

    /**
     * Bank account mode; binding casts host to Activity and checks it for
     * DepositWithdrawFragmentActivity.
     */
    public MultiTypeAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, WithdrawFragment withdrawFragment) {
        this.viewType = 0;
        this.host = fragmentActivity;
        this.items = arrayList;
        this.inflater= arrayList;
        this.context = withdrawFragment;
    }

    /**
     * Gateway tile mode. The listener must be a DepositActivity, because action-4 clicks cast it
     * to that.
     */
    public MultiTypeAdapter(Context context, ArrayList arrayList, DepositClickListener depositClickListener) {
        this.viewType = 2;
        this.inflater= LayoutInflater.from(context);
        this.items = arrayList;
        this.host = depositClickListener;
        this.context = context;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup recyclerView, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        View inflate;
        // Every constructor sets viewType to a value from 0 to 3, so one of these cases always
        // runs. Each case inflates without attaching to the parent and stores the row's views in
        // its holder, so binding does no lookups.
        switch (this.viewType) {
            case 0:
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.banck_acc_details_adapter, recyclerView, false);
                viewHolder = new CardViewHolder(inflate);
                CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
                cardViewHolder.titleView = inflate.findViewById(ViewIds.txt_bank_title);
                cardViewHolder.subtitleView = inflate.findViewById(ViewIds.txt_acc_number);
                cardViewHolder.amountView = inflate.findViewById(ViewIds.txt_bank_ifsc);
                cardViewHolder.cardView = inflate.findViewById(ViewIds.layout_bank_detail);
                break;
            case 1:
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.sidebar_list_item, recyclerView, false);
                viewHolder = new NavigationHolder(inflate);
                NavigationHolder navigationHolder = (NavigationHolder) viewHolder;
                navigationHolder.iconImage = (ImageView)inflate.findViewById(ViewIds.img_arrow);
                navigationHolder.arrowImage = (ImageView)inflate.findViewById(ViewIds.navigation_icon);
                navigationHolder.titleText = (TextView)inflate.findViewById(ViewIds.navigation_title);
                navigationHolder.toggleImage = (ImageView)inflate.findViewById(ViewIds.img_arrow_down);
                navigationHolder.subMenuList = (RecyclerView)inflate.findViewById(ViewIds.uses_terms_rv);
                navigationHolder.subMenuLayout = (ConstraintLayout)inflate.findViewById(ViewIds.label_item);
                navigationHolder.headerLayout = (ConstraintLayout)inflate.findViewById(ViewIds.linear_main_title);
                navigationHolder.countText = (TextView)inflate.findViewById(ViewIds.txt_titlename);
                break;
            case 2:
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_payment_gateway, recyclerView, false);
                viewHolder = new IconCardViewHolder(inflate);
                IconCardViewHolder iconCardView = (IconCardViewHolder) viewHolder;
                iconCardView.icon = inflate.findViewById(ViewIds.img_bank);
                iconCardView.layout = inflate.findViewById(ViewIds.layout_pg);
                iconCardView.text = inflate.findViewById(ViewIds.pg_code_tv);
                iconCardView.linearLayout = inflate.findViewById(ViewIds.text_ll);
                break;
            case 3:
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_payment_gateway_adapter, recyclerView, false);
                viewHolder = new CardViewHolder3(inflate);
                CardViewHolder3 cardViewHolder3 = (CardViewHolder3) viewHolder;
                cardViewHolder3.icon = inflate.findViewById(ViewIds.img_bank);
                cardViewHolder3.layout = inflate.findViewById(ViewIds.layout_pg);
                cardViewHolder3.titleText = inflate.findViewById(ViewIds.bonus_percentage_tv);
                cardViewHolder3.subtitleText = inflate.findViewById(ViewIds.pg_code_tv);
                cardViewHolder3.amountText = inflate.findViewById(ViewIds.pg_name_tv);
                cardViewHolder3.linearLayout = inflate.findViewById(ViewIds.text_ll);
                break;

        }
        return viewHolder;
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0:
                CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
                AIOLinkPaymentMethodRequestData bankUpiGatewayObject = (AIOLinkPaymentMethodRequestData) this.items.get(i);
                cardViewHolder.titleView.setText(bankUpiGatewayObject.getAccountHolderName());
                String bankAccountNumber = bankUpiGatewayObject.getAccountNumber();
                cardViewHolder.subtitleView.setText(bankAccountNumber);

                String ifscCode = bankUpiGatewayObject.getIfsc();
                cardViewHolder.amountView.setText(ifscCode);
                bankUpiGatewayObject.getBankName();

                // The selection highlight applies only when the host is a
                // DepositWithdrawFragmentActivity. Otherwise binding does not touch the
                // background.
                Activity activityAddBank = (Activity) this.host;
                if (activityAddBank instanceof DepositWithdrawFragmentActivity) {
                        // Compares the item's id, not its row index, with selectedPosition. A
                        // background of 0 removes a highlight left on a recycled row.
                        if (bankUpiGatewayObject.getId() == selectedPosition) {
                            cardViewHolder.cardView.setBackgroundResource(DrawableIds.add_bank_select_bg);
                         } else {
                            cardViewHolder.cardView.setBackgroundResource(0);
                        }
                    }

                    cardViewHolder.itemView.setOnClickListener(new androidx.appcompat.widget.ScreenClickListener(4,this,bankUpiGatewayObject));
                break;


            case 1:
                NavigationHolder navigationHolder = (NavigationHolder) viewHolder;
                NavigationItemModel navigationItemModel = (NavigationItemModel) this.items.get(i);
                navigationHolder.titleText.setText(navigationItemModel.getTitle());
                navigationHolder.arrowImage.setImageResource(navigationItemModel.icon);
                // A section header appears only above the home, balance and profile entries, each
                // with its own heading text. All other rows hide it.
                if (!((NavigationItemModel) this.items.get(i)).getTitle().equalsIgnoreCase(((AppInfoProvider) this.host).getHomeLabel()) && !((NavigationItemModel) this.items.get(i)).getTitle().equalsIgnoreCase(((AppInfoProvider) this.host).getBalanceLabel()) && !((NavigationItemModel) this.items.get(i)).getTitle().equalsIgnoreCase(((AppInfoProvider) this.host).getProfileLabel())) {
                    navigationHolder.headerLayout .setVisibility(View.GONE);
                } else {
                    navigationHolder.headerLayout .setVisibility(View.VISIBLE);
                    if (((NavigationItemModel) this.items.get(i)).getTitle().equalsIgnoreCase(((AppInfoProvider) this.host).getBalanceLabel())) {
                        navigationHolder.countText.setText(((Context)context).getResources().getString(StringResourceIds.my_wallet));
                    } else if (((NavigationItemModel) this.items.get(i)).getTitle().equalsIgnoreCase(((AppInfoProvider) this.host).getProfileLabel())) {
                        navigationHolder.countText.setText(((Context)context).getResources().getString(StringResourceIds.my_account));
                    } else if(((NavigationItemModel) this.items.get(i)).getTitle().equalsIgnoreCase(((AppInfoProvider) this.host).getHomeLabel())){
                        navigationHolder.countText.setText(((Context)context).getResources().getString(StringResourceIds.popular));
                    }
                }
                // iconImage shows only on the terms entry.
                if (((NavigationItemModel) this.items.get(i)).getTitle().equalsIgnoreCase(((AppInfoProvider) this.host).getTermsLabel())) {
                    navigationHolder.iconImage.setVisibility(View.VISIBLE);
                } else {
                    navigationHolder.iconImage.setVisibility(View.GONE);
                }

                // The exchange entry hides both its header and its row layout. This step runs
                // after the header step, so it overrides it. Every other entry shows the row
                // layout.
                if (((NavigationItemModel) this.items.get(i)).getTitle().equalsIgnoreCase(((AppInfoProvider) this.host).context.getString(StringResourceIds.sidebar_exchange))) {
                    navigationHolder.headerLayout.setVisibility(View.GONE);
                    navigationHolder.subMenuLayout.setVisibility(View.GONE);

                } else {
                    navigationHolder.subMenuLayout.setVisibility(View.VISIBLE);
                }

                // Highlights the entry whose title matches AIOApplication.pendingKey, ignoring
                // case; a pendingKey of "Sports" also matches an entry titled "Sport". Both
                // branches set the same white tint and differ only in background. Setting the
                // background to null clears a highlight left on a recycled row.
                if (AIOApplication.pendingKey.equalsIgnoreCase(navigationItemModel.getTitle()) || AIOApplication.pendingKey.equalsIgnoreCase("Sports") && navigationItemModel.getTitle().equalsIgnoreCase("Sport")) {
                    navigationHolder.subMenuLayout.setBackground(((Context)context).getResources().getDrawable(DrawableIds.sidebar_selector_shade));
                    navigationHolder.arrowImage.setColorFilter(ContextCompat.getColor(((Context)context), ColorIds.white));
                } else {
                    navigationHolder.subMenuLayout.setBackground(null);
                    navigationHolder.arrowImage.setColorFilter(ContextCompat.getColor(((Context)context), ColorIds.white));
                }

                // On any row other than terms, a visible toggleImage is hidden; failing that, a
                // visible iconImage is hidden.
                if (!navigationItemModel.getTitle().equalsIgnoreCase(((AppInfoProvider) this.host).getTermsLabel())) {
                    if (navigationHolder.toggleImage.getVisibility() == View.VISIBLE) {
                        navigationHolder.toggleImage.setVisibility(View.GONE);
                    } else if (navigationHolder.iconImage.getVisibility() == View.VISIBLE) {
                        navigationHolder.iconImage.setVisibility(View.GONE);
                    }
                }

                // Submenus start collapsed on every bind. The click listener receives the adapter,
                // position, item and holder.
                navigationHolder.subMenuList.setVisibility(View.GONE);

                navigationHolder.itemView.setOnClickListener(new NavigationClickListener(this, i, navigationItemModel, navigationHolder));
                break;


            case 2:
                IconCardViewHolder iconCardView = (IconCardViewHolder) viewHolder;
                WdPaymentGatewayObject wdPaymentGatewayObject =  (WdPaymentGatewayObject) items.get(i);
                // Clearing first cancels any load still pending for a recycled view. When the URL
                // is null or empty nothing new is loaded, so the icon stays cleared instead of
                // showing another row's image.
                Glide.with(((Context)context)).clear(iconCardView.icon);
                if(wdPaymentGatewayObject.getImageUrl()!=null) {
                    if (!wdPaymentGatewayObject.getImageUrl().isEmpty()) {
                            // Only the top-left and top-right corners are rounded, with radius 15.
                            // A failed load shows the light placeholder background.
                            Glide.with(((Context)context)).load((wdPaymentGatewayObject.getImageUrl())).transform(new GranularRoundedCorners(15f,15f,0,0)).error(((Context)context).getResources().getDrawable(DrawableIds.light_color_pg_bg)).into(iconCardView.icon);
                            iconCardView.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                }

                iconCardView.text.setText(wdPaymentGatewayObject.getName());

                // Action 4 sends clicks to ItemClickListener, which sets selectedPosition,
                // configures the DepositActivity and refreshes the list.
                iconCardView.itemView.setOnClickListener(new ItemClickListener(i,4, MultiTypeAdapter.this,wdPaymentGatewayObject));

                // Both branches set the background, the lower strip and the text color, so a
                // recycled row never keeps another row's highlight.
                if (MultiTypeAdapter.this.selectedPosition == i){
                    iconCardView.layout.setBackground(((Context)context).getResources().getDrawable(DrawableIds.pg_selected_round_bg));
                    iconCardView.linearLayout.setBackground(((Context)context).getResources().getDrawable(DrawableIds.pg_selecetd_bottom_rounded));
                    iconCardView.text.setTextColor(((Context)context).getResources().getColor(ColorIds.black));
                } else {
                    iconCardView.layout.setBackground(((Context)context).getResources().getDrawable(DrawableIds.pg_unselected_bg));
                    iconCardView.linearLayout.setBackground(null);
                    iconCardView.text.setTextColor(((Context)context).getResources().getColor(ColorIds.white));
                }
                break;

            case 3:
                CardViewHolder3 cardViewHolder3 = (CardViewHolder3) viewHolder;
                WdPaymentGatewayObject wdPaymentGatewayObject1 =  (WdPaymentGatewayObject) items.get(i);
                // A positive bonus shows as a badge, for example 5 becomes "+5%". A bonus of zero
                // or less hides it with INVISIBLE, so its space stays reserved.
                if(wdPaymentGatewayObject1.getPgBonus()>0) {
                    cardViewHolder3.titleText.setVisibility(View.VISIBLE);
                    cardViewHolder3.titleText.setText("+"+wdPaymentGatewayObject1.getPgBonus()+"%");
                }else{
                    cardViewHolder3.titleText.setVisibility(View.INVISIBLE);
                }
                // Same clear-then-load step as mode 2, without corner rounding and with an offer
                // banner as the error image.
                Glide.with(((Context)context)).clear(cardViewHolder3.icon);
                if(wdPaymentGatewayObject1.getImageUrl()!=null) {
                    if (!wdPaymentGatewayObject1.getImageUrl().isEmpty()) {
                        Glide.with(((Context)context)).load((wdPaymentGatewayObject1.getImageUrl())).error(((Context)context).getResources().getDrawable(DrawableRes.offer_banner_one)).into(cardViewHolder3.icon);
                    }
                }
                cardViewHolder3.subtitleText.setText(wdPaymentGatewayObject1.getName());
                cardViewHolder3.amountText.setText(wdPaymentGatewayObject1.getCode());
                // Action-5 clicks open DepositActivityNew with this gateway, using the
                // DepositFragmentNew host.
                cardViewHolder3.itemView.setOnClickListener(new ItemClickListener(i,5,MultiTypeAdapter.this,wdPaymentGatewayObject1));
                // Selected cards get white name and code text; the others get dark green.
                if (MultiTypeAdapter.this.selectedPosition == i){
                    cardViewHolder3.layout.setBackground(((Context)context).getResources().getDrawable(DrawableIds.pg_selected_round_bg));
                    cardViewHolder3.linearLayout.setBackground(((Context)context).getResources().getDrawable(DrawableIds.pg_selecetd_bottom_rounded));
                    cardViewHolder3.subtitleText.setTextColor(((Context)context).getResources().getColor(ColorIds.white));
                    cardViewHolder3.amountText.setTextColor(((Context)context).getResources().getColor(ColorIds.white));
                } else {
                    cardViewHolder3.layout.setBackground(((Context)context).getResources().getDrawable(DrawableIds.pg_unselected_bg));
                    cardViewHolder3.linearLayout.setBackground(null);
                    cardViewHolder3.subtitleText.setTextColor(((Context)context).getResources().getColor(ColorIds.dark_green));
                    cardViewHolder3.amountText.setTextColor(((Context)context).getResources().getColor(ColorIds.dark_green));
                }
                break;
        }
    }



    @Override
    public final int getItemCount() {
        // Every mode returns the size of items; the branches differ only in the cast.
        switch (this.viewType) {
            case 0:
                return this.items.size();

            case 1:
                return ((ArrayList<NavigationItemModel>) this.items).size();

            case 2:
                return this.items.size();

            case 3:
                return this.items.size();
        }
        return this.items.size();
    }




}
