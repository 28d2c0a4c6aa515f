package unnamed

/** The backend refused a pairing step; [errorCode] is its code (PAIRING_EXPIRED when the code ran out). */
class PairingException(@JvmField val errorCode: String, message: String?) : Exception(message ?: errorCode)
