/*
 * Stand-in for Firebase Authentication (com.google.firebase.auth, firebase-auth 19.x shape): e-mail
 * and password accounts kept in memory for the run. A user created is signed in and can sign in
 * again, change the password and sign out. Tasks come from the served play-services-tasks and
 * complete on the main looper, so their listeners run there.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** Accounts by lower-case e-mail. */
    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Every failure here is a plain FirebaseException or IllegalArgumentException. The real
        // library reports FirebaseAuthException subclasses such as
        // FirebaseAuthUserCollisionException, so instanceof checks on those never match here.
        Exception error = check(email, password);
        if (error == null && accounts.containsKey(key(email))) {
            error = new FirebaseException("The email address is already in use by another account.");
        }
        if (error != null) {
            return failed(error);
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28),
                email.trim(), password);
        accounts.put(key(email), user);
        currentUser = user;
        return succeeded(() -> user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Exception error = check(email, password);
        FirebaseUser user = error == null ? accounts.get(key(email)) : null;
        if (error == null && user == null) {
            error = new FirebaseException("There is no user record corresponding to this identifier.");
        } else if (error == null && !user.hasPassword(password)) {
            error = new FirebaseException("The password is invalid or the user does not have a password.");
        }
        if (error != null) {
            return failed(error);
        }
        currentUser = user;
        return succeeded(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private static Exception check(String email, String password) {
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            // This stub returns this as a failed Task. The real methods throw the
            // IllegalArgumentException at once from their argument check.
            return new IllegalArgumentException("Given String is empty or null");
        }
        if (!email.contains("@")) {
            return new FirebaseException("The email address is badly formatted.");
        }
        if (password.length() < 6) {
            return new FirebaseException("The given password is invalid. [ Password should be at least 6 characters ]");
        }
        return null;
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    static <T> Task<T> succeeded(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(result));
        return source.getTask();
    }

    static <T> Task<T> failed(Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setException(error));
        return source.getTask();
    }
}
