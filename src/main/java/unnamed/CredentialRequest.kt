package unnamed

/** A request for a credential (androidx.credentials). */
typealias CredentialRequest = androidx.credentials.GetCredentialRequest
