package unnamed

/** Where a TV pairing stands when polled: still pending, or complete. */
sealed interface PairingStatus
