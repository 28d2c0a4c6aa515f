package unnamed;

/**
 * The no-argument constructor sets the timestamp to Long.MIN_VALUE, not zero.
 */
public final class TimestampHolder {
   public long timestamp;

   public TimestampHolder() {
      this.timestamp = Long.MIN_VALUE;
   }

   // Leaves the timestamp at its default value.
   public TimestampHolder(int unused) {
   }
}
