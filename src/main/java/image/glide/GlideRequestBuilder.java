package image.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import imagerequest.RequestBuilderBase;
import imagerequest.ThumbnailOptions;

import imagemodel.ModelSource;

import image.codec.CacheStrategy;
import image.codec.Option;
import image.codec.ResourceTransformer;

import imagedecode.DownsampleStrategy;
import imagedecode.ImageOptions;

import app.callbacks.SportsbookActivityHolder;

import imageformat.OptionConstants;
import imageformat.OptionValue;

/**
 * The overrides return GlideRequestBuilder so fluent chains stay on this subclass. Most of them
 * cast the base result.
 */
public final class GlideRequestBuilder extends RequestBuilder {
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final RequestBuilder A_2(RequestBuilderBase requestOptions) {
        return (GlideRequestBuilder) super.A_2(requestOptions);
    }

    @Override
    public final RequestBuilder B_2() {
        return (GlideRequestBuilder) super.B_2();
    }

    @Override
    public final RequestBuilder E(SportsbookActivityHolder transitionOptions) {
        GlideRequestBuilder requestBuilder = (GlideRequestBuilder) super.E(transitionOptions);
        return requestBuilder;
    }

    @Override
    public final RequestBuilder F(Uri uri) {
        R = uri;
        T = true;
        return this;
    }

    @Override
    public final RequestBuilder G(ModelSource url) {
        R = url;
        T = true;
        return this;
    }

    @Override
    public final RequestBuilder H(Integer integer) {
        return (GlideRequestBuilder) super.H(integer);
    }

    @Override
    public final RequestBuilder I(String string) {
        R = string;
        T = true;
        return this;
    }

    @Override
    public final RequestBuilderBase a(RequestBuilderBase requestOptions) {
        // a, c_4 and clone forward to A_2 and B_2, so each pair of signatures shares one base
        // implementation.
        return (GlideRequestBuilder) super.A_2(requestOptions);
    }

    @Override
    public final RequestBuilderBase c_4() {
        return (GlideRequestBuilder) super.B_2();
    }

    @Override
    public final Object clone() {
        return (GlideRequestBuilder) super.B_2();
    }


    @Override
    public final RequestBuilderBase d(Class cls) {
        return (GlideRequestBuilder) super.d(cls);
    }

    @Override
    public final RequestBuilderBase e(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.e(downsampleStrategy);
    }

    @Override
    public final RequestBuilderBase f(OptionValue optionValue) {
        // Stores the value under OptionConstants.VALUE_OPTION through s, which is the override
        // below.
        return (GlideRequestBuilder) s(OptionConstants.VALUE_OPTION, optionValue);
    }

    @Override
    public final RequestBuilderBase g(int i) {
        return (GlideRequestBuilder) super.g(i);
    }

    @Override
    public final RequestBuilderBase j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final RequestBuilderBase k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final RequestBuilderBase l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final RequestBuilderBase n(int i, int j) {
        return (GlideRequestBuilder) super.n(i, j);
    }

    @Override
    public final RequestBuilderBase o(int i) {
        return (GlideRequestBuilder) super.o(i);
    }

    @Override
    public final RequestBuilderBase p(Drawable drawable) {
        return (GlideRequestBuilder) super.p(drawable);
    }

    @Override
    public final RequestBuilderBase q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public final RequestBuilderBase s(Option option, OptionValue optionValue) {
        return (GlideRequestBuilder) super.s(option, optionValue);
    }


    @Override
    public final RequestBuilderBase t(CacheStrategy cacheStrategy) {
        return (GlideRequestBuilder) super.t(cacheStrategy);
    }

    @Override
    public final RequestBuilderBase u() {
        return (GlideRequestBuilder) super.u();
    }

    @Override
    public final RequestBuilder z(ThumbnailOptions thumbnailOptions) {
        // The base result is discarded and this builder is returned.
        super.z(thumbnailOptions);
        return this;
    }

    @Override
    public final RequestBuilderBase w(ResourceTransformer resourceTransformer) {
        // Unlike GlideRequestOptions.w, this applies the transformer through x with true and does
        // not throw.
        return (GlideRequestBuilder) x(resourceTransformer, true);
    }

    @Override
    public final RequestBuilderBase y() {
        return (GlideRequestBuilder) super.y();
    }


    /**
     * Shortcut for e with ImageOptions.DEFAULT_DOWNSAMPLE.
     */
    public final GlideRequestBuilder withDefaultDownsample() {
        return (GlideRequestBuilder) super.e(ImageOptions.DEFAULT_DOWNSAMPLE);
    }

    /**
     * Same as E, but typed to return GlideRequestBuilder.
     */
    public final GlideRequestBuilder withHolder(SportsbookActivityHolder transitionOptions) {
        GlideRequestBuilder requestBuilder = (GlideRequestBuilder) super.E(transitionOptions);
        return requestBuilder;
    }

}
