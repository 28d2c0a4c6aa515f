package unnamed;

/**
 * A descriptor worked out on first use from its supplier (kotlinx.serialization's defer), so that
 * descriptors that refer to each other can be built.
 */
public final class DeferredDescriptor implements TypeDescriptor {
    public final DescriptorSupplier supplier;
    private TypeDescriptor resolved;

    public DeferredDescriptor(DescriptorSupplier supplier) {
        this.supplier = supplier;
    }

    private TypeDescriptor original() {
        if (resolved == null) {
            resolved = (TypeDescriptor) supplier.get();
        }
        return resolved;
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }
}
