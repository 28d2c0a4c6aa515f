// Stand-in for the Google ID library's GoogleIdTokenParsingException (not served by any registry).
package com.google.android.libraries.identity.googleid;

/** A Google ID token credential could not be read. */
public final class GoogleIdTokenParsingException extends Exception {
    public GoogleIdTokenParsingException(Throwable cause) {
        super(cause);
    }
}
