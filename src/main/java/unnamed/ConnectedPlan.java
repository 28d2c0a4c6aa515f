/*
 * A connection plan for a route that is already connected. It reports itself reusable and returns
 * its route, while connecting, cancelling or asking for a next plan each throw
 * IllegalStateException, so callers must never drive it through the connect steps.
 */
package unnamed;

public final class ConnectedPlan implements ConnectionPlan {
    public final ConnectionTarget route;

    public ConnectedPlan(ConnectionTarget route) {
        route.getClass();
        this.route = route;
    }

    @Override
    public boolean isReusable() {
        return true;
    }

    @Override
    public ConnectOutcome connectSocket() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public ConnectOutcome connect() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public ConnectionTarget getRoute() {
        return route;
    }

    @Override
    public ConnectionPlan nextPlan() {
        throw new IllegalStateException("unexpected retry");
    }
}
