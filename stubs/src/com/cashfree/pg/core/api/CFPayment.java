// Stand-in for the Cashfree SDK's payment base type (SDK not served): every payment belongs to a
// session.
package com.cashfree.pg.core.api;

public abstract class CFPayment {
    private final CFSession session;

    protected CFPayment(CFSession session) {
        this.session = session;
    }

    public CFSession getCfSession() {
        return session;
    }
}
