package unnamed

/** The other device has not approved yet. */
object PairingPending : PairingStatus
