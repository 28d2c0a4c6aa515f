/*
 * Value object for an import in progress, holding the channel count reached so far; equality and
 * hash use only that count.
 */
package unnamed;

public final class ImportProgress implements ImportState {
   public final int channelsSoFar;

   public ImportProgress(int channelsSoFar) {
      this.channelsSoFar = channelsSoFar;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Null and other types fail instanceof and fall through to false.
         if (other instanceof ImportProgress) {
            ImportProgress progress = (ImportProgress)other;
            if (this.channelsSoFar == progress.channelsSoFar) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.channelsSoFar);
   }

   @Override
   public final String toString() {
      // The count is joined between "Importing(channelsSoFar=" and ")".
      return JsonBodyBuilder.concatInt(this.channelsSoFar, "Importing(channelsSoFar=", ")");
   }
}
