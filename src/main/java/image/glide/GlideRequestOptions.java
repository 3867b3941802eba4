/*
 * Subclass of Glide's RequestOptions whose fluent calls return its own type, so settings chained
 * on it stay GlideRequestOptions. The overrides call the base method and cast the result, and
 * encodeFormat routes through set. withOptions lets GlideRequestManager fold an options object of
 * another type into a new instance. Instances follow the base lifecycle: they are changed freely,
 * then locked or auto-cloned before being shared.
 */
package image.glide;

import android.graphics.drawable.Drawable;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {
    /**
     * Merges the given options into this object. GlideRequestManager.setRequestOptions uses this to wrap options
     * of any other type.
     */
    public final GlideRequestOptions withOptions(BaseRequestOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final RequestOptions apply(BaseRequestOptions requestOptions) {
        // Copies the settings of requestOptions onto this object. The base refuses if this object
        // has been locked, and after autoClone it applies the merge to a copy instead.
        return (GlideRequestOptions) super.apply(requestOptions);
    }

    @Override
    public final RequestOptions autoClone() {
        // After autoClone, later changes are made on a clone, which keeps the runtime class, so
        // the casts in the other overrides still hold.
        RequestOptions base = super.autoClone();
        return (GlideRequestOptions) base;
    }

    @Override
    public final RequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    public final Object c_4() {
        // Clones through clone, so the copy is also a GlideRequestOptions.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public final RequestOptions decode(Class cls) {
        // cls names the resource class to decode to, for example Bitmap.class.
        return (GlideRequestOptions) super.decode(cls);
    }

    @Override
    public final RequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public final RequestOptions encodeFormat(Bitmap.CompressFormat optionValue) {
        // Stores the value under BitmapEncoder.COMPRESSION_FORMAT through set, which is the
        // override below.
        return (GlideRequestOptions) set(BitmapEncoder.COMPRESSION_FORMAT, optionValue);
    }

    @Override
    public final RequestOptions error(int i) {
        return (GlideRequestOptions) super.error(i);
    }

    @Override
    public final RequestOptions lock() {
        // Locks through the base, which returns this.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public final RequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final RequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final RequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final RequestOptions override(int i, int j) {
        // i is the width and j the height, in pixels, that Glide loads at.
        return (GlideRequestOptions) super.override(i, j);
    }

    @Override
    public final RequestOptions placeholder(int i) {
        return (GlideRequestOptions) super.placeholder(i);
    }

    @Override
    public final RequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final RequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public final RequestOptions set(Option option, Object optionValue) {
        // Stores optionValue under option, replacing any earlier value for the same option.
        return (GlideRequestOptions) super.set(option, optionValue);
    }

    @Override
    public final RequestOptions signature(Key cacheStrategy) {
        // The signature key joins the cache key, so two requests that differ only here are cached
        // apart.
        return (GlideRequestOptions) super.signature(cacheStrategy);
    }

    @Override
    public final RequestOptions skipMemoryCache(boolean skip) {
        // true makes Glide skip the memory cache for this request; the disk cache is not affected.
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public final RequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public final RequestOptions transform(Transformation resourceTransformer) {
        throw null;
    }
}
