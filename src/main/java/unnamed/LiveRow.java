/*
 * Item wrapper for one PlaybackSnapshot whose equality, hash and text all defer to that row, so
 * two LiveRows match when their rows match. row must not be null, since equals and hashCode
 * dereference it.
 */
package unnamed;

public final class LiveRow implements ItemContract {

   public final PlaybackSnapshot row;

   public LiveRow(PlaybackSnapshot row) {
      this.row = row;
   }

   @Override
   public final String toString() {
      return "Live(row=" + row + ")";
   }

   @Override
   public final int hashCode() {
      return row.hashCode();
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof LiveRow) {
            LiveRow other = (LiveRow) obj;
            if (row.equals(other.row)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
