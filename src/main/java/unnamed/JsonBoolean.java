package unnamed;

/** A JSON boolean (or null for a null value); isString quotes it when true. */
public final class JsonBoolean extends JsonPrimitive {
    public JsonBoolean(Boolean value, boolean isString) {
        super(String.valueOf(value), isString);
    }
}
