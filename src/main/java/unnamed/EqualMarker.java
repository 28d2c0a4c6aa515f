/*
 * Value type whose instances all equal one another and share one constant hash code.
 */
package unnamed;

public final class EqualMarker {
   @Override
   public final boolean equals(java.lang.Object other) {
      return other instanceof EqualMarker;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(1);
   }
}
