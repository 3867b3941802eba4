// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.exception.CFInvalidArgumentException
// (SDK not served): a payment object was built with a missing or bad argument.
package com.cashfree.pg.core.api.exception;

public class CFInvalidArgumentException extends Exception {
    public CFInvalidArgumentException(String message) {
        super(message);
    }
}
