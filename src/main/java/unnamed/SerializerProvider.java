package unnamed;

/**
 * Returns the shared DefaultSerializer.INSTANCE on every serializer() call.
 */
public final class SerializerProvider {
    public final ValueSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
