package unnamed;

/** One way to reach a route (OkHttp RoutePlanner.Plan): connect, cancel, or give the plan to try next. */
public interface ConnectionPlan {
    boolean isReusable();

    ConnectOutcome connectSocket();

    ConnectOutcome connect();

    void cancel();

    ConnectionTarget getRoute();

    ConnectionPlan nextPlan();
}
