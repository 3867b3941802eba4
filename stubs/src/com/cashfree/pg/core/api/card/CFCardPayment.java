// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.card.CFCardPayment (SDK not served): a CFCard
// payment of a session, built with its builder.
package com.cashfree.pg.core.api.card;

import com.cashfree.pg.core.api.CFPayment;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFCardPayment extends CFPayment {
    private final CFCard card;

    private CFCardPayment(CFSession session, CFCard card) {
        super(session);
        this.card = card;
    }

    public CFCard getCard() {
        return card;
    }

    public static final class CFCardPaymentBuilder {
        private CFSession session;
        private CFCard card;

        public CFCardPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFCardPaymentBuilder setCard(CFCard card) {
            this.card = card;
            return this;
        }

        public CFCardPayment build() throws CFInvalidArgumentException {
            if (session == null) {
                throw new CFInvalidArgumentException("session is not set");
            }
            if (card == null) {
                throw new CFInvalidArgumentException("CFCard is not set");
            }
            return new CFCardPayment(session, card);
        }
    }
}
