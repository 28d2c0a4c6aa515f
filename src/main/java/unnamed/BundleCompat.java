package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Typed bundle reads from API 33 on: the profile picture URI of a Google ID credential's bundle. */
public final class BundleCompat {
    private BundleCompat() {
    }

    public static Uri getParcelableUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
