package unnamed;

/** The serializer a class's companion returns when it has no custom one. */
public final class DefaultSerializer implements ValueSerializer {
    public static final DefaultSerializer INSTANCE = new DefaultSerializer();

    private DefaultSerializer() {
    }
}
