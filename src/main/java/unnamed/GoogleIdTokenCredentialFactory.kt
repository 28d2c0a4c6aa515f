package unnamed

/** Reads a Google ID token credential from a credential's data (createFrom). */
typealias GoogleIdTokenCredentialFactory = com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
