package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/** Bar icon appearance on API 30 to 34: the insets controller, with the older visibility flags kept in step. */
public final class BarAppearanceApi30 extends BarAppearance {
    public BarAppearanceApi30(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setLegacyFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setLegacyFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }
}
