package image.codec;

import resource.Resource;

/**
 * Transforms resources.
 */
public interface ResourceTransformer extends CacheStrategy {

    /**
     * Returns a transformed instance of the given resource.
     * @param context  A context.
     * @param resource The resource to transform.
     */
    Resource transform(com.bumptech.glide.c_2 context, Resource resource,int outWidth,int outHeight);

}
