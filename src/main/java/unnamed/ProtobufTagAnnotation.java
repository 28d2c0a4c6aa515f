/*
 * Hand-built instance of the ProtobufAnnotation interface. It carries a tag and always the default
 * int encoding, and provides equals, hashCode and toString that follow the annotation style.
 */
package unnamed;

public final class ProtobufTagAnnotation implements ProtobufAnnotation {
    public final byte tag;
    public ProtobufTagAnnotation(int tagArg) {
        // The tag is stored as a byte, so tag() returns values only in -128..127.
        this.tag = (byte) tagArg;
    }
    @Override
    public final Class annotationType() {
        return ProtobufAnnotation.class;
    }
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof ProtobufAnnotation) {
            ProtobufAnnotation other = (ProtobufAnnotation) obj;
            // Equal to any ProtobufAnnotation with the same tag and the default encoding,
            // including ones that are not instances of this class.
            return tag == other.tag() && IntEncoding.DEFAULT.equals(other.intEncoding());
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // The hash is the sum of two XOR terms, one over the tag and one over the encoding's hash.
        return (tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }
    @Override
    public final IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }
    @Override
    public final int tag() {
        return tag;
    }
    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + ((int) tag) + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
