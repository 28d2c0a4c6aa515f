package unnamed;

import android.app.Activity;

/**
 * Asks the user for a runtime permission from an activity (a permission request launcher): the
 * system shows its prompt, and the answer reaches the activity's onRequestPermissionsResult.
 */
public final class AuthViewModel {
    /** The request code the prompts are sent with. */
    public static final int REQUEST_CODE = 0x4f72;

    private final Activity activity;

    public AuthViewModel(Activity activity) {
        this.activity = activity;
    }

    public void requestPermission(String permission) {
        activity.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }
}
