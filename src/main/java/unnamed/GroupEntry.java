package unnamed;

import java.util.Set;

/** {@link ChannelRecord} under the name the channel query gives it. */
public final class GroupEntry extends ChannelRecord {
    public GroupEntry(String title, String name, int count, String country, boolean flagged, Set reasons) {
        super(title, name, count, country, flagged, reasons);
    }
}
