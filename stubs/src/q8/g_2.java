// Stand-in for Google Sign-In's internal revoke-access call (play-services-auth is not served):
// with no sign-in service to call, running it succeeds at once.
package q8;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class g_2 extends BaseImplementation.ApiMethodImpl<Status, Api.AnyClient> {

    public g_2(Api<?> api, GoogleApiClient client) {
        super(api, client);
    }

    @Override
    protected void doExecute(Api.AnyClient client) {
        setResult(Status.RESULT_SUCCESS);
    }

    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }
}
