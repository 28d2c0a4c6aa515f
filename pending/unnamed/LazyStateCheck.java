/*
 * Answers a yes/no question about a LazyState as a boxed Boolean. The mode byte chooses which
 * check get runs.
 */
package unnamed;

public final class LazyStateCheck implements ValueSupplier {
   public final byte mode;

   public final LazyState state;

   public LazyStateCheck(LazyState state, byte mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object get() {
      switch (this.mode) {
      case 0:
         LazyState lazyState = this.state;
         // Mode 0 is true as soon as any one of three checks holds: current differs from
         // snapshot() under Collections2.safeEquals, pending's head is not Long.MIN_VALUE, or flag
         // holds true.
         if (!Collections2.safeEquals(lazyState.current.getValue(), lazyState.snapshot()) || lazyState.pending.peek() != Long.MIN_VALUE || ((Boolean) lazyState.flag.getValue()).booleanValue()) {
            return true;
         }
         return false;
      default:
         // Every mode other than 0 defers to isReady.
         return this.state.isReady();
      }
   }
}
