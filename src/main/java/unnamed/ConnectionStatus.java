package unnamed;

/** ErrorDetails (a Play services connection result) under the name the connection callbacks use. */
public final class ConnectionStatus extends ErrorDetails {
    public ConnectionStatus(int errorCode) {
        super(errorCode);
    }
}
