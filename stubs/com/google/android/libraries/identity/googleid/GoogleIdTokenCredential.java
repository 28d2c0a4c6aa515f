// Stand-in for the Google ID library's GoogleIdTokenCredential (not served by any registry): only the members the app calls.
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

/** A Google ID token credential read from a credential's data bundle. */
public final class GoogleIdTokenCredential {
    public static final String BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";

    public final String idToken;

    private GoogleIdTokenCredential(String idToken) {
        this.idToken = idToken;
    }

    /** Reads the credential; throws GoogleIdTokenParsingException when the bundle holds no ID token. */
    public static GoogleIdTokenCredential createFrom(Bundle data) throws GoogleIdTokenParsingException {
        String token = data.getString(BUNDLE_KEY_ID_TOKEN);
        if (token == null) {
            throw new GoogleIdTokenParsingException(new IllegalArgumentException("no ID token in the credential data"));
        }
        return new GoogleIdTokenCredential(token);
    }
}
