/* Stand-in for the chat21 Android SDK: a required field is missing from a record (checked). */
package org.chat21.android.core.exception;

public class ChatFieldNotFoundException extends Exception {
    public ChatFieldNotFoundException(String message) {
        super(message);
    }
}
