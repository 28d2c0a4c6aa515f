package unnamed;

/** Finds a connection for a call (OkHttp ExchangeFinder): races or tries the route planner's plans. */
public interface ConnectionFinder {
    PooledConnection find();

    RoutePlanner getRoutePlanner();
}
