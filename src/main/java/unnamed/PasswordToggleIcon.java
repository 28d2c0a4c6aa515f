package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The trailing icon of the password field (a composable lambda): an eye that shows the password, or a
 * crossed eye that hides it again, toggling the field's visibility flag.
 */
public final class PasswordToggleIcon implements ComposeFunction {
    public final MutableState visible;
    public final byte kind;

    public PasswordToggleIcon(MutableState visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            boolean shown = (Boolean) visible.getValue();
            Function0<Unit> toggle = () -> {
                visible.setValue(!(Boolean) visible.getValue());
                return Unit.INSTANCE;
            };
            IconButtons.iconButton(shown ? Icons.EYE_OFF : Icons.EYE, toggle, 0L, c, 0, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
