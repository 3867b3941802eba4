/*
 * Shows a legal text bundled as a raw resource. onCreate inflates the layout, wires the back
 * control and reads the whole resource into memory. It then passes the text through
 * EventTracker.fromHtml into the text view, starts an endlessly spinning loader and logs a visit
 * event. The only user action handled is the back control, which hands off to onBackPressed.
 */
package com.rendanix.games;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tracking.EventTracker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.callbacks.AnimationResources;
import app.callbacks.LayoutIds;
import app.callbacks.LegalLinkIds;
import app.callbacks.ViewIds;

public class TermsAndConditionsActivity extends MainActivity implements View.OnClickListener {
    public TermsAndConditionsActivity activity;
    public View backButton;
    public TextView termsText, titleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because those views come from this
        // inflated layout.
        inflateStub(LayoutIds.activity_terms_and_conditions);

        activity = this;

        backButton = findViewById(ViewIds.navigateBack);
        termsText = findViewById(ViewIds.term_condition);
        titleText = findViewById(ViewIds.tvTitle);
        ConstraintLayout loaderLayout = findViewById(ViewIds.loader);
        titleText.setText("Back");

        backButton.setOnClickListener(this);

        InputStream inputStream = getResources().openRawResource(
                LegalLinkIds.aio_terms_conditions);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int c;
        // Copies one byte at a time until read returns -1 at end of stream. On an IOException the
        // stack trace is printed and whatever bytes were already copied are still shown.
        try {
            c = inputStream.read();
            while (c != -1) {
                byteArrayOutputStream.write(c);
                c = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Decodes the collected bytes with the platform default charset.
        String text = byteArrayOutputStream.toString();

        termsText.setText(EventTracker.fromHtml(text, 0));
        ImageView customLoader = findViewById(ViewIds.custom_pw_loader);
        Animation rotation = AnimationUtils.loadAnimation(activity, AnimationResources.anticlockwise);
        // The linear interpolator keeps the rotation at a constant speed. With INFINITE repeats,
        // each 1000 ms cycle loops for as long as the view keeps animating.
        rotation.setInterpolator(new LinearInterpolator());// interpolator
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setDuration(1000);
        customLoader.startAnimation(rotation);
        EventTracker.trackEvent(activity,"af_T&C_Visited");

    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v == backButton) {
            onBackPressed();
        }
    }
}
