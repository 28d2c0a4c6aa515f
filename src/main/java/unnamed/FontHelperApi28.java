/*
 * Overrides FontHelper's lookup for newer platforms, asking the package manager for signing
 * certificates instead of the deprecated signatures flag.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

/** From API 28: the provider package's signing certificates (the current signers, or the history's). */
public final class FontHelperApi28 extends FontHelper {
    public FontHelperApi28(byte kind) {
        super(kind);
    }

    @Override
    public Signature[] signatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        SigningInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
        // A missing signingInfo yields an empty array, not null.
        if (info == null) {
            return new Signature[0];
        }
        // With one signer, the certificate history includes past keys after a rotation.
        return info.hasMultipleSigners() ? info.getApkContentsSigners() : info.getSigningCertificateHistory();
    }
}
