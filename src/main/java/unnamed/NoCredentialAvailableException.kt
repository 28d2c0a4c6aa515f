package unnamed

/** No credential (no Google account) is available on the device. */
typealias NoCredentialAvailableException = androidx.credentials.exceptions.NoCredentialException
