package unnamed;

/**
 * What a PIN entry (LaunchedTask kind 0) checks the typed PIN with: verifyPin is given the callback
 * to run once the PIN is accepted, the entry's layout coordinates, the typed PIN and the handler that
 * is told the result. No screen of this build creates kind 0, so nothing implements it yet.
 */
public interface PinEntryViewModel {
    void verifyPin(ValueSupplier onAccepted, Config coordinates, String pin, PinResultHandler handler);
}
