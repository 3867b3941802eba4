package svg;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * Loads SVG images into image views through one Glide request builder for pictures, which the
 * caller sets (CategoryMenuAdapter sets it on every bind, with a cross-fade and a listener that
 * puts the view on a software layer for the picture).
 */
public final class SvgLoader {
    public static SvgLoader instance;
    public RequestBuilder requestBuilder;

    public final void load(Uri uri, ImageView imageView) {
        this.requestBuilder.load(uri).into(imageView);
    }
}
