package unnamed;

import java.util.Set;

/** {@link ChannelRecord} under the name the DAO gives it. */
public final class ChannelGroup extends ChannelRecord {
    public ChannelGroup(String title, String name, int count, String country, boolean flagged, Set reasons) {
        super(title, name, count, country, flagged, reasons);
    }
}
