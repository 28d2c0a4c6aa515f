/*
 * Fluent writer that encodes fields by descriptor as objects, ints or longs; each call returns the
 * writer for chaining and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ProtoWriter {
    ProtoWriter writeObject(FieldDescriptor fieldDescriptor, Object object) throws IOException;

    ProtoWriter writeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ProtoWriter writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;
}
