package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One guide (XMLTV) programme of a channel: epg channel id, start and stop in epoch ms, title,
 * optional subtitle, description, categories and icon. The other field names are the ones the
 * screens read the same values by.
 */
public class Programme {
    public final String channel;
    public final long start;
    public final long stop;
    public final String title;
    public final String subTitle;
    public final String description;
    public final List<String> categories;
    public final String icon;

    public final String id;
    public final long startMillis;
    public final long startTime;
    public final long end;
    public final long endMillis;
    public final long endTime;
    public final String displayName;
    public final String subtitle;
    /** The first category, or null. */
    public final String category;
    public final String image;

    public Programme(String channel, long start, long stop, String title, String subTitle, String description,
            List<String> categories, String icon) {
        this.channel = channel;
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.categories = categories != null ? categories : Collections.<String>emptyList();
        this.icon = icon;
        this.id = channel;
        this.startMillis = start;
        this.startTime = start;
        this.end = stop;
        this.endMillis = stop;
        this.endTime = stop;
        this.displayName = title;
        this.subtitle = subTitle;
        this.category = this.categories.isEmpty() ? null : this.categories.get(0);
        this.image = icon;
    }
}
