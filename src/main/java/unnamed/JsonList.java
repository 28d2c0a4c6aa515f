package unnamed;

import java.util.List;

/** The JSON array as the parser builds it; {@code elements} and {@code items} are its values. */
public class JsonList extends JsonArray {
    public final List<JsonElement> elements;
    public final List<? extends JsonNode> items;

    public JsonList(List<? extends JsonElement> content) {
        super(content);
        this.elements = this.content;
        this.items = this.content;
    }
}
