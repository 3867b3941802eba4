package image.glide;

import android.graphics.drawable.Drawable;

import imagerequest.BaseRequestOptions;
import imagerequest.RequestBuilderBase;

import image.codec.CacheStrategy;
import image.codec.Option;
import image.codec.ResourceTransformer;

import imagedecode.DownsampleStrategy;

import imageformat.OptionConstants;
import imageformat.OptionValue;

/**
 * Each override narrows the return type to GlideRequestOptions so chained calls keep this
 * subclass. Most of them delegate to the base and cast the result.
 */
public final class GlideRequestOptions extends BaseRequestOptions {
    /**
     * Merges the given options into this object. GlideRequestManager.q uses this to wrap options
     * of any other type.
     */
    public final GlideRequestOptions withOptions(BaseRequestOptions options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final RequestBuilderBase a(RequestBuilderBase requestOptions) {
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @Override
    public final RequestBuilderBase b() {
        RequestBuilderBase base = super.b();
        return (GlideRequestOptions) base;
    }

    @Override
    public final RequestBuilderBase c_4() {
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    public final Object clone() {
        // Clones through c_4, so the copy is also a GlideRequestOptions.
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    public final RequestBuilderBase d(Class cls) {
        return (GlideRequestOptions) super.d(cls);
    }

    @Override
    public final RequestBuilderBase e(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.e(downsampleStrategy);
    }

    @Override
    public final RequestBuilderBase f(OptionValue optionValue) {
        // Stores the value under OptionConstants.VALUE_OPTION through s, which is the override
        // below.
        return (GlideRequestOptions) s(OptionConstants.VALUE_OPTION, optionValue);
    }

    @Override
    public final RequestBuilderBase g(int i) {
        return (GlideRequestOptions) super.g(i);
    }

    @Override
    public final RequestBuilderBase i() {
        // Sets F directly and returns this instead of calling the base.
        F = true;
        return this;
    }

    @Override
    public final RequestBuilderBase j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    public final RequestBuilderBase k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public final RequestBuilderBase l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public final RequestBuilderBase n(int i, int j) {
        return (GlideRequestOptions) super.n(i, j);
    }

    @Override
    public final RequestBuilderBase o(int i) {
        return (GlideRequestOptions) super.o(i);
    }

    @Override
    public final RequestBuilderBase p(Drawable drawable) {
        return (GlideRequestOptions) super.p(drawable);
    }

    @Override
    public final RequestBuilderBase q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public final RequestBuilderBase s(Option option, OptionValue optionValue) {
        return (GlideRequestOptions) super.s(option, optionValue);
    }

    @Override
    public final RequestBuilderBase t(CacheStrategy cacheStrategy) {
        return (GlideRequestOptions) super.t(cacheStrategy);
    }

    @Override
    public final RequestBuilderBase u() {
        return (GlideRequestOptions) super.u();
    }

    @Override
    public final RequestBuilderBase y() {
        return (GlideRequestOptions) super.y();
    }

    @Override
    public final RequestBuilderBase w(ResourceTransformer resourceTransformer) {
        // Always throws a NullPointerException and never returns.
        throw null;
    }
}
