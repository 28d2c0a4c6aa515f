package unnamed

/** A Google ID token credential could not be read. */
typealias CredentialParsingException = com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
