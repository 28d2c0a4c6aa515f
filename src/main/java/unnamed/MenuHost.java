package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Shows a popup (a text context menu): its content composed in a window above the screen while
 * the call stays composed (see Dialogs); onDismiss runs on Back or a touch outside. The positioner
 * is not applied: the window is centred.
 */
public class MenuHost {
    public static void show(Object positioner, Function0<?> onDismiss, Object properties, ComposeLambda2 content, Composer composer, int changed,
            int defaults) {
        Dialogs.dialog(onDismiss != null ? onDismiss : () -> kotlin.Unit.INSTANCE, properties, content, composer, changed);
    }
}
