package load;

/**
 * The disk cache choice of one image load.
 */
public class ImageOptions {
}
