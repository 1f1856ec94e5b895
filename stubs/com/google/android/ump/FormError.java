/*
 * Stand-in for UMP's FormError (com.google.android.ump:user-messaging-platform is not served
 * here): an error code and its message.
 */
package com.google.android.ump;

public class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return errorCode + ": " + message;
    }
}
