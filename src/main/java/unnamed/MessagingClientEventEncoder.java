/*
 * Encodes a MessagingClientEventExtension for a ProtoWriter by writing its event object as one
 * field named messagingClientEvent with protobuf tag 1; INSTANCE is the shared encoder.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ValueEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldDescriptor descriptor;

    static {
        // The tag annotation is built once during class initialization, and the map is made
        // unmodifiable before it goes into the shared descriptor.
        HashMap map = HashUtil.annotationMap(ProtobufAnnotation.class, new ProtobufTagAnnotation(1));
        descriptor = new FieldDescriptor("messagingClientEvent", HashUtil.toUnmodifiable(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MessagingClientEventExtension extension = (MessagingClientEventExtension) obj;
        ((ProtoWriter) obj2).writeObject(descriptor, extension.event);
    }
}
