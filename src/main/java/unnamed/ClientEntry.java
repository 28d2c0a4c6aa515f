package unnamed;

/** A client registered with ApiHost; told the result of its connection attempt. */
public interface ClientEntry {
    void onResult(ConnectionStatus status);
}
