package unnamed;

import javax.net.ssl.SSLSocket;

/** Tells whether it can handle a socket and makes the TLS adapter for it (OkHttp DeferredSocketAdapter.Factory). */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    TlsSocketAdapter create(SSLSocket sslSocket);
}
