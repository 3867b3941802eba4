// Stand-in for the Cashfree SDK's request-body encoder interface (com.cashfree.pg.network.c_2 in the
// app; the SDK is not served): q turns a request's fields into the body bytes, e gives the
// request headers.
package com.cashfree.pg.network;

import com.cashfree.pg.base.d_2;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public interface c_2 {
    byte[] q(d_2 params) throws UnsupportedEncodingException;

    HashMap e();
}
