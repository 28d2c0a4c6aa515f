/*
 * Immutable pair of row and column counts with value equality on both fields; toString labels it
 * CollectionInfo.
 */
package unnamed;

public final class RowColumnCount {
   public final int rowCount;
   public final int columnCount;

   public RowColumnCount(int rowCount, int columnCount) {
      this.rowCount = rowCount;
      this.columnCount = columnCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof RowColumnCount) {
            RowColumnCount count = (RowColumnCount)other;
            if (this.rowCount == count.rowCount && this.columnCount == count.columnCount) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so 2 rows and 3 columns hash to 3 + 2 * 31 =
      // 65.
      return Integer.hashCode(this.columnCount) + Integer.hashCode(this.rowCount) * 31;
   }

   @Override
   public final String toString() {
      return JsonBodyBuilder.concatInts(this.rowCount, this.columnCount, "CollectionInfo(rowCount=", ", columnCount=", ")");
   }
}
