/*
 * State holder with two independent slots, primary and secondary, each created fresh per instance.
 */
package unnamed;

public final class PairedStateHolder extends StateHolderBase {
   public final StateSlot primary = new StateSlot();
   public final StateSlot secondary = new StateSlot();

   public PairedStateHolder() {
   }
}
