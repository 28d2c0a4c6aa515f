/*
 * Base for timed media items that hold format, timing, DRM and label data. Items compare against a
 * Long time rather than against each other, so a sorted list can be searched by timeUs.
 */
package unnamed;

public abstract class TimedItem2 implements Comparable {
   public final String name;

   public final TrackFormat format;
   public final long startTimeUs;

   public final int index;
   public final long timeUs;
   public final DrmData drmInitData;
   public final String language;
   public final String label;
   public final long durationUs;
   public final long bitrate;
   public final boolean isSelected;

   public TimedItem2(String str, TrackFormat format, long j, int i, long j2, DrmData drmInitData, String language2, String label, long j3, long j4, boolean z) {
      this.name = str;
      this.format = format;
      this.startTimeUs = j;
      this.index = i;
      this.timeUs = j2;
      this.drmInitData = drmInitData;
      this.language = language2;
      this.label = label;
      this.durationUs = j3;
      this.bitrate = j4;
      this.isSelected = z;
   }

   @Override
   public final int compareTo(Object o) {
      // o must be a Long. Example: a timeUs of 5000 compared with 3000 gives 1, and with 5000
      // gives 0; explicit comparisons avoid the overflow a subtraction could hit.
      long longValue = (Long) o;
      long j = this.timeUs;
      if (j > longValue) {
         return 1;
      }
      if (j < longValue) {
         return -1;
      }
      return 0;
   }
}
