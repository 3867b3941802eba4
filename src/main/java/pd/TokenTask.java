package pd;

import com.moengage.firebase.MoEFireBaseHelper;

import kotlin.jvm.functions.Function0;

/**
 * Message of the push service's token log line (passed to the logger as a lambda, so it is built
 * only when printed). Kind 1 reports a new push token handed to the push helper.
 */
public final class TokenTask implements Function0<String> {
    public final MoEFireBaseHelper helper;
    public final int kind;

    public TokenTask(MoEFireBaseHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final String invoke() {
        if (kind == 1) {
            return "AIOFcmService onNewToken() : passing the new push token";
        }
        return "AIOFcmService : push token";
    }
}
