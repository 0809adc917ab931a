/* Stand-in for Firebase Realtime Database (com.google.firebase.database, 19.x shape): an error report. */
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    /**
     * Public in this stub, whereas Firebase builds DatabaseError only through static factories
     * such as fromCode.
     */
    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
