// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.netbanking.CFNetBankingPayment (SDK not served): a CFNetBanking
// payment of a session, built with its builder.
package com.cashfree.pg.core.api.netbanking;

import com.cashfree.pg.core.api.CFPayment;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFNetBankingPayment extends CFPayment {
    private final CFNetBanking netBanking;

    private CFNetBankingPayment(CFSession session, CFNetBanking netBanking) {
        super(session);
        this.netBanking = netBanking;
    }

    public CFNetBanking getCfNetBanking() {
        return netBanking;
    }

    public static final class CFNetBankingPaymentBuilder {
        private CFSession session;
        private CFNetBanking netBanking;

        public CFNetBankingPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFNetBankingPaymentBuilder setCfNetBanking(CFNetBanking netBanking) {
            this.netBanking = netBanking;
            return this;
        }

        public CFNetBankingPayment build() throws CFInvalidArgumentException {
            if (session == null) {
                throw new CFInvalidArgumentException("session is not set");
            }
            if (netBanking == null) {
                throw new CFInvalidArgumentException("CFNetBanking is not set");
            }
            return new CFNetBankingPayment(session, netBanking);
        }
    }
}
