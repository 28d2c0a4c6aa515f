package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends one batch of a cloud sync pass's changes (at most 500 {@link SyncItem}s) to the backend:
 * POST v1/sync with the items, each its collection, key, encrypted payload and deleted flag (a
 * deleted item goes without payload). Needs the signed-in session.
 */
public final class BatchWriter {
    public final DeviceSessionRepository session;

    public BatchWriter(DeviceSessionRepository session, byte kind) {
        this.session = session;
    }

    public final void write(Object batch) {
        List<JsonElement> items = new ArrayList<>();
        for (Object element : (List) batch) {
            SyncItem item = (SyncItem) element;
            Map<String, JsonElement> json = new LinkedHashMap<>();
            json.put("collection", JsonParser.ofString(item.collection));
            json.put("key", JsonParser.ofString(item.key));
            json.put("payload", item.payload != null ? JsonParser.ofString(item.payload) : JsonNull.INSTANCE);
            json.put("deleted", new JsonPrimitive(String.valueOf(item.deleted), false));
            items.add(new JsonObject(json));
        }
        Map<String, JsonElement> body = new LinkedHashMap<>();
        body.put("items", new JsonArray(items));
        session.repository.authorizedRequest("POST", "sync", new JsonObject(body), true);
    }
}
