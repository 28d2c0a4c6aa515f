/*
 * Read-only state that always reports the boolean fixed at construction, boxed as a Boolean.
 */
package unnamed;

public final class ConstantBooleanState implements ReadOnlyState {
    public final boolean value;

    public ConstantBooleanState(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
