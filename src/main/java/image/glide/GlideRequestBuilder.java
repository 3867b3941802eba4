/*
 * Extends Glide's RequestBuilder so that fluent calls keep returning a GlideRequestBuilder: each
 * override calls the base method and casts its result. GlideRequestManager.as is where these
 * builders are created. Apart from that, the class adds three shortcuts for a default downsample,
 * a drawable cross-fade and a listener typed to this class. Calls chain on one builder, and clone
 * gives an independent copy before a chain diverges.
 */
package image.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.net.URL;

public final class GlideRequestBuilder extends RequestBuilder {
    /**
     * cls is the resource type the request decodes to, such as Drawable or Bitmap, as passed in by
     * GlideRequestManager.as.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions requestOptions) {
        // The cast holds because the base returns this builder, or a copy of it, after merging the
        // options, and either one is of this class.
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    @Override
    public final RequestBuilder clone() {
        // Object cloning keeps the runtime class, so the copy is also a GlideRequestBuilder and
        // can be changed without affecting this one.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public final RequestBuilder listener(RequestListener transitionOptions) {
        // Glide's listener drops any listeners set earlier before adding this one. withListener
        // below does the same but declares GlideRequestBuilder as its return type.
        GlideRequestBuilder requestBuilder = (GlideRequestBuilder) super.listener(transitionOptions);
        return requestBuilder;
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        // The load overloads only set the model the request will fetch; loading starts only once
        // the builder is given a target.
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(URL url) {
        return (GlideRequestBuilder) super.load(url);
    }

    @Override
    public final RequestBuilder load(Integer integer) {
        return (GlideRequestBuilder) super.load(integer);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    public final RequestBuilder a(BaseRequestOptions requestOptions) {
        // a and c_4 forward to apply and clone, so each pair of signatures shares one base
        // implementation.
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    public final RequestBuilder c_4() {
        return (GlideRequestBuilder) super.clone();
    }


    @Override
    public final RequestBuilder decode(Class cls) {
        return (GlideRequestBuilder) super.decode(cls);
    }

    @Override
    public final RequestBuilder downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public final RequestBuilder encodeFormat(Bitmap.CompressFormat optionValue) {
        // Stores the value under BitmapEncoder.COMPRESSION_FORMAT through set, which is the
        // override below.
        return (GlideRequestBuilder) set(BitmapEncoder.COMPRESSION_FORMAT, optionValue);
    }

    @Override
    public final RequestBuilder error(int i) {
        return (GlideRequestBuilder) super.error(i);
    }

    @Override
    public final RequestBuilder optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final RequestBuilder optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final RequestBuilder optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Glide reads i as the target width and j as the target height, in pixels.
     */
    @Override
    public final RequestBuilder override(int i, int j) {
        return (GlideRequestBuilder) super.override(i, j);
    }

    @Override
    public final RequestBuilder placeholder(int i) {
        // i is a resource id, while the overload below takes an already built Drawable.
        return (GlideRequestBuilder) super.placeholder(i);
    }

    @Override
    public final RequestBuilder placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final RequestBuilder priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public final RequestBuilder set(Option option, Object optionValue) {
        return (GlideRequestBuilder) super.set(option, optionValue);
    }


    @Override
    public final RequestBuilder signature(Key cacheStrategy) {
        return (GlideRequestBuilder) super.signature(cacheStrategy);
    }

    @Override
    public final RequestBuilder skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public final RequestBuilder transition(TransitionOptions thumbnailOptions) {
        // Returns this itself rather than the base result, so the chain continues on this builder.
        super.transition(thumbnailOptions);
        return this;
    }

    @Override
    public final RequestBuilder transform(Transformation resourceTransformer) {
        // Unlike GlideRequestOptions.transform, this applies the transformer through the base and
        // does not throw.
        return (GlideRequestBuilder) super.transform(resourceTransformer);
    }

    @Override
    public final RequestBuilder useAnimationPool(boolean flag) {
        return (GlideRequestBuilder) super.useAnimationPool(flag);
    }


    /**
     * Shortcut for downsample with DownsampleStrategy.DEFAULT.
     */
    public final GlideRequestBuilder withDefaultDownsample() {
        return (GlideRequestBuilder) super.downsample(DownsampleStrategy.DEFAULT);
    }

    /**
     * Shortcut for transition with a Drawable cross-fade.
     */
    public final GlideRequestBuilder withCrossFade() {
        return (GlideRequestBuilder) super.transition(DrawableTransitionOptions.withCrossFade());
    }

    /**
     * Same as listener, but typed to return GlideRequestBuilder.
     */
    public final GlideRequestBuilder withListener(RequestListener transitionOptions) {
        GlideRequestBuilder requestBuilder = (GlideRequestBuilder) super.listener(transitionOptions);
        return requestBuilder;
    }

}
