/*
 * Forwards TLS socket calls to a delegate adapter that is created from the factory the first time
 * a matching socket arrives. Both protocol lookup and TLS configuration go through
 * resolveDelegate, so one delegate serves every later socket. When no delegate exists,
 * configureTls does nothing and getSelectedProtocol returns null.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements TlsSocketAdapter {
    public final SocketAdapterFactory matchFactory;
    public TlsSocketAdapter socketAdapter;

    public DelegatingSocketAdapter(SocketAdapterFactory matchFactory) {
        this.matchFactory = matchFactory;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        TlsSocketAdapter delegate = resolveDelegate(sslSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.matchFactory.matchesSocket(sslSocket);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols, ChainCleaner chainCleaner) throws EOFException, NoSuchMethodException {
        TlsSocketAdapter delegate = resolveDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureTls(sslSocket, hostname, protocols, chainCleaner);
        }
    }

    /**
     * Synchronized so concurrent callers create at most one delegate. Once it is set, it is
     * returned even for sockets the factory would not match.
     */
    public final synchronized TlsSocketAdapter resolveDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        if (this.socketAdapter == null && this.matchFactory.matchesSocket(sslSocket)) {
            this.socketAdapter = this.matchFactory.create(sslSocket);
        }
        return this.socketAdapter;
    }
}
