/* Stand-in for Firebase Authentication (com.google.firebase.auth, 19.x shape): an in-memory account. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private String password;

    FirebaseUser(String uid, String email, String password) {
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public Task<Void> updatePassword(String newPassword) {
        if (newPassword == null || newPassword.length() < 6) {
            return FirebaseAuth.failed(new FirebaseException(
                    "The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        // The change always succeeds here. The real updatePassword can fail with
        // FirebaseAuthRecentLoginRequiredException when the last sign-in is too old.
        synchronized (FirebaseAuth.getInstance()) {
            password = newPassword;
        }
        return FirebaseAuth.succeeded(null);
    }

    boolean hasPassword(String candidate) {
        return password.equals(candidate);
    }

    @Override
    public String toString() {
        return "FirebaseUser{" + uid + ", " + email + "}";
    }
}
