/*
 * Named option with a default value and a CacheKeyUpdater that writes it into a cache digest.
 * Identity is the key string alone, and Options fills keyBytes the first time it builds a disk
 * cache key.
 */
package image.codec;

import android.text.TextUtils;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

public final class Option {

  public final String key;
  public final CacheKeyUpdater updater;
  public final Object value;
  public volatile byte[] keyBytes;
  /**
   * Writes nothing, so options made through of() leave the digest unchanged.
   */
  public static final CacheKeyUpdater emptyUpdater = (keyBytes, value, messageDigest) -> { };

  public Option(String key, Object value, CacheKeyUpdater updater) {
    // TextUtils.isEmpty also treats null as empty, so a null key is rejected too.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }

    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  /**
   * Takes the value first and the key second, the reverse of the constructor.
   */
  public static Option of(Object value, String key) {
    return new Option(key, value, emptyUpdater);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      // Only keys are compared: two options with the same key but different defaults or updaters
      // are equal and share one slot in a map.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("Option{key='").append(key).append("'}").toString();
  }
}
