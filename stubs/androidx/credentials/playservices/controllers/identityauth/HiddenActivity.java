// Stand-in for the Play services sign-in activity of androidx.credentials.playservices (not served).
// Without Play services it finds no Google account: it returns RESULT_CANCELED at once.
package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;
import android.os.Bundle;

public final class HiddenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
