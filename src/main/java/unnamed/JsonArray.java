package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A JSON array: a read-only list of values. {@code k} is the same list under another name. */
public class JsonArray extends AbstractList<JsonElement> implements JsonElement {
    public final List<JsonElement> content;
    public final List<JsonElement> k;

    public JsonArray(List<? extends JsonElement> content) {
        this.content = (List<JsonElement>) content;
        this.k = this.content;
    }

    @Override
    public JsonElement get(int index) {
        return content.get(index);
    }

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < content.size(); i++) {
            out.append(i == 0 ? "" : ",").append(content.get(i));
        }
        return out.append(']').toString();
    }
}
