/*
 * Wraps a SparseBooleanArray so that equality and hashing both delegate to the wrapped array,
 * which must be non-null because both methods call it.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class BooleanSparseArrayHolder {
  public final SparseBooleanArray booleans;

  public BooleanSparseArrayHolder(SparseBooleanArray booleans) {
    this.booleans = booleans;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BooleanSparseArrayHolder)) {
      return false;
    } else {
      BooleanSparseArrayHolder that = (BooleanSparseArrayHolder) other;
      return this.booleans.equals(that.booleans);
    }
  }

  @Override
  public int hashCode() {
    return booleans.hashCode();
  }
}
