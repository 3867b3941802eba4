package image.codec;

import cache.KeyValueMap;

import java.security.MessageDigest;

/** A mapping of options to values, used as part of a cache key. */
public final class Options implements CacheStrategy {
  public final KeyValueMap values = new KeyValueMap();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Entries are written in the map's index order, each through its own option's updater.
    for (int i = 0; i < values.size; i++) {
      Option key = (Option) values.keyAt(i);

      Object value = values.valueAt(i);

      Updater updater = key.updater;
      // The key bytes are computed once and cached on the option.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(CacheStrategy.CHARSET);
      }
      updater.update(key.keyBytes, value, messageDigest);
    }
  }

  public Object getValue(Option option) {
    // An unset option falls back to its own default. An entry stored with a null value returns
    // null, not the default.
    return values.containsKey(option) ? values.getOrDefault(option, null) : option.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options that = (Options) o;
      // Only the stored entries are compared; option defaults play no part.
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
