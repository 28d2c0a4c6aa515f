// Stand-in for Google Sign-In's hub activity (Play services; not served by any registry): only the
// members the app calls. Without Play services it finds no Google account and finishes cancelled.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    /** Holder of the activity's view-model store. */
    public static final class Holder {
        public Object m;
    }

    public final Holder n = new Holder();
    public unnamed.SavedStateRegistry r;
    public unnamed.LifecycleOwner F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The activity's lifecycle; none without the Play services fragment host. */
    public <T> T b() {
        return null;
    }

    /** The activity's view-model store owner; none without the Play services fragment host. */
    public <T> T f() {
        return null;
    }
}
