package unnamed;

import java.io.IOException;

/** Something that can be released. */
public interface Releasable2 {

  /**
   * Throws the stored failure, if any, as an IOException.
   */
  void throwIfFailed() throws IOException;

  /** Releases the object. */
  void release();

}
