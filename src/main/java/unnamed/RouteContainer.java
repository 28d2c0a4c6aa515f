package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The backend messages (announcements) a {@link ChannelSource} has handed on, in the order they came. */
public final class RouteContainer {
    public final List<RouteEntry> entries = new ArrayList<>();
}
