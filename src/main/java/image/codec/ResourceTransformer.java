package image.codec;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms resources.
 */
public interface ResourceTransformer extends Key {

    /**
     * Returns a transformed instance of the given resource.
     * @param context  A context.
     * @param resource The resource to transform.
     */
    Resource transform(Context context, Resource resource,int outWidth,int outHeight);

}
