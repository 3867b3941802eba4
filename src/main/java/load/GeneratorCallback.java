package load;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Hears what a source load fetched: a failure, data to decode, or a request to run again so the
 * data can be cached first.
 */
public interface GeneratorCallback {
    void onFetcherFailed(Key key, Exception e, DataFetcher fetcher, DataSource origin);

    void reschedule();

    void onFetcherReady(Key key, Object data, DataFetcher fetcher, DataSource origin, Key originalKey);
}
