package unnamed;

import java.util.Map;

/** The JSON object as the parser builds it; the readers of Xtream, Stalker and legal replies name it so. */
public class JsonMap extends JsonObject {
    public JsonMap(Map<String, ? extends JsonElement> content) {
        super(content);
    }
}
