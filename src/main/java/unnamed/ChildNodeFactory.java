/*
 * NodeFactory whose createNode chooses node options by the seed byte. Seed 0 gives
 * NodeFlags.DEFAULT and a true final flag; any other seed gives null flags and false.
 */
package unnamed;

public final class ChildNodeFactory extends NodeFactory {
    public final byte seed;

    public ChildNodeFactory(ValueSupplier supplier, byte seed) {
        super(supplier);
        this.seed = seed;
    }

    @Override
    public final Node createNode(Object value) {
        switch (this.seed) {
            case 0: {
                // The third argument is true exactly when value is null, for both seeds.
                return new Node(this, value, value == null, NodeFlags.DEFAULT, null, true);
            }
            default:
                return new Node(this, value, value == null, null, null, false);
        }
    }
}
