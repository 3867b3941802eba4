package load;

/**
 * Which fetched data a load keeps in its disk cache: mode 1 none, mode 2 all but data already
 * read from a cache, any other mode only remote data.
 */
public class DownsampleStrategy extends ImageOptions {
    public final int mode;

    public DownsampleStrategy(int mode) {
        this.mode = mode;
    }
}
