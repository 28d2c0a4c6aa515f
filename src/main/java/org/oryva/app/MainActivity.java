package org.oryva.app;

import android.app.Activity;

/**
 * The app's start, the launcher and TV launcher activity. The two constants are the stability
 * flags that the compiled screens read on entry.
 */
public final class MainActivity extends Activity {
    public static final int DEFAULT_FLAGS = 8;
    public static final int requestCode = 8;
}
