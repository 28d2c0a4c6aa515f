/*
 * Holds one fixed value and its specified flag, both set at construction and returned unchanged by
 * the ValueHolder accessors.
 */
package unnamed;

import unnamed.CompositionLocal.ValueHolder;

public final class ConstantState implements ValueHolder {
    public final Object value;
    public final boolean isSpecified;

    public ConstantState(Object value, boolean isSpecified) {
        this.value = value;
        this.isSpecified = isSpecified;
    }

    @Override
    public final boolean isSpecified() {
        return this.isSpecified;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
