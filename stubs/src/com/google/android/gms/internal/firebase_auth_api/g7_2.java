// Stand-in for an image-compressor library (Compressor-style; g7_2 in the app, not served): shrinks
// a photo to fit a maximum size and re-encodes it. Set a (max width), b (quality 0-100), b(name)
// (the output file name) and f (the source file); a() writes the result into the cache folder
// "images" and returns it.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class g7_2 {
    /** Maximum width in pixels. */
    public int a = 612;
    /** JPEG quality. */
    public int b = 80;
    /** Maximum height in pixels. */
    public int c = 816;
    public Bitmap.CompressFormat d = Bitmap.CompressFormat.JPEG;
    /** Folder the compressed file goes to. */
    public String e;
    /** The image to compress. */
    public File f;
    private String fileName;

    public g7_2(Context context) {
        this.e = context.getCacheDir().getPath() + File.separator + "images";
    }

    /** Sets the output file name (defaults to the source file's name). */
    public g7_2 b(String name) {
        this.fileName = name;
        return this;
    }

    /** Compresses f and returns the new file. */
    public File a() throws IOException {
        if (f == null || !f.exists()) {
            throw new IOException("No image to compress: " + f);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a decodable image: " + f);
        }
        float scale = Math.min(1f, Math.min(a / (float) bounds.outWidth, c / (float) bounds.outHeight));
        int width = Math.max(1, Math.round(bounds.outWidth * scale));
        int height = Math.max(1, Math.round(bounds.outHeight * scale));
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(f.getAbsolutePath(), options);
        if (decoded == null) {
            throw new IOException("Not a decodable image: " + f);
        }
        Bitmap scaled = decoded.getWidth() == width && decoded.getHeight() == height
                ? decoded : Bitmap.createScaledBitmap(decoded, width, height, true);
        File folder = new File(e);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File out = new File(folder, fileName != null ? fileName : f.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(d, b, stream);
        }
        return out;
    }
}
