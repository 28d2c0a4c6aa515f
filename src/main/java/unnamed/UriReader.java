package unnamed;

import android.content.Context;
import android.net.Uri;

/** Opens a picked file (a content Uri) for reading, for the playlist import. kind is the compiled variant. */
public final class UriReader implements NoArgFunction {
    public final Context context;
    public final Uri uri;
    public final byte kind;

    public UriReader(Context context, Uri uri, byte kind) {
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (java.io.FileNotFoundException e) {
            // Passed on as it is: the import's copy (RetryingCollector) takes an IOException for a file that cannot be read.
            throw UriReader.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
