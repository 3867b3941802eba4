// Stand-in for the Cashfree SDK's payment-service interface
// com.cashfree.pg.core.api.base.IPaymentService (SDK not served); the app's copy of a helper
// implements it, nothing is called through it.
package com.cashfree.pg.core.api.base;

public interface IPaymentService {
}
