// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.upi.CFUPIPayment (SDK not served): a CFUPI
// payment of a session, built with its builder.
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.CFPayment;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFUPIPayment extends CFPayment {
    private final CFUPI upi;

    private CFUPIPayment(CFSession session, CFUPI upi) {
        super(session);
        this.upi = upi;
    }

    public CFUPI getCfUPI() {
        return upi;
    }

    public static final class CFUPIPaymentBuilder {
        private CFSession session;
        private CFUPI upi;

        public CFUPIPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFUPIPaymentBuilder setCfUPI(CFUPI upi) {
            this.upi = upi;
            return this;
        }

        public CFUPIPayment build() throws CFInvalidArgumentException {
            if (session == null) {
                throw new CFInvalidArgumentException("session is not set");
            }
            if (upi == null) {
                throw new CFInvalidArgumentException("CFUPI is not set");
            }
            return new CFUPIPayment(session, upi);
        }
    }
}
