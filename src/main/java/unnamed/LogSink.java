package unnamed;

/** Where a TLS adapter may report while it configures a socket. */
public interface LogSink {
}
