// Stand-in for the Tink crypto library's HpkeAead interface (h7_2 in the app, Tink not served).
package com.google.android.gms.internal.firebase_auth_api;

public interface h7_2 {
}
