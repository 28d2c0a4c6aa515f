/*
 * Checks whether an SSLSocket is supported and looks up a matching TlsSocketAdapter; the lookup
 * can throw NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter2 {
    boolean isSupported(SSLSocket socket);

    TlsSocketAdapter lookupMethod(SSLSocket socket) throws NoSuchMethodException;
}
