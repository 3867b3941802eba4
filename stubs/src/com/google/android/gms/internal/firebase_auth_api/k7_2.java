// Stand-in for the Tink crypto library's HpkeKem interface (k7_2 in the app, Tink not served).
package com.google.android.gms.internal.firebase_auth_api;

public interface k7_2 {
}
