// Stand-in for Google Play services' Status (not served by any registry): only the members the app calls.
package com.google.android.gms.common.api;

/** Result status of a Play services call: a code, a message and optional details. */
public final class Status {
    /** Success (code 0). */
    public static final Status o = new Status(0, null, null, null);
    /** Timed out (code 15). */
    public static final Status r = new Status(15, null, null, null);
    /** Internal error (code 8). */
    public static final Status s = new Status(8, null, null, null);

    public final int k;
    public final String message;
    public final Object pendingIntent;
    public final unnamed.ErrorDetails n;

    public Status(int code, String message, Object pendingIntent, unnamed.ErrorDetails details) {
        this.k = code;
        this.message = message;
        this.pendingIntent = pendingIntent;
        this.n = details;
    }
}
