/*
 * Styles the clickable parts of onboarding text without any click action. Type 0 paints the text
 * white and any other type uses the col_FFC636 colour. Both drop the underline.
 */
package app.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.rendanix.games.OnboardActivity;

public final class ColoredLinkSpan extends ClickableSpan {
    public final OnboardActivity activity;
    public final int type;

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.type) {
            case 0:
                // The super call comes first because ClickableSpan.updateDrawState applies the
                // link colour and an underline, which the next two lines then override.
                super.updateDrawState(textPaint);
                textPaint.setColor(this.activity.getResources().getColor(ColorIds.white));
                textPaint.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setColor(this.activity.getResources().getColor(ColorIds.col_FFC636));
                textPaint.setUnderlineText(false);
        }
    }

    public ColoredLinkSpan(OnboardActivity onboardActivity, int i) {
        this.type = i;
        this.activity = onboardActivity;
    }
}
