package unnamed;

import android.content.Context;

/** Gives the display density of a context; the same as DimensionProvider's getDensity under another name. */
public interface ConfigProvider extends DimensionProvider {
    float getDp(Context context);

    @Override
    default float getDensity(Context context) {
        return getDp(context);
    }
}
