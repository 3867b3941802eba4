package image.glide;

import imagemanager.ModelType;

import android.content.Context;
import android.graphics.drawable.Drawable;

import imagemanager.RequestTracker;

import imagerequest.BaseRequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Every builder it creates is a GlideRequestBuilder, so callers get the typed overrides.
 */
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, RequestTracker requestTracker, ModelType lifecycle, Context context) {
        super(glide, requestTracker, lifecycle, context);
    }

    @Override
    public final RequestBuilder j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final RequestBuilder k() {
        // Goes through i below, so the builder is a GlideRequestBuilder for Drawable.
        return (GlideRequestBuilder) i(Drawable.class);
    }

    @Override
    public final RequestBuilder l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final RequestBuilder n(String str) {
        return (GlideRequestBuilder) super.n(str);
    }

    @Override
    public final void q(BaseRequestOptions baseRequestOptions) {
        // Options of any other type are copied into a new GlideRequestOptions. This way the base
        // always receives that subclass from here.
        if (baseRequestOptions instanceof GlideRequestOptions) {
            super.q(baseRequestOptions);
        } else {
            super.q(new GlideRequestOptions().withOptions(baseRequestOptions));
        }
    }

    @Override
    public final RequestBuilder i(Class cls) {
        // Binds each new builder to this manager, passing fields a and b along with cls.
        return new GlideRequestBuilder(a, this, cls, b);
    }
}
