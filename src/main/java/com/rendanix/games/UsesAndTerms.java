/*
 * Shows a content page (terms, privacy policy, contact, responsible gaming or about) fetched from
 * the server by page type and app language. onCreate picks the title from the args_page_type
 * extra, falling back to terms and conditions, and calls loadContent. loadContent shows the loader
 * and enqueues a Retrofit request whose response goes to a SignUpResponseCallback built with this
 * activity. linkifyText is a static helper that turns the support address or a Contact Us phrase
 * in the displayed text into a clickable EmailLinkSpan. A sportsbook extra hides the back control
 * and posts a delayed ActionRunnable.
 */
package com.rendanix.games;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.util.AIOApplication;

import tracking.EventTracker;

import app.dispatch.ActionRunnable;

import app.callbacks.EmailLinkSpan;
import app.callbacks.ViewIds;
import app.callbacks.LayoutIds;
import app.callbacks.ActionCountDownTimer;
import app.callbacks.StringResourceIds;
import app.callbacks.SignUpResponseCallback;

import network.RetrofitClient;

public class UsesAndTerms extends MainActivity implements View.OnClickListener {
    public UsesAndTerms activity;
    public static final int defaultIndex = 0;
    public View backButton;
    public TextView termsText, titleText;
    public ProgressBar progressBar;
    public ConstraintLayout loaderLayout;
    public TextView errorMessage;
    public int pendingCount = 0;

    public UsesAndTerms() {
        // Built at construction time, before onCreate runs, and no reference to the timer is kept
        // here.
        new ActionCountDownTimer(this, 50L, 10L, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateStub(LayoutIds.uses_and_terms);

        activity = this;

        errorMessage = findViewById(ViewIds.error_msg);
        backButton = findViewById(ViewIds.navigateBack);
        termsText = findViewById(ViewIds.txt_terms_uses);
        titleText = findViewById(ViewIds.tvTitle);
        progressBar = findViewById(ViewIds.updateProgressBar);
        loaderLayout = findViewById(ViewIds.loader);

        backButton.setOnClickListener(this);
        // Hidden from the start; nothing in this method makes it visible again.
        termsText.setVisibility(View.INVISIBLE);

        if (getIntent().hasExtra("args_page_type")){
            Bundle bundle = getIntent().getExtras();
            String pageType = bundle.getString("args_page_type");
            // An unrecognised page type leaves the title unchanged but is still requested from the
            // server exactly as given.
            if (pageType.equalsIgnoreCase("terms-and-conditions"))
                titleText.setText(activity.getResources().getString(StringResourceIds.sidebar_terms_service));
            else if (pageType.equalsIgnoreCase("privacy-policy"))
                titleText.setText(activity.getResources().getString(StringResourceIds.sidebar_privacy_policy));
            else if (pageType.equalsIgnoreCase("contact-us"))
                titleText.setText(activity.getResources().getString(StringResourceIds.sidebar_contact_us));
            else if (pageType.equalsIgnoreCase("responsible-gaming"))
                titleText.setText(activity.getResources().getString(StringResourceIds.responsible_gaming));
            else if (pageType.equalsIgnoreCase("about-us"))
                titleText.setText(activity.getResources().getString(StringResourceIds.about_us));
            loadContent(pageType, AIOApplication.getAppLanguage(activity));
        }
        else {
            titleText.setText(activity.getResources().getString(StringResourceIds.sidebar_terms_service));
            loadContent("terms-and-conditions",AIOApplication.getAppLanguage(activity));
        }

        EventTracker.trackEvent(activity, "af_T&C_Visited");

        // When sports is sportsbook, the loader message is replaced, back is hidden, and
        // ActionRunnable with 19 is posted to the main thread after 100 ms. This happens after
        // loadContent has already started its request.
        if(getIntent().getStringExtra("sports") != null && getIntent().getStringExtra("sports").equalsIgnoreCase("sportsbook")) {
            showLoading("Loading sports book rules.");
            backButton.setVisibility(View.INVISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 19), 100);
        }
    }

    public final void loadContent(String type, String lang) {
        // Any error shown by an earlier attempt is hidden before the loader appears, so a repeated
        // call starts from a clean screen.
        errorMessage.setVisibility(View.GONE);
        showLoading(activity.getString(StringResourceIds.loading));
        final String api_key = activity.getResources().getString(StringResourceIds.aoi_server_api_key);
        AIOServicesInterface retrofitInterface = RetrofitClient.getClient().create(AIOServicesInterface.class);

        // enqueue is asynchronous: the method returns at once, and Retrofit on Android delivers
        // the callback later on the main thread.
        retrofitInterface.getContentApi(api_key, type, lang).enqueue(new SignUpResponseCallback(UsesAndTerms.this, activity, 1));
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        }
    }

    public static void linkifyText(UsesAndTerms usesAndTerms) {
        // Works from the plain string, so the text set below carries only the one link span and
        // drops any other spans the view held.
        String text = usesAndTerms.termsText.getText().toString();
        SpannableString spannableString = new SpannableString(text);

        EmailLinkSpan emailLinkSpan = new EmailLinkSpan(usesAndTerms,1);
        // The support address takes priority over Contact Us. Only the first occurrence found by
        // indexOf is linked, and if neither appears the view is left untouched.
        if (text != null && text.contains("support@gamesite.example")) {
            int start = text.indexOf("support@gamesite.example");
            int end = start + "support@gamesite.example".length();
            spannableString.setSpan(emailLinkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            usesAndTerms.termsText.setText(spannableString);
            // The movement method is what routes taps to the span's click handling; without it the
            // span would not respond.
            usesAndTerms.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else if (text != null && text.contains("Contact Us")){
            int start = text.indexOf("Contact Us");
            int end = start + "Contact Us".length();
            spannableString.setSpan(emailLinkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            usesAndTerms.termsText.setText(spannableString);
            usesAndTerms.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
