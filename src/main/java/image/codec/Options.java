/*
 * Maps Option keys to chosen values and serves as a cache key. Equality and hash come from the
 * map, and updateDiskCacheKey feeds every entry through its own option's updater.
 */
package image.codec;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option.CacheKeyUpdater;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/** A mapping of options to values, used as part of a cache key. */
public final class Options implements Key {
  public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Each entry hands its key bytes, value and the shared digest to its option's updater; an
    // option using the empty updater adds nothing.
    for (int i = 0; i < values.size(); i++) {
      Option key = (Option) values.keyAt(i);

      Object value = values.valueAt(i);

      CacheKeyUpdater updater = key.updater;
      // The key bytes are computed once and cached on the option.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(Key.CHARSET);
      }
      updater.update(key.keyBytes, value, messageDigest);
    }
  }

  public Object getValue(Option option) {
    // A stored value wins even when it is null; only an option absent from the map falls back to
    // its default, e.g. with no entry for option X, getValue(X) returns X.value.
    return values.containsKey(option) ? values.getOrDefault(option, null) : option.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options that = (Options) o;
      return values.equals(that.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
