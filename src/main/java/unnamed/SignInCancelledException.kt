package unnamed

/** The user cancelled the credential request. */
typealias SignInCancelledException = androidx.credentials.exceptions.GetCredentialCancellationException
