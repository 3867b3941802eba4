// Stand-in for an R8-merged holder class filed under firebase-messaging (r_2 in the app; no
// library serves it under this name). It holds up to four values (a-d) and the kind that tells
// which merged class an instance plays, e.g. an ad query (a = publisher id, b = parameter map,
// c = query), a payment result message (a = payment info) or a factory's four dependencies.
package com.google.firebase.messaging;

public final class r_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public r_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }
}
