// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.network.request.INetworkDetails (SDK
// not served): supplies the headers every SDK request carries.
package com.cashfree.pg.core.api.network.request;

import java.util.Map;

public interface INetworkDetails {
    Map getDefaultHeaders();
}
