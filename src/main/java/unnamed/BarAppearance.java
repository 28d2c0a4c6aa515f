package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Light or dark icons on a window's status and navigation bars (WindowInsetsControllerCompat), one
 * implementation per platform range: BarAppearanceApi35, BarAppearanceApi30, BarAppearanceLegacy.
 */
public abstract class BarAppearance {
    public final Window window;

    protected BarAppearance(Window window) {
        this.window = window;
    }

    /** Dark status-bar icons when light is true (for a light background behind the bar). */
    public abstract void setLightStatusBars(boolean light);

    /** Dark navigation-bar icons when light is true. */
    public abstract void setLightNavigationBars(boolean light);

    /** Sets or clears an appearance bit through the window's insets controller (API 30+). */
    protected final void setAppearance(int bit, boolean on) {
        window.getInsetsController().setSystemBarsAppearance(on ? bit : 0, bit);
    }

    /** Sets or clears a system UI visibility flag on the decor view (before API 30, and kept in step on 30 to 34). */
    protected final void setLegacyFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? visibility | flag : visibility & ~flag);
    }
}
