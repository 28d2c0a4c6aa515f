package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Holds kotlin's COROUTINE_SUSPENDED marker, which a suspend step returns when it has suspended. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
