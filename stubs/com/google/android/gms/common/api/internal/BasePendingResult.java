// Stand-in for Google Play services' BasePendingResult (not served by any registry): only the members the app calls.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

/** A pending Play services result; without Play services it only ever ends in a failure status. */
public abstract class BasePendingResult {
    /** Whether a result is being delivered on the current thread (read by the result handler). */
    public static final unnamed.ResultFlag j = new unnamed.ResultFlag();

    public Status failure;

    /** Fails the result with the given status unless it already has one. */
    public final void c(Status status) {
        if (failure == null) failure = status;
    }

    /** Registers a listener called when the result is released; nothing is ever released here. */
    public final void a(Object listener) {
    }
}
