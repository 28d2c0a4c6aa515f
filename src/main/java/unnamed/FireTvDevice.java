package unnamed;

import android.os.Build;

public abstract class FireTvDevice {
    /**
     * Evaluated once at class load from the build manufacturer and model strings.
     */
    public static final boolean isFireTv = "Amazon".equals(Build.MANUFACTURER) && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));
}
