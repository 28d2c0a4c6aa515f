/*
 * Holds a single-entry route table, built once in the constructor, that maps key i to a route over
 * the two given callbacks.
 */
package unnamed;

public final class ChannelRouteProvider extends RoutedNotificationProcessor {
    public final RouteTable routes;

    public ChannelRouteProvider(ChannelVisitor streamUrl, ChannelCallback channelId, int i) {
        RouteTable routeTable = new RouteTable((byte) 7);
        routeTable.put(i, new ChannelRoute(channelId, streamUrl));
        this.routes = routeTable;
    }

    @Override
    public final RouteTable routes() {
        // Returns the same table on every call.
        return this.routes;
    }
}
