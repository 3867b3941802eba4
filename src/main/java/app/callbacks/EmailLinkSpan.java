/*
 * Makes a text link that, when tapped, opens an email compose chooser addressed to one of two
 * support addresses. updateDrawState colours and underlines the link. The same kind field selects
 * the address, the activity type used to start the chooser, and the colour. The stored activity
 * must be a ContactWDActivity for kind 0 and a UsesAndTerms otherwise, or the tap throws
 * ClassCastException.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.rendanix.games.ContactWDActivity;
import com.rendanix.games.MainActivity;
import com.rendanix.games.UsesAndTerms;

public final class EmailLinkSpan extends ClickableSpan {
    public final int kind;
    public final MainActivity activity;

    public EmailLinkSpan(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            case 0:
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("plain/text");
                // EXTRA_EMAIL takes an array of recipients, here one address.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@brand-one.example"});
                ((ContactWDActivity) activity).startActivity(Intent.createChooser(emailIntent, ""));
                break;

            default:
                Intent emailIntent1 = new Intent(Intent.ACTION_SEND);
                emailIntent1.setType("plain/text");
                emailIntent1.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@brand-two.example"});
                ((UsesAndTerms) activity).startActivity(Intent.createChooser(emailIntent1, ""));
                break;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (kind){
            case 0:
                // The default link styling is applied first, so the colour set next replaces the
                // default link colour.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFCC00"));
                ds.setUnderlineText(true);
                break;

            default:
                super.updateDrawState(ds);
                // Kind 0 uses a yellow link and every other kind a green one, both underlined.
                ds.setColor(Color.parseColor("#58DA66"));
                ds.setUnderlineText(true);
                break;
        }
    }
}
