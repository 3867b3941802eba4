package network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit used by calls made outside the application's component. It is built on
 * first use (AIOActivity.fetchRequestId may build it first, with the same base URL), and the base
 * URL can be replaced by the system property aio.base_url, the one setting that points every
 * backend client (this one, AIOActivity.fetchRequestId's and the application component's) at
 * another server.
 */
public final class RetrofitClient {
    /** The code's own backend address, used unless aio.base_url is set. */
    public static final String DEFAULT_BASE_URL = "https://api.example/";
    /** The system property that replaces the backend address, e.g. for a local stand-in server. */
    public static final String BASE_URL_PROPERTY = "aio.base_url";

    public static volatile Retrofit retrofit;
    /** The session key the AuthInterceptor of a newly built client sends; empty when none. */
    public static String sessionKey = "";

    private RetrofitClient() {
    }

    /**
     * Returns the base URL to use: the aio.base_url system property when it is set and not empty,
     * otherwise the given default. A missing trailing slash is added, as Retrofit requires one.
     */
    public static String baseUrl(String defaultUrl) {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = defaultUrl;
        } else {
            url = url.trim();
        }
        if (url != null && !url.isEmpty() && !url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    /**
     * The shared Retrofit. It is built again when the base URL to use has changed since it was
     * built (e.g. a test pointed aio.base_url at a new stand-in server).
     */
    public static Retrofit getClient() {
        String url = baseUrl(DEFAULT_BASE_URL);
        Retrofit current = retrofit;
        if (current == null || !current.baseUrl().toString().equals(url)) {
            synchronized (RetrofitClient.class) {
                current = retrofit;
                if (current == null || !current.baseUrl().toString().equals(url)) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(new AuthInterceptor(sessionKey))
                            .build();
                    current = new Retrofit.Builder()
                            .baseUrl(url)
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(client)
                            .build();
                    retrofit = current;
                }
            }
        }
        return current;
    }
}
