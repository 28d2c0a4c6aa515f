package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One event for the transport (Firebase's EventInternal and its builder in one): the transport's
 * name, an optional code, the encoded payload, the wall and uptime times in milliseconds and the
 * metadata. build checks the required values and gives a copy that no longer changes.
 */
public final class EventBuilder {
    public String transportName;
    public Integer code;
    public EncodedBytes payload;
    public Long eventMillis;
    public Long uptimeMillis;
    public Map<Object, Object> metadata;

    public EventBuilder build() {
        StringBuilder missing = new StringBuilder();
        if (transportName == null) {
            missing.append(" transportName");
        }
        if (payload == null) {
            missing.append(" encodedPayload");
        }
        if (eventMillis == null) {
            missing.append(" eventMillis");
        }
        if (uptimeMillis == null) {
            missing.append(" uptimeMillis");
        }
        if (metadata == null) {
            missing.append(" autoMetadata");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        EventBuilder built = new EventBuilder();
        built.transportName = transportName;
        built.code = code;
        built.payload = payload;
        built.eventMillis = eventMillis;
        built.uptimeMillis = uptimeMillis;
        built.metadata = java.util.Collections.unmodifiableMap(new HashMap<>(metadata));
        return built;
    }
}
