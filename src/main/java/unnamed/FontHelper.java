package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads the signatures of an emoji font provider's package (emoji2's DefaultEmojiCompatConfig helper, before API 28). */
public class FontHelper {
    public final byte kind;

    public FontHelper(byte kind) {
        this.kind = kind;
    }

    @SuppressWarnings("deprecation")
    public Signature[] signatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
