package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A remembered click handler chosen by {@code kind}: kind 2 is a toggle chip's click, which hands the
 * flipped value to its Function1; kind 14 dismisses the profiles screen's pending-profile dialog
 * (the pending profile is cleared and the dialog hidden).
 */
public final class ToggleAction implements ValueSupplier {
    private final Object first;
    private final Object second;
    private final byte kind;

    public ToggleAction(Object first, byte kind) {
        this(first, null, kind);
    }

    public ToggleAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                ((Function1) first).invoke(!(Boolean) second);
                return UnitResult.INSTANCE;
            case 14:
                ((MutableState) first).setValue(null);
                ((MutableState) second).setValue(Boolean.FALSE);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("ToggleAction kind " + kind + " has no caller in src yet");
        }
    }
}
