package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The descriptor of a value class over one serializer (kotlinx.serialization's inline descriptor):
 * its serial name, the generator holding the wrapped serializer, and its type parameters' descriptors,
 * worked out once (a value class over a concrete serializer has none).
 */
public final class SerialHolder implements TypeDescriptor {
    /** What generated the descriptor: the serializer of the wrapped value. */
    public static final class Generator {
        public final ElementSerializer serializer;

        public Generator(ElementSerializer serializer) {
            this.serializer = serializer;
        }
    }

    public final String serialName;
    public final Generator generator;
    public final Lazy typeParameters = LazyKt.lazy(() -> new TypeDescriptor[0]);

    public SerialHolder(String serialName, ElementSerializer serializer) {
        this.serialName = serialName;
        this.generator = new Generator(serializer);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }
}
