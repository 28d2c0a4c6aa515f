package unnamed;

import java.io.Serializable;

/** A mutable wrapper for an {@code int} primitive value. */
public final class MutableInt implements Serializable {

  /**
   * Public and mutable; the holder shares no lock.
   */
  public int value;

  @Override
  public final String toString() {
    return String.valueOf(value);
  }
}
