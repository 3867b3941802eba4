// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.state.TxnState (SDK not served).
package com.cashfree.pg.core.api.state;

public enum TxnState {
    SUCCESS, FAILED, PENDING, CANCELLED
}
