package image.codec;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes resources.
 */
public interface ResourceDecoder{

  /**
   * Returns {@code true} if the given source can be decoded by this decoder.
   *
   * @param source  the source to check.
   * @param options the options to decode with.
   */
  boolean handles(Object source, Options options) throws IOException;

  /**
   * Decodes the given source into a resource of the given size.
   *
   * @param source  the source to decode.
   * @param options the options to decode with.
   */
  Resource decode(
    Object source, int width, int height, Options options) throws IOException;
}
