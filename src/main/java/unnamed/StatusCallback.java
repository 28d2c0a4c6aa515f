package unnamed;

/** Told the result of binding to a Play services service. */
public interface StatusCallback {
    void onStatus(ConnectionStatus status);
}
