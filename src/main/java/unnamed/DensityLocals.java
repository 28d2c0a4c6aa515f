/*
 * Gives LocalDensity its fallback value from the system display. display() reads the system
 * resources' density and font scale into a Display, which converts dp to pixels itself and uses
 * Density's defaults for the sp conversions.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** LocalDensity as the settings screens read it: without a provider, the display's density and font scale. */
public final class DensityLocals {
    public static final CompositionLocal localDensity = new CompositionLocal(DensityLocals::display);

    private DensityLocals() {
    }

    static DensityScope display() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // System resources describe the whole display rather than an activity's configuration. For
        // example, density 2.0 with fontScale 1.0 yields Display(2.0, 1.0).
        return new Display(metrics.density, Resources.getSystem().getConfiguration().fontScale);
    }

    /** The display's density; the sp conversions are Density's. */
    static final class Display implements DensityScope, Density {
        final float density;
        final float fontScale;

        Display(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public float getFontScale() {
            return fontScale;
        }

        @Override
        public float toPx(float dp) {
            // For example, 16 dp at density 2.75 gives 44 px.
            return dp * density;
        }

        @Override
        public float toPxFromTextUnit(long sp) {
            // DensityScope and Density both declare this method, so Density.super picks Density's
            // version explicitly.
            return Density.super.toPxFromTextUnit(sp);
        }

        @Override
        public long dpToSp(float dp) {
            return Density.super.dpToSp(dp);
        }
    }
}
