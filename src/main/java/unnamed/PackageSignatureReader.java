/*
 * Reads a package's signing certificates through PackageManager with GET_SIGNATURES and passes on
 * NameNotFoundException when the package is not installed. The byte only goes to the base class.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends SignatureReaderBase {
   @Override
   public final Signature[] readSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
      return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
   }

   public PackageSignatureReader(byte by) {
      super(by);
   }
}
