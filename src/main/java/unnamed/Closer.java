package unnamed;

import java.io.Closeable;

/** Closes without throwing (OkHttp closeQuietly): runtime exceptions pass, checked ones are dropped. */
public final class Closer {
    private Closer() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // Closing is best effort.
        }
    }
}
