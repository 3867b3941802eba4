/*
 * Shows a static contact-us message in which the e-mail address is tappable, with a back arrow
 * that leaves the screen, and records a visit event when opened.
 */
package com.rendanix.games;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.EmailLinkSpan;
import app.callbacks.LayoutIds;
import app.callbacks.ViewIds;

import tracking.EventTracker;

public class ContactWDActivity extends MainActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleView;
    public TextView messageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateStub(LayoutIds.layout_contact_us);
        messageView = findViewById(ViewIds.txt_message);
        titleView = findViewById(ViewIds.tvTitle);
        backButton = findViewById(ViewIds.navigateBack);
        // The title is a literal "Back" rather than a string resource.
        titleView.setText("Back");
        backButton.setOnClickListener(this);
        SpannableString ss = new SpannableString("Our 24/7 customer service is here to answer your queries at any moment to provide you with the best possible gaming experience.\n\nWe are a devoted and pleasant team that enjoys hearing from you. You may reach us through live chat or by email \nat support@play.example");
        // Makes the e-mail address at the end of the text clickable
        ClickableSpan clickableSpan = new EmailLinkSpan(this, 0);
        // The span covers the 21 characters from index 244 up to, but not including, 265 of the
        // literal above. Any edit to the text before or inside the address moves what becomes
        // tappable, and offsets beyond the text's length make setSpan throw.
        ss.setSpan(clickableSpan, 244, 265, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(ss);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        EventTracker.trackEvent(this, "af_ContactUs_Visited");
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        }
    }
}
