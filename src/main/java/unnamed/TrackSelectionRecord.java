/*
 * Value record for one track group that copies the per-track format support and supported flags.
 * It checks that their lengths match the group, and bases equality and hashing on the group, the
 * adaptive flag and both arrays.
 */
package unnamed;

import java.util.Arrays;

public final class TrackSelectionRecord {
   public final int length;
   public final TrackGroupSpec trackGroup;
   public final int[] supportedFormats;
   public final boolean adaptive;

   public final boolean[] trackSupported;


   public TrackSelectionRecord(final TrackGroupSpec trackGroup, final boolean adaptive, final int[] supportedFormats, final boolean[] trackSupported) {
      this.length = trackGroup.length;
      // require is given whether both arrays hold exactly one entry per track, so a group of
      // length 3 with a 2-element array fails here.
      JsonExtensions.require(this.length == supportedFormats.length && this.length == trackSupported.length);
      this.trackGroup = trackGroup;
      // A single-track group is never adaptive, whatever the caller passes.
      this.adaptive = adaptive && this.length > 1;
      // The arrays are cloned, so later changes to the caller's arrays do not alter equality or
      // the hash.
      this.supportedFormats = supportedFormats.clone();
      this.trackSupported = trackSupported.clone();
   }

   public final TrackFormat getTrack(final int index) {
      return this.trackGroup.formats[index];
   }

   @Override
   public final int hashCode() {
      // Folds the group hash, the adaptive bit, then the two array hashes, multiplying by 31 at
      // each step, over the same fields that equals compares.
      return Arrays.hashCode(this.trackSupported) + (Arrays.hashCode(this.supportedFormats) + (this.trackGroup.hashCode() * 31 + (this.adaptive ? 1 : 0)) * 31) * 31;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this != other) {
         if (other == null || TrackSelectionRecord.class != other.getClass()) {
            return false;
         }

         final TrackSelectionRecord record = (TrackSelectionRecord)other;
         if (this.adaptive != record.adaptive || !this.trackGroup.equals(record.trackGroup) || !Arrays.equals(this.supportedFormats, record.supportedFormats) || !Arrays.equals(this.trackSupported, record.trackSupported)) {
            return false;
         }
      }

      return true;
   }

   static {
      Util.defineKey(0);
      Util.defineKey(1);
      Util.defineKey(3);
      Util.defineKey(4);
   }
}
