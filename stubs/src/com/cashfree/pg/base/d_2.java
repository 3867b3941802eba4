// Stand-in for the Cashfree SDK's IConversion (com.cashfree.pg.base.d_2 in the app; the SDK is not
// served): a request object that can give its fields as a map.
package com.cashfree.pg.base;

import java.util.Map;

public interface d_2 {
    Map toMap();
}
