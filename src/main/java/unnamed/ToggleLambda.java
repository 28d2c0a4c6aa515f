package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two toggles picked by kind. Kind 1, the expanded player's click: shows the overlay when it is
 * hidden, else goes back (first is onBack, second the overlay's visibility). Kind 18, the "clean
 * channel names" setting's switch: shows the current setting (second) and hands the view model
 * (first) the opposite when clicked.
 */
public final class ToggleLambda implements ValueSupplier, Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ToggleLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        StateCell overlayVisible = (StateCell) second;
        if (Boolean.TRUE.equals(overlayVisible.getValue())) {
            ((ValueSupplier) first).get();
        } else {
            overlayVisible.setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MainViewModel viewModel = (MainViewModel) first;
        boolean enabled = Boolean.TRUE.equals(((ObservableState) second).getValue());
        ImageScaling.switchControl(enabled, new ComposeFunction() {
            @Override
            public Object invoke(Object checked) {
                viewModel.setCleanNames((Boolean) checked);
                return Unit.INSTANCE;
            }
        }, null, false, UiHelpers.checkboxColors(TextColor.PRIMARY, TextColor.ON_PRIMARY, c), c, 0);
        return Unit.INSTANCE;
    }
}
