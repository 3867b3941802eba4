package image.codec;

/**
 * A file encoder that writes with a quality taken from the options.
 */
public interface QualityEncoder extends FileEncoder{

  /**
   * Returns the encoding quality for the given options.
   *
   * @param options The options to use to encode with.
   */
  int getQuality(Options options);
}
