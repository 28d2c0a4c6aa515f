// Starts every stand-in server of this package (the app's backend and the IPTV sources) in this
// process on 127.0.0.1, for tests and for running the app against local servers.
package stubserver;

import java.io.IOException;

/** Entry point for tests and the README's start command. */
public final class StubServers {
    private StubServers() {}

    /**
     * Starts {@link BackendServer} and {@link IptvServer} once (later calls only return the URLs),
     * printing their "backend: URL" and "iptv: URL ..." lines; returns {backend URL, IPTV URL}.
     */
    public static synchronized String[] startAll() throws IOException {
        return new String[] {BackendServer.start(), IptvServer.start()};
    }

    /** Runs the servers until the process is stopped. */
    public static void main(String[] args) throws Exception {
        startAll();
        Thread.currentThread().join();
    }
}
