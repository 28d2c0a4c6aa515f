package unnamed;

import kotlin.Unit;

/**
 * The semantics block of a clickable TV surface (kind 2; see ClickHandler for kind 1): the node is
 * a button whose click action calls onClick and whose long-click action, if given, calls onLongClick;
 * a disabled surface is marked Disabled.
 */
public final class SemanticsSpec implements ComposeFunction {
    private final ValueSupplier onClick;
    private final ValueSupplier onLongClick;
    private final boolean enabled;

    public SemanticsSpec(byte kind, ValueSupplier onClick, ValueSupplier onLongClick, boolean enabled) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object receiver) {
        apply((SemanticsReceiver) receiver, onClick, onLongClick, enabled);
        return Unit.INSTANCE;
    }

    /** Sets the button role, the click actions (each calls its supplier and reports handled) and Disabled. */
    static void apply(SemanticsReceiver r, ValueSupplier onClick, ValueSupplier onLongClick, boolean enabled) {
        r.set("Role", "Button");
        if (onClick != null) {
            r.set("OnClick", (kotlin.jvm.functions.Function0<Boolean>) () -> {
                onClick.get();
                return true;
            });
        }
        if (onLongClick != null) {
            r.set("OnLongClick", (kotlin.jvm.functions.Function0<Boolean>) () -> {
                onLongClick.get();
                return true;
            });
        }
        if (!enabled) {
            r.set("Disabled", Unit.INSTANCE);
        }
    }
}
