/*
 * Callback that may first request the notification-posting permission. It then queues a download
 * through MainViewModel for the screen state's channel, passing the result handler, and returns
 * Unit.
 */
package unnamed;
import kotlin.Unit;

import android.os.Build;

public final class NotificationPermissionEffect implements ValueSupplier {
    public final AuthViewModel permissions;
    public final MainViewModel navigator;
    public final boolean skipRequest;
    public final PairKey screenState;
    public final Programme onResult;

    public NotificationPermissionEffect(final boolean skipRequest, final AuthViewModel permissions, final MainViewModel navigator, final PairKey screenState, final Programme onResult) {
        this.skipRequest = skipRequest;
        this.permissions = permissions;
        this.navigator = navigator;
        this.screenState = screenState;
        this.onResult = onResult;
    }

    @Override
    public final Object get() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices and
        // callers with skipRequest set make no request; the download is queued either way.
        if (!this.skipRequest && Build.VERSION.SDK_INT >= 33) {
            this.permissions.requestPermission("android.permission.POST_NOTIFICATIONS");
        }
        this.navigator.queueDownload(this.screenState.channel, this.onResult);
        return Unit.INSTANCE;
    }
}
