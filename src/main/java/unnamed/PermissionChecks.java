package unnamed;

import android.content.Context;

/** Whether the app holds a runtime permission, as the notification prompt asks it. */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when granted, else PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
