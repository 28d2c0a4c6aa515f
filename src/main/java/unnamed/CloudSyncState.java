package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Where the cloud sync stopped last time (the "sync_state" setting): the last revision pulled, and
 * per entry id the entry's key and the hash of the content last sent or received.
 */
public final class CloudSyncState {
    public final long revision;
    /** The revision as the sync wait names it ("since"). */
    public final long timestamp;
    public final Map<String, StoredEntry> entries;

    public CloudSyncState(long revision, Map<String, StoredEntry> entries) {
        this.revision = revision;
        this.timestamp = revision;
        this.entries = entries;
    }

    /**
     * Reads the saved form {"revision": n, "items": [[id, group, name, hash], ...]}; nothing saved,
     * or a form that does not read, starts again from revision 0 with no entries.
     */
    public static CloudSyncState parse(String saved) {
        Map<String, StoredEntry> entries = new LinkedHashMap<>();
        if (saved == null) {
            return new CloudSyncState(0L, entries);
        }
        try {
            JsonObject json = JsonParser.asObject(Json.Default.parseToJsonElement(saved));
            Long revision = JsonParser.getLong(json, "revision");
            for (JsonElement element : JsonParser.asArray(json.get("items"))) {
                JsonArray item = JsonParser.asArray(element);
                entries.put(JsonParser.asPrimitive(item.get(0)).content(), new StoredEntry(
                        new EntryKey(JsonParser.asPrimitive(item.get(1)).content(), JsonParser.asPrimitive(item.get(2)).content()),
                        JsonParser.asPrimitive(item.get(3)).content()));
            }
            return new CloudSyncState(revision != null ? revision : 0L, entries);
        } catch (RuntimeException e) {
            return new CloudSyncState(0L, new LinkedHashMap<String, StoredEntry>());
        }
    }
}
