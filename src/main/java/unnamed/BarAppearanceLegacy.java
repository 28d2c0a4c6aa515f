package unnamed;

import android.view.View;
import android.view.Window;

/** Bar icon appearance before API 30: the decor view's system UI visibility flags. */
public final class BarAppearanceLegacy extends BarAppearance {
    public BarAppearanceLegacy(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setLegacyFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setLegacyFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
