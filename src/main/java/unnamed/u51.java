package unnamed;

/**
 * Layout node updates and the icon under the build's short name: U sets a node property (see
 * NodeUpdater.set), Q settles the node's key hash, h draws a vector icon (see ComposeCalls.icon).
 */
public final class u51 {
    private u51() {
    }

    public static void U(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void Q(Composer composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    public static void h(rn1 icon, String contentDescription, float sizeDp, long tint, Composer composer, int changed, int defaults) {
        ComposeCalls.icon((TextStyle3) icon, contentDescription, sizeDp, tint, composer, changed, defaults);
    }
}
