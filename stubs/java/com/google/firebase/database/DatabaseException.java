/* Stand-in for Firebase Realtime Database (com.google.firebase.database, 19.x shape): unchecked error. */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
