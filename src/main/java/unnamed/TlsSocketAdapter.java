/*
 * Contract for TLS setup on one kind of socket: report support, match a socket, configure it for a
 * host and protocol list, and read the selected protocol.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String hostname, List list, ChainCleaner logSink) throws EOFException, NoSuchMethodException;
}
