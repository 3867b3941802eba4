/*
 * Plain dialog with a transparent window background whose content is the progress layout. It keeps
 * no state, and the caller shows and dismisses it.
 */
package app.startup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.callbacks.LayoutIds;
import app.callbacks.ColorIds;

public final class ProgressDialog2 extends Dialog {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setBackgroundDrawableResource(ColorIds.transparent);
        setContentView(LayoutIds.layout_progress_view);
    }

    public ProgressDialog2(Context act) {
        super(act);
    }
}
