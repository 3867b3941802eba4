/*
 * Yes/no confirmation dialog. It inflates its layout in onCreate, themes its text and buttons from
 * CFTheme, and wires No to dismiss and Yes to the callback through DialogClickListener kinds 0 and
 * 1. The view fields stay null until onCreate has run, which happens when the dialog is first
 * created or shown.
 */
package app.checkout.ui;

import com.rendanix.games.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.appcompat.app.AppCompatDialog;

import com.cashfree.pg.core.api.CFTheme;
import com.google.android.material.button.MaterialButton;

import listeners.ExitListener;

public final class ExitDialog extends AppCompatDialog {

    public MaterialButton btnNo;
    public MaterialButton btnYes;
    public AppCompatTextView titleView;
    public AppCompatTextView messageView;
    /**
     * Typed as ExitListener, but the constructor only takes an a_2, the type DialogClickListener
     * casts it back to.
     */
    public final ExitListener callback;
    public final CFTheme theme;

    public ExitDialog(Context context, CFTheme theme, com.cashfree.pg.ui.hidden.checkout.a_2 callback) {
        // Theme id 0 makes AppCompatDialog resolve its theme from the context's dialogTheme
        // attribute.
        super(context, 0);
        this.callback = callback;
        this.theme = theme;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cf_dialog_exit);
        this.btnNo = (MaterialButton) findViewById(R.id.btn_no);
        this.btnYes = (MaterialButton) findViewById(R.id.btn_yes);
        this.titleView = (AppCompatTextView) findViewById(R.id.tv_title);
        this.messageView = (AppCompatTextView) findViewById(R.id.tv_message);
        // gray (-7829368) is used for the disabled state
        int[] iArr = {Color.parseColor(this.theme.getButtonBackgroundColor()), -7829368};
        int parseColor = Color.parseColor(this.theme.getPrimaryTextColor());
        // One state list serves both buttons: the theme's button background color when enabled,
        // the fixed color when disabled.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}}, iArr);
        this.btnYes.setTextColor(colorStateList);
        this.btnNo.setTextColor(colorStateList);
        this.titleView.setTextColor(parseColor);
        this.messageView.setTextColor(parseColor);
        View view = this.btnNo;
        if (view != null) {
            view.setOnClickListener(new DialogClickListener(this, 0));
        }
        View view2 = this.btnYes;
        if (view2 != null) {
            view2.setOnClickListener(new DialogClickListener(this, 1));
        }
    }
}
