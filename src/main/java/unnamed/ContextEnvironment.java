package unnamed;

import android.content.Context;

/** Where composed text and views are resolved: the context, the density and the view configuration's two values. */
public final class ContextEnvironment {
    public final Context context;
    public final DensityScope density;
    public final Object primary;
    public final Object secondary;

    public ContextEnvironment(Context context, DensityScope density, Object primary, Object secondary) {
        this.context = context;
        this.density = density;
        this.primary = primary;
        this.secondary = secondary;
    }
}
