package load;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * One image load from its source: the load running now, the key it was asked for, where results
 * go, its cache settings, and data waiting to be written to the cache.
 */
public class SourceLoader {
    public ModelLoader.LoadData activeLoad;
    public Key originalKey;
    public GeneratorCallback callback;
    public final Helper helper = new Helper();
    public Object dataToCache;

    public static final class Helper {
        public ImageOptions diskCacheOptions;
    }
}
