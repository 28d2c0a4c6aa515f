/*
 * Unregisters one result key from a ResultRegistry. It clears the key's request-code mapping when
 * no launch is outstanding and removes its callback. It discards and logs any pending result held
 * in the map or the saved bundle, then flushes if a lifecycle container is still registered for
 * the key.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;

public final class PendingResultDropper extends UiHelpers {
   public final ResultRegistry registry;
   public final String key;
   public final FieldUtils request;

   public PendingResultDropper(ResultRegistry registry, String key, FieldUtils request) {
      this.registry = registry;
      this.key = key;
      this.request = request;
   }

   public final void dropPending() {
      ResultRegistry registry = this.registry;
      Bundle pendingBundle = registry.pendingBundle;
      LinkedHashMap pendingResults = registry.pendingResults;
      String key = this.key;
      // While the key is among launched keys, its request code stays mapped in both directions, so
      // a result that arrives later can still be matched to the key.
      if (!registry.launchedKeys.contains(key)) {
         Integer requestCode = (Integer)registry.keyToRequestCode.remove(key);
         // A key with no request code leaves the reverse map alone.
         if (requestCode != null) {
            registry.requestCodeToKey.remove(requestCode);
         }
      }

      registry.callbacks.remove(key);
      if (pendingResults.containsKey(key)) {
         StringBuilder message = new StringBuilder("Dropping pending result for request ");
         message.append(key);
         message.append(": ");
         message.append(pendingResults.get(key));
         Log.w("ActivityResultRegistry", message.toString());
         pendingResults.remove(key);
      }

      // The bundle is checked separately from the map, so a key present in both is logged and
      // removed twice, once from each.
      if (pendingBundle.containsKey(key)) {
         StringBuilder message = new StringBuilder("Dropping pending result for request ");
         message.append(key);
         message.append(": ");
         message.append((ActivityResult)MatrixOps.getParcelable(pendingBundle, key, ActivityResult.class));
         Log.w("ActivityResultRegistry", message.toString());
         pendingBundle.remove(key);
      }

      // Without a lifecycle container for the key, the method ends before flushing.
      if (registry.lifecycleContainers.get(key) == null) {
         return;
      }

      ExecutionHelper.flush();
   }
}
