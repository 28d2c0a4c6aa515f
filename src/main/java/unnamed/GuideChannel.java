package unnamed;

import java.util.List;

/**
 * A channel as an XMLTV guide lists it: its guide id, its display names in the guide's order, and
 * its icon URL (null when the guide gives none).
 */
public final class GuideChannel {
    public final String id;
    public final List names;
    public final String icon;

    public GuideChannel(String id, List names, String icon) {
        this.id = id;
        this.names = names;
        this.icon = icon;
    }
}
