/*
 * Wraps a path on a FileSystem as a handle that opens at most one buffered source and shares it
 * across every openSource call. A single lock guards the closed flag and the cached source. After
 * close, getPath and openSource throw IllegalStateException, while getFileSystem keeps answering.
 * Closing releases the source first and then the optional extra closeable.
 */
package unnamed;

import okio.Source;

public final class ClosableFileHandle implements FileHandleApi {
   public final FilePath path;
   public final FileSystem fileSystem;
   public final String description;
   public final AutoCloseable closeable;
   /**
    * Monitor for closed and source. Every method that reads or writes either field holds it.
    */
   public final Object lock;
   public boolean closed;
   /**
    * Stays null until the first openSource call, and is reused afterwards.
    */
   public BufferedFileSource source;

   public ClosableFileHandle(FilePath path, FileSystem fileSystem, String description, AutoCloseable closeable) {
      this.path = path;
      this.fileSystem = fileSystem;
      this.description = description;
      this.closeable = closeable;
      this.lock = new Object();
   }

   @Override
   public LayoutUtils getMetadata() {
      return null;
   }

   @Override
   public FilePath getPath() {
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         } else {
            return this.path;
         }
      }
   }

   @Override
   public FileSystem getFileSystem() {
      return this.fileSystem;
   }

   @Override
   public Source openSource() {
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         } else {
            // Later calls return the same buffered source, so all callers share one read position.
            return this.source != null ? this.source : (this.source = SourceBuffers.buffer(this.fileSystem.source(this.path)));
         }
      }
   }

   @Override
   public void close() {
      synchronized(this.lock) {
         // The flag is set before any resource is closed, so the handle counts as closed even if a
         // close below throws.
         this.closed = true;
         BufferedFileSource source = this.source;
         // Checked exceptions while closing are ignored; runtime exceptions propagate.
         if (source != null) {
            try {
               source.close();
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
            }
         }

         // The extra closeable may be null, in which case it is skipped.
         AutoCloseable resource = this.closeable;
         if (resource != null) {
            try {
               JsonBodyBuilder.closeResource(resource);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
            }
         }

      }
   }
}
