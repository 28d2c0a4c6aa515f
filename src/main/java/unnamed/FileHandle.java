/*
 * Wraps an optional okio Source together with the FileSystem and Path it belongs to, behind a
 * closed flag guarded by lock. close sets the flag and closes the source. Afterwards, getSource
 * and getSink throw IllegalStateException. getSource also throws NullPointerException when no
 * source was supplied. The file system and path are final and returned without locking.
 */
package unnamed;

import java.io.Closeable;
import okio.FileSystem;
import okio.Path;
import okio.Sink;
import okio.Source;

public final class FileHandle implements FileHandleApi {
   public final FileSystem fileSystem;
   public final Path path;
   public final java.lang.Object lock;
   public boolean closed;
   public final Source source;

   public FileHandle(Source source, FileSystem fileSystem, Path path) {
      this.fileSystem = fileSystem;
      this.path = path;
      this.lock = new java.lang.Object();
      this.source = source;
   }

   /**
    * The flag is set before the source is closed, so the handle counts as closed even if closing
    * throws.
    */
   @Override
   public final void close() {
      synchronized (this.lock) {
         this.closed = true;
         Closeable closeable = this.source;
         if (closeable != null) {
            try {
               closeable.close();
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception ignored) {
            }
         }
      }
   }

   @Override
   public final FileSystem getFileSystem() {
      return this.fileSystem;
   }

   @Override
   public final Sink getSink() {
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      }
      return null;
   }

   @Override
   public final Path getPath() {
      return this.path;
   }

   /**
    * The closed check and the read of source happen under the same lock, so close cannot run
    * between them.
    */
   @Override
   public final Source getSource() {
      Source source;
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
         source = this.source;
         if (source == null) {
            throw new NullPointerException();
         }
      }
      return source;
   }
}
