package unnamed;

import java.util.Arrays;

/**
 * A lazy list's interval content: its intervals ({@link #routes}) and the key an item gets when
 * its interval gives none (its index, in a key no item key equals).
 */
public abstract class RoutedNotificationProcessor extends ModifierKey {
    public abstract RouteTable routes();

    public final RouteTable getIntervals() {
        return routes();
    }

    public Object getDefaultKey(int index) {
        return Arrays.asList(RoutedNotificationProcessor.class, index);
    }
}
