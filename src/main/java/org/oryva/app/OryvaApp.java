package org.oryva.app;

import android.app.Application;

/** The app's Application class; DEFAULT_VALUE is the stability flag that compiled screens read. */
public final class OryvaApp extends Application {
    public static final int DEFAULT_VALUE = 8;
}
