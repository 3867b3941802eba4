// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.qrcode.CFQRCodePayment (SDK not
// served): a UPI QR payment of a session.
package com.cashfree.pg.core.api.qrcode;

import com.cashfree.pg.core.api.CFPayment;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFQRCodePayment extends CFPayment {
    private CFQRCodePayment(CFSession session) {
        super(session);
    }

    public static final class CFQRCodePaymentBuilder {
        private CFSession session;

        public CFQRCodePaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFQRCodePayment build() throws CFInvalidArgumentException {
            if (session == null) {
                throw new CFInvalidArgumentException("session is not set");
            }
            return new CFQRCodePayment(session);
        }
    }
}
