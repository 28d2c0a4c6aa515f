package unnamed;

/**
 * Supplies the descriptor of one kind of JSON element, by kind: 0 primitive, 1 null, 2 literal,
 * 3 object, 4 array (the elements of the JsonElement descriptor).
 */
public final class DescriptorSupplier implements ValueSupplier {
    private static final String[] NAMES = {"kotlinx.serialization.json.JsonPrimitive", "kotlinx.serialization.json.JsonNull",
            "kotlinx.serialization.json.JsonLiteral", "kotlinx.serialization.json.JsonObject", "kotlinx.serialization.json.JsonArray"};
    public final byte kind;

    public DescriptorSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        String name = NAMES[kind];
        return (TypeDescriptor) () -> name;
    }
}
