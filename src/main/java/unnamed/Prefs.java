package unnamed;

import android.content.Context;

/** The account store ({@link CounterState}) under the device repository's name. */
public final class Prefs extends CounterState {
    public Prefs(Context context) {
        super(context);
    }

    /** The address of the account last signed in on this device, null when none. */
    public String savedEmail() {
        return email();
    }
}
