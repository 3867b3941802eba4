// Stand-in for Google Sign-In's API token (Auth.GOOGLE_SIGN_IN_API; play-services-auth is not
// served): a names the API for calls made through a GoogleApiClient.
package m8;

import com.google.android.gms.common.api.Api;

public final class a_2 {

    public static final Api<Api.ApiOptions.NoOptions> a = new Api<>("Auth.GOOGLE_SIGN_IN_API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<Api.Client>());

    private a_2() {
    }
}
