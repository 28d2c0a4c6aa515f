package unnamed

/**
 * How a Google Play purchase ended: PENDING (paid later; Premium starts once Play confirms it) or
 * CANCELLED. Play billing is not part of this build, so every purchase ends CANCELLED.
 */
enum class BillingResult { PENDING, CANCELLED }
