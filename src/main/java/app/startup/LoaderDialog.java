/*
 * Full-screen loading dialog that shows an animated image over a solid colour background, with a
 * text view for a message. It can't be cancelled by the user.
 */
package app.startup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.callbacks.DrawableIds;
import app.callbacks.ViewIds;
import app.callbacks.LayoutIds;
import app.callbacks.ColorIds;

public final class LoaderDialog extends Dialog {
    /**
     * Both views are looked up in onCreate and stay null until the dialog has first been created.
     */
    public ImageView gifView;
    /**
     * The caller must set this before the dialog is first shown, because the constructor doesn't
     * assign it and onCreate reads its resources and hands it to Glide.
     */
    public Context context;
    public TextView messageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(LayoutIds.custom_loader);
        getWindow().setLayout(-1, -1);
        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(ColorIds.onyx)));
        // The back key doesn't close this dialog, so code must dismiss it.
        setCancelable(false);
        gifView = (ImageView) findViewById(ViewIds.loader_gif);
        messageView = (TextView) findViewById(ViewIds.loader_message);
        // Plays the loader animation in the image view.
        Glide.with(context).asGif().load(DrawableIds.jk_loader).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).centerInside().into(gifView);
    }

    public LoaderDialog(Context act) {
        super(act);
    }
}
