/*
 * Adds SVG support to Glide for the app. It registers a decoder from InputStream to SVG and a
 * transcoder from SVG to PictureDrawable, and it supplies the app's request-manager factory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import app.startup.AppComponent;

/**
 * The app's Glide module, which Glide looks up under this name: its request managers are the app's
 * GlideRequestManager (AppComponent.build), and an SVG stream decodes to a picture
 * (AppComponent.transcode) for SvgLoader's requests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.append(InputStream.class, SVG.class, new ResourceDecoder<InputStream, SVG>() {
            @Override
            public boolean handles(InputStream source, Options options) {
                // Every stream is accepted, so any InputStream request for SVG is given to this
                // decoder.
                return true;
            }

            @Override
            public Resource<SVG> decode(InputStream source, int width, int height, Options options) throws IOException {
                try {
                    // The whole stream is parsed; the width and height Glide asks for are not
                    // used.
                    return new SimpleResource<>(SVG.getFromInputStream(source));
                } catch (SVGParseException e) {
                    // Wrapping the parse error in an IOException makes Glide report a failed
                    // decode instead of crashing.
                    throw new IOException(e);
                }
            }
        }).register(SVG.class, PictureDrawable.class, new AppComponent(0));
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // The set is empty, so no library Glide modules are left out.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new AppComponent(0);
    }
}
