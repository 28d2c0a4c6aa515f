package unnamed;

/** The outcome of checking a signed token: signature good, bad, or not checkable on this device (algorithm missing). */
public enum TokenStatus {
    VALID,
    INVALID,
    UNVERIFIABLE
}
