package unnamed

/**
 * What a sign-in gives the sign-in flow (SignInFlow): the [account] signed in and the trial status
 * the backend answered with ([session], null when it said nothing of a trial).
 */
class SignInResult(@JvmField val account: AccountSummary, @JvmField val session: TrialStatus?)
