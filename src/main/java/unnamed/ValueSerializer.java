package unnamed;

/** A serializer of a value type (kotlinx.serialization KSerializer), as a companion hands it out. */
public interface ValueSerializer {
}
