/*
 * Writes a small temporary file, wraps it in a ClosableFileHandle over the system Okio file system
 * with a release callback, then reads it through the handle's source before closing the handle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import okio.Path;
import org.junit.Test;

/** An image file source opens one buffered source, shares it, and refuses use once closed. */
public class ClosableFileHandleTest {
    @Test
    public void opensOneSharedSourceAndRefusesUseOnceClosed() throws Exception {
        File file = File.createTempFile("image", ".bin");
        // deleteOnExit removes the temporary file when the JVM exits, since the test itself never
        // deletes it.
        file.deleteOnExit();
        Files.write(file.toPath(), "pixels".getBytes(StandardCharsets.UTF_8));
        AtomicBoolean released = new AtomicBoolean();
        // The release lambda only flips a flag, so the test can see that close reached it.
        ClosableFileHandle handle = new ClosableFileHandle(new FilePath(Path.get(file)),
                new FileSystem(okio.FileSystem.SYSTEM), null, () -> released.set(true));

        BufferedFileSource source = (BufferedFileSource) handle.openSource();
        // A second openSource must return the very object the first call returned, not a new
        // source.
        assertSame(source, handle.openSource());
        assertEquals("pixels", source.buffer.readUtf8());

        handle.close();
        assertTrue(released.get());
        try {
            handle.openSource();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("closed", expected.getMessage());
        }
        // getPath is refused after close in the same way as openSource, with the same message.
        try {
            handle.getPath();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("closed", expected.getMessage());
        }
    }
}
