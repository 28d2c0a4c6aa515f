package unnamed;

/** A serializer of one type (kotlinx.serialization's KSerializer) with the descriptor of that type. */
public interface ElementSerializer {
    TypeDescriptor getDescriptor();
}
