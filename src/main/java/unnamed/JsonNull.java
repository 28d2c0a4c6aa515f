package unnamed;

/** JSON null; its content reads "null". */
public final class JsonNull extends JsonPrimitive implements JsonNullValue {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
        super("null", false);
    }
}
