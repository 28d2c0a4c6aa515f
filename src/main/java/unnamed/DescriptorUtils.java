package unnamed;

import java.util.Arrays;

/** Descriptor helpers (kotlinx.serialization's hashCodeImpl). */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** The descriptor's hash from its serial name and its type parameters' descriptors. */
    public static int combine(SerialHolder descriptor, TypeDescriptor[] typeParameters) {
        return 31 * descriptor.serialName.hashCode() + Arrays.hashCode(typeParameters);
    }
}
