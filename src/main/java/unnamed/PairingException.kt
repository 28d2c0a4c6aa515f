package unnamed

/**
 * The backend's refusal of a pairing step, as the pairing loop catches it: the backend's error
 * ([ApiException]), whose errorCode is PAIRING_EXPIRED when the code ran out.
 */
typealias PairingException = ApiException
