package unnamed;

/**
 * One way to connect a call (OkHttp RoutePlanner.Plan): a TCP connect, then TLS and setup, then the
 * connection handed out. A plan lost in a race is cancelled and may give a fresh copy to retry.
 */
public interface ConnectPlan {
    /** Whether the plan is connected through TLS and setup, so it can be handed out. */
    boolean isReady();

    ConnectResult connectTcp();

    ConnectResult connectTlsEtc();

    PooledConnection handleSuccess();

    void cancel();

    /** A fresh copy of this cancelled plan to try later, or null when there is nothing to retry. */
    ConnectPlan retry();
}
