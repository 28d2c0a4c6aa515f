package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the descriptor of a class or sealed type (kotlinx.serialization's ClassSerialDescriptorBuilder):
 * its serial name and, in order, the names and descriptors of its elements.
 */
public final class ClassDescriptorBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final List<TypeDescriptor> elementDescriptors = new ArrayList<>();

    public ClassDescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** Adds an element; a name may appear once only. */
    public static void addElement(ClassDescriptorBuilder builder, String name, TypeDescriptor descriptor) {
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
