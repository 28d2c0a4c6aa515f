package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The icon button under the build's short name (see IconButtons.iconButton); onClick runs on OK or a tap. */
public final class wl2 {
    private wl2() {
    }

    public static void e(rn1 icon, jb1 onClick, long tint, Composer composer, int changed, int defaults) {
        Function0<Unit> click = () -> {
            onClick.b();
            return Unit.INSTANCE;
        };
        IconButtons.iconButton((TextStyle3) icon, click, tint, composer, changed, defaults);
    }
}
