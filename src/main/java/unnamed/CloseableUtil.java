package unnamed;

import java.io.Closeable;

/**
 * kotlin's closeFinally for a `use` block: closes the resource; when the block failed with
 * {@code cause}, a failure to close is added to it as suppressed instead of replacing it.
 */
public final class CloseableUtil {
    private CloseableUtil() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
