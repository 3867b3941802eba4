// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.paylater.CFPayLaterPayment (SDK not served): a CFPayLater
// payment of a session, built with its builder.
package com.cashfree.pg.core.api.paylater;

import com.cashfree.pg.core.api.CFPayment;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFPayLaterPayment extends CFPayment {
    private final CFPayLater payLater;

    private CFPayLaterPayment(CFSession session, CFPayLater payLater) {
        super(session);
        this.payLater = payLater;
    }

    public CFPayLater getCfPayLater() {
        return payLater;
    }

    public static final class CFPayLaterPaymentBuilder {
        private CFSession session;
        private CFPayLater payLater;

        public CFPayLaterPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFPayLaterPaymentBuilder setCfPayLater(CFPayLater payLater) {
            this.payLater = payLater;
            return this;
        }

        public CFPayLaterPayment build() throws CFInvalidArgumentException {
            if (session == null) {
                throw new CFInvalidArgumentException("session is not set");
            }
            if (payLater == null) {
                throw new CFInvalidArgumentException("CFPayLater is not set");
            }
            return new CFPayLaterPayment(session, payLater);
        }
    }
}
