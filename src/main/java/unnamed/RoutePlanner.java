package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.HttpUrl;

/**
 * Plans the connections of one call to one URL (OkHttp RoutePlanner): one TCP connect per IP
 * address of the host, in the order DNS gives them. Plans put back after a race (deferredPlans)
 * are tried first. A host without any address ends the race (FatalConnectException).
 */
public final class RoutePlanner {
    /** The call the plans serve: once it is canceled no new plan is made. */
    public static final class Call {
        public volatile boolean canceled;
    }

    /** Where the call goes. */
    public static final class Target {
        public final HttpUrl url;

        public Target(HttpUrl url) {
            this.url = url;
        }
    }

    public final Call call;
    public final Target address;
    public final int connectTimeoutMillis;
    public final ArrayDeque<ConnectPlan> deferredPlans = new ArrayDeque<>();
    private List<InetAddress> addresses;
    private int next;

    public RoutePlanner(Call call, HttpUrl url, int connectTimeoutMillis) {
        this.call = call;
        this.address = new Target(url);
        this.connectTimeoutMillis = connectTimeoutMillis;
    }

    /**
     * Whether a plan is left: a deferred one, or an address not tried yet (before the host is
     * resolved, resolving is the next plan). No connection is reused here, so failedConnection
     * changes nothing.
     */
    public boolean hasNext(Object failedConnection) {
        return !deferredPlans.isEmpty() || addresses == null || next < addresses.size();
    }

    public ConnectPlan plan() throws IOException {
        if (call.canceled) {
            throw new IOException("Canceled");
        }
        if (!deferredPlans.isEmpty()) {
            return deferredPlans.removeFirst();
        }
        if (addresses == null) {
            try {
                addresses = Arrays.asList(InetAddress.getAllByName(address.url.host()));
            } catch (UnknownHostException e) {
                addresses = List.of();
                throw new FatalConnectException("No address for " + address.url.host(), e);
            }
        }
        return new TcpPlan(this, new InetSocketAddress(addresses.get(next++), address.url.port()));
    }

    /** A TCP connect to one address; TLS follows for https. */
    static final class TcpPlan implements ConnectPlan {
        final RoutePlanner planner;
        final InetSocketAddress target;
        private final Socket socket = new Socket();
        private volatile Socket connected;
        private volatile boolean canceled;

        TcpPlan(RoutePlanner planner, InetSocketAddress target) {
            this.planner = planner;
            this.target = target;
        }

        @Override
        public boolean isReady() {
            return connected != null;
        }

        @Override
        public ConnectResult connectTcp() {
            try {
                socket.connect(target, planner.connectTimeoutMillis);
                return new ConnectResult(this, null, null);
            } catch (IOException e) {
                close(socket);
                return new ConnectResult(this, null, e);
            }
        }

        @Override
        public ConnectResult connectTlsEtc() {
            try {
                HttpUrl url = planner.address.url;
                if (url.isHttps()) {
                    SSLSocket tls = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
                            .createSocket(socket, url.host(), target.getPort(), true);
                    SSLParameters params = tls.getSSLParameters();
                    params.setEndpointIdentificationAlgorithm("HTTPS");
                    tls.setSSLParameters(params);
                    tls.startHandshake();
                    connected = tls;
                } else {
                    connected = socket;
                }
                return new ConnectResult(this, null, null);
            } catch (IOException e) {
                close(socket);
                return new ConnectResult(this, null, e);
            }
        }

        @Override
        public PooledConnection handleSuccess() {
            if (connected == null) {
                throw new IllegalStateException("not connected");
            }
            return new PooledConnection(connected);
        }

        @Override
        public void cancel() {
            canceled = true;
            close(socket);
        }

        /** A plan cancelled before its socket connected is tried again later with a new socket. */
        @Override
        public ConnectPlan retry() {
            return canceled && !socket.isConnected() ? new TcpPlan(planner, target) : null;
        }

        private static void close(Socket socket) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Closing a failed or cancelled socket has nothing left to report.
            }
        }
    }
}
