// Stand-in for a Cashfree SDK base interface (com.cashfree.pg.base.c_2 in the app; the SDK is not
// served) that the app's merged task class implements; nothing is called through this type.
package com.cashfree.pg.base;

public interface c_2 {
}
