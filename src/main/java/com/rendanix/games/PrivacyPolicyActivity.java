/*
 * Shows the privacy policy bundled as a raw resource, rendered from HTML into a TextView, and logs
 * a visit event each time the screen is created.
 */
package com.rendanix.games;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import tracking.EventTracker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.callbacks.ViewIds;
import app.callbacks.LayoutIds;
import app.callbacks.LegalLinkIds;

public class PrivacyPolicyActivity extends MainActivity implements View.OnClickListener {
    public PrivacyPolicyActivity activityContext;
    public TextView              termsView;
    public View                  navigateBackView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateStub(LayoutIds.activity_privacy_policy);
        activityContext = this;

        termsView     = (TextView) findViewById(ViewIds.txt_termsofservice);
        ((TextView) findViewById(ViewIds.tvTitle)).setText("Back");

        InputStream         inputStream     = this.getResources().openRawResource(LegalLinkIds.privacy_policy);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            // Copies the resource one byte at a time until read returns -1; toString then decodes
            // the bytes with the platform default charset. If an IOException occurs, whatever was
            // read before it is still shown.
            for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
                byteArrayOutputStream.write(i);

            }

            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        termsView.setText(EventTracker.fromHtml(byteArrayOutputStream.toString(), 0));

        navigateBackView = findViewById(ViewIds.navigateBack);
        navigateBackView.setOnClickListener(this);
        EventTracker.trackEvent(activityContext, "af_"
                + "KycPrivacyPolicy" + "_Visited");
    }

    @Override
    public void onClick(View view) {
        // Compares by identity, so only the back control triggers navigation.
        if (view == navigateBackView) {
            onBackPressed();
        }
    }
}
