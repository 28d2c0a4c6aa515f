package unnamed;

import android.media.Spatializer;

/**
 * Adapts a Runnable to Android's spatializer state listener, running it on every change of
 * availability or enabled state and ignoring the spatializer and the new flag.
 */
public final class SpatializerCallback implements Spatializer.OnSpatializerStateChangedListener {

    public final Runnable callback;

    public SpatializerCallback(Runnable runnable) {
        this.callback = runnable;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        this.callback.run();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.callback.run();
    }

}
