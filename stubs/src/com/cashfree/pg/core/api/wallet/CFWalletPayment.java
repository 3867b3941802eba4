// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.wallet.CFWalletPayment (SDK not served): a CFWallet
// payment of a session, built with its builder.
package com.cashfree.pg.core.api.wallet;

import com.cashfree.pg.core.api.CFPayment;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFWalletPayment extends CFPayment {
    private final CFWallet wallet;

    private CFWalletPayment(CFSession session, CFWallet wallet) {
        super(session);
        this.wallet = wallet;
    }

    public CFWallet getCfWallet() {
        return wallet;
    }

    public static final class CFWalletPaymentBuilder {
        private CFSession session;
        private CFWallet wallet;

        public CFWalletPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFWalletPaymentBuilder setCfWallet(CFWallet wallet) {
            this.wallet = wallet;
            return this;
        }

        public CFWalletPayment build() throws CFInvalidArgumentException {
            if (session == null) {
                throw new CFInvalidArgumentException("session is not set");
            }
            if (wallet == null) {
                throw new CFInvalidArgumentException("CFWallet is not set");
            }
            return new CFWalletPayment(session, wallet);
        }
    }
}
