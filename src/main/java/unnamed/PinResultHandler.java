package unnamed;

/** Receives the result of a PIN check ({@link PinEntryViewModel#verifyPin}); callers only pass it on. */
public interface PinResultHandler {
}
