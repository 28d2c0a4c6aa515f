/*
 * Subclasses return the signing certificates that the package manager records for a named
 * installed package.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads the signing certificates of an installed package. */
public abstract class SignatureReaderBase {
    public final byte kind;

    public SignatureReaderBase(byte kind) {
        this.kind = kind;
    }

    /**
     * An unknown packageName surfaces as NameNotFoundException.
     */
    public abstract Signature[] readSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException;
}
