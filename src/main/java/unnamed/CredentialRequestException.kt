package unnamed

/** A credential request failed (type and message). */
typealias CredentialRequestException = androidx.credentials.exceptions.GetCredentialException
