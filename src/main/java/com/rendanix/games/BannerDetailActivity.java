/*
 * Shows the detail page for one promotional banner, passed in as JSON under the "banner_data"
 * intent extra. onCreate decodes it with Gson and fills in the title, an HTML description built
 * from notes and desc, the image, and a button label chosen from the page the call to action
 * opens. Clicks on the title and on the button go to BannerClickListener objects with codes 0 and
 * 1.
 */
package com.rendanix.games;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendanix.games.model.AIOBannersResponse;
import com.google.android.gms.internal.firebase_auth_api.m8_2;
import com.google.gson.Gson;

import androidx.core.text.HtmlCompat;

import app.callbacks.BannerClickListener;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

public class BannerDetailActivity extends MainActivity {
    public BannerDetailActivity activity;
    public static final int DEFAULT_FLAGS = 0;
    public TextView titleView;
    public TextView descView;
    public Button goButton;
    public ImageView promotionImage;
    public AIOBannersResponse banner;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inflateStub(LayoutIds.promotion_list_item_details);
        this.activity = this;
        this.titleView = (TextView) findViewById(ViewIds.txt_title);
        this.descView = (TextView) findViewById(ViewIds.txt_desc);
        this.goButton = (Button) findViewById(ViewIds.btn_go);
        this.promotionImage = (ImageView) findViewById(ViewIds.img_promotion);
        // With no extra, banner stays null and the views keep their layout defaults, but both
        // click listeners are still attached at the end.
        String promoData = getIntent().getStringExtra("banner_data");
        if (promoData != null) {
            this.banner = new Gson().fromJson(promoData, AIOBannersResponse.class);
        }
        if (this.banner != null) {
            String promoId = this.banner.getTitle();
            if (promoId != null && !promoId.isEmpty()) {
                this.titleView.setText(promoId);
            }
            // Notes come first and desc is appended after a newline; either may be missing, and
            // with both missing the description is empty.
            String promoName = this.banner.getNotes() != null && !this.banner.getNotes().isEmpty() ? this.banner.getNotes() : "";
            if (this.banner.getDesc() != null && !this.banner.getDesc().isEmpty()) {
                promoName = promoName + "\n" + this.banner.getDesc();
            }
            // From API 24 the legacy HTML mode is used; older releases fall back to the
            // single-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= 24) {
                this.descView.setText(HtmlCompat.fromHtml(promoName, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                this.descView.setText(Html.fromHtml(promoName));
            }
            m8_2.B0(this.activity, this.promotionImage, this.banner.getmImageUrl());
            // Without a call to action or a page to open, the button keeps its layout text.
            if (!(this.banner.getmCallToAction() == null || this.banner.getmCallToAction().getmPageToOpen() == null)) {
                String pageName = this.banner.getmCallToAction().getmPageToOpen();
                // Page names are matched case-insensitively, and any unknown name gets the generic
                // lets_go label.
                if (pageName.equalsIgnoreCase("deposit")) {
                    this.goButton.setText(getString(StringResourceIds.deposit_now));
                } else if (pageName.equalsIgnoreCase("Home")) {
                    this.goButton.setText(getString(StringResourceIds.go_to_home));
                } else if (pageName.equalsIgnoreCase("Casino")) {
                    this.goButton.setText(getString(StringResourceIds.go_to_casino));
                } else if (pageName.equalsIgnoreCase("Live Casino")) {
                    this.goButton.setText(getString(StringResourceIds.go_to_live_casino));
                } else if (pageName.equalsIgnoreCase("sportsbook")) {
                    this.goButton.setText(getString(StringResourceIds.go_to_sportsbook));
                } else if (pageName.equalsIgnoreCase("exchange")) {
                    this.goButton.setText(getString(StringResourceIds.go_to_exchange));
                } else {
                    this.goButton.setText(getString(StringResourceIds.lets_go));
                }
            }
        }
        this.titleView.setOnClickListener(new BannerClickListener(this, 0));
        this.goButton.setOnClickListener(new BannerClickListener(this, 1));
    }
}
