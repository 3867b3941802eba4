// Stand-in for the Cashfree SDK's drop-in checkout payment com.cashfree.pg.ui.api.CFDropCheckoutPayment
// (SDK not served): a session shown with a theme.
package com.cashfree.pg.ui.api;

import com.cashfree.pg.core.api.CFPayment;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;

public final class CFDropCheckoutPayment extends CFPayment {
    private final CFTheme theme;

    public CFDropCheckoutPayment(CFSession session, CFTheme theme) {
        super(session);
        this.theme = theme == null ? new CFTheme() : theme;
    }

    public CFTheme getTheme() {
        return theme;
    }
}
