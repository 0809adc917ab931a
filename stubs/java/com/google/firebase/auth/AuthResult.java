/* Stand-in for Firebase Authentication (com.google.firebase.auth, 19.x shape): result of a sign-in. */
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
