package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Looks up a guide's channels when its programmes are matched to the source's channels:
 * {@link #byLowerName} maps each guide id, lower-cased, to the id; {@link #byNormalizedName} maps
 * each display name, as {@link FocusUtils#normalizeKey} makes it, to the id. When two guide
 * channels share a key, the first one listed keeps it.
 */
public class ChannelIndex {
    public final HashMap byLowerName = new HashMap();
    public final HashMap byNormalizedName = new HashMap();

    public ChannelIndex(List channels) {
        for (Object item : channels) {
            GuideChannel channel = (GuideChannel) item;
            byLowerName.putIfAbsent(channel.id.toLowerCase(Locale.ROOT), channel.id);
            for (Object name : channel.names) {
                String key = FocusUtils.normalizeKey((String) name);
                if (key.length() > 0) {
                    byNormalizedName.putIfAbsent(key, channel.id);
                }
            }
        }
    }
}
