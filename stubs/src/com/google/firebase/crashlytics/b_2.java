// Stand-in for a merged lambda class of the Cashfree checkout filed under the Crashlytics package
// (b_2 in the app): a listener bound to its owner (a, e.g. the checkout sheet) and a kind (b).
package com.google.firebase.crashlytics;

public final class b_2 {
    public final Object a;
    public final int b;

    public b_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
