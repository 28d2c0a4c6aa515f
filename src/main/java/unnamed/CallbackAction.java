/*
 * Holds the captured arguments for a later call to ComposeUiComponents.showLabel. invoke takes a
 * scope and an Integer, sets the lowest bit of the stored flags and forwards everything.
 */
package unnamed;
import kotlin.Unit;

public final class CallbackAction implements ComposeLambda2 {
    public final String label;
    public final Combinable context;
    public final boolean enabled;
    public final int flags;
    public final byte mode;

    public CallbackAction(String label,  Combinable context,  boolean enabled,  int flags,  int mode) {
        super();
        this.label = label;
        this.context = context;
        this.enabled = enabled;
        this.flags = flags;
        // mode is narrowed to a byte, so values outside -128..127 wrap around.
        this.mode = ((byte)mode);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope = (Scope3)p0;
        ((Integer) p1).getClass();
        // Bit 0 is set on the stored flags before BitUtil.updateChangedFlags derives the flags
        // passed on.
        int changedFlags = BitUtil.updateChangedFlags(this.flags | 1);
        ComposeUiComponents.showLabel(this.label, this.context, this.enabled, scope, changedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
