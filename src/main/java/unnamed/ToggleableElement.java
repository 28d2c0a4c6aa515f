package unnamed;

import java.util.List;

/**
 * triStateToggleable: a clickable (focusable, OK or a tap) that runs onClick to move the toggle on;
 * disabled, it neither focuses nor clicks. The state, interaction source, indication and role add
 * nothing that this kit draws.
 */
public final class ToggleableElement implements Modifier {
    private final ClickableElement clickable;

    public ToggleableElement(SelectionState state, Object interactionSource, Indication indication, boolean enabled, Role role,
            ComposeFunction onClick) {
        clickable = new ClickableElement(() -> {
            if (onClick instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
            } else {
                ((ValueSupplier) onClick).get();
            }
            return kotlin.Unit.INSTANCE;
        }, enabled);
    }

    @Override
    public void collect(List<ModelSource> out) {
        clickable.collect(out);
    }
}
