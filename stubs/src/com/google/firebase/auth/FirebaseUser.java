// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served): the signed-in
// user's base type. The app reads the user through its implementation vb.y_2.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
