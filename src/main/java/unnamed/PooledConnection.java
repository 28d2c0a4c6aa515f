package unnamed;

import java.net.Socket;

/** A connected socket, plain or TLS, that a connection race handed out (OkHttp RealConnection). */
public final class PooledConnection {
    public final Socket socket;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }
}
