package unnamed;

import android.view.ViewConfiguration;

/**
 * The platform's gesture timings as the text selection reads them (Compose's ViewConfiguration):
 * primary is the long-press timeout, secondary the double-tap timeout, both in milliseconds.
 */
public final class ViewConfig {
    /** The platform's own timings. */
    public static final ViewConfig PLATFORM = new ViewConfig(ViewConfiguration.getLongPressTimeout(),
            ViewConfiguration.getDoubleTapTimeout());

    public final long primary;
    public final long secondary;

    public ViewConfig(long primary, long secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
