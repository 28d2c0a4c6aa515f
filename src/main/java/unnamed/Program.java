package unnamed;

import java.util.List;

/** A guide programme as the programme rows and the DAO name it: {@link Programme} under this name. */
public final class Program extends Programme {
    public Program(String channel, long start, long stop, String title, String subTitle, String description,
            List<String> categories, String icon) {
        super(channel, start, stop, title, subTitle, description, categories, icon);
    }

    /**
     * Kotlin's constructor with defaults: bit 4 of [defaults] leaves out the subtitle, bit 6 the
     * categories (an empty list); the other values are taken as given.
     */
    public Program(String channel, long start, long stop, String title, String description, List<String> categories,
            String icon, int defaults) {
        super(channel, start, stop, title, null, description,
                (defaults & 64) != 0 || categories == null ? java.util.Collections.<String>emptyList() : categories, icon);
    }

    /** A programme known only by start time (epoch ms), title and optional description. */
    public Program(long startTime, String title, String description) {
        this("", startTime, startTime, title, null, description, null, null);
    }
}
