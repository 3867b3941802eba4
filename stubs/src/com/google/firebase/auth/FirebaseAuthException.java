// Stand-in for com.google.firebase.auth.FirebaseAuthException (firebase-auth, not served): an
// auth failure carrying an error code such as ERROR_INVALID_VERIFICATION_CODE.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
