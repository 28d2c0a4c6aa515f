/*
 * Publishes a range around a position through snapshot state. The position is rounded down to a
 * multiple of step, and the range is widened by margin on both sides with its lower end clamped at
 * zero. For example, position 17 with step 10 and margin 5 gives range(5, 25), and position 3
 * gives range(0, 15).
 */
package unnamed;

public final class ValueWindow implements ReadOnlyState {
   public final byte step;
   public final short margin;
   public final MutableSnapshotState state;
   public int position;

   public ValueWindow(int initialPosition, int step, int margin) {
      this.step = (byte)step;
      this.margin = (short)margin;
      int wanted = initialPosition / step * step;
      int min = Math.max(wanted - margin, 0);
      this.state = new MutableSnapshotState(JsonExtensions.range(min, wanted + margin + step), NodeFlags.DEFAULT_POLICY);
      this.position = initialPosition;
   }

   public final void setPosition(int what) {
      // Writes state only when the position changes, so readers never see a redundant update.
      if (what != this.position) {
         this.position = what;
         int wanted = what / this.step * this.step;
         IndexRange range = JsonExtensions.range(Math.max(wanted - this.margin, 0), wanted + this.step + this.margin);
         this.state.setValue(range);
      }
   }

   @Override
   public final Object getValue() {
      return (IndexRange)this.state.getValue();
   }
}
