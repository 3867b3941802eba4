package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session key captured at construction as the x-session-key header of every request,
 * unless it is empty or the request already carries that header.
 */
public final class AuthInterceptor implements Interceptor {
    public final String sessionKey;

    public AuthInterceptor(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (sessionKey == null || sessionKey.isEmpty() || request.header("x-session-key") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("x-session-key", sessionKey).build());
    }
}
