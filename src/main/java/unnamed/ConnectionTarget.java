package unnamed;

/** A route a connection is made over (OkHttp Route). */
public final class ConnectionTarget {
}
