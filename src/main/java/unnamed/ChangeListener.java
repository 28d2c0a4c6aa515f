/*
 * Callback that receives a counted segment and a seconds value.
 */
package unnamed;

public interface ChangeListener {
   void onChange(CountedSegment state, int newSeconds);
}
