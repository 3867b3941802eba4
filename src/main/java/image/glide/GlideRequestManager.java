/*
 * Makes Glide's request manager produce GlideRequestBuilder and hold GlideRequestOptions. as
 * creates the builders that asBitmap, asGif, asDrawable and load reach, and setRequestOptions
 * wraps any other options type before storing it.
 */
package image.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        // The base asBitmap builds its request through as, so the result is a GlideRequestBuilder
        // and the cast holds.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        // Goes through as below, so the builder is a GlideRequestBuilder for Drawable.
        return (GlideRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    @Override
    public final RequestBuilder load(String str) {
        return (GlideRequestBuilder) super.load(str);
    }

    @Override
    protected final void setRequestOptions(RequestOptions baseRequestOptions) {
        // Options already of this type are stored as they are. A plain RequestOptions is merged
        // into a new GlideRequestOptions, so the caller's object is not the one stored.
        if (baseRequestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(baseRequestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().withOptions(baseRequestOptions));
        }
    }

    @Override
    public final RequestBuilder as(Class cls) {
        // Binds each new builder to this manager, passing glide and context along with cls.
        return new GlideRequestBuilder(glide, this, cls, context);
    }
}
