/*
 * Holds one HeldValue, fixed at construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final HeldValue value;

    public ValueHolder2(HeldValue heldValue) {
        this.value = heldValue;
    }
}
