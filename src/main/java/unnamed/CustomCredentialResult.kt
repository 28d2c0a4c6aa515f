package unnamed

/** A credential of a provider-defined type with its data bundle (androidx.credentials). */
typealias CustomCredentialResult = androidx.credentials.CustomCredential
