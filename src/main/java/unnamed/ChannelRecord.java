package unnamed;

import java.util.Set;

/**
 * A live channel group as stored: its title, stored name, channel count, the country (region) it
 * names, whether it is hidden, and why (the reasons of the hidden_groups rows).
 */
public class ChannelRecord {
    public final String title;
    public final String name;
    public final int count;
    public final String country;
    public final String region;
    public final boolean flagged;
    public final Set reasons;

    public ChannelRecord(String title, String name, int count, String country, boolean flagged, Set reasons) {
        this.title = title;
        this.name = name;
        this.count = count;
        this.country = country;
        this.region = country;
        this.flagged = flagged;
        this.reasons = reasons;
    }
}
