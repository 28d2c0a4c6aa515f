package unnamed

/**
 * Where the premium view model's code requests (licence key request, TV pairing) stand: [Hidden]
 * before any request, then a code shown until it expires ([PairingExpiry]), done ([SuccessState])
 * or failed ([ErrorState2]).
 */
interface PlanState {
    /** No request shown. */
    object Hidden : PlanState
}
