/*
 * Two constructors fill the same untyped fields with unrelated objects: one builds holders from a
 * size and a value, the other stores an ApiHost, a listener and an ApiKey. onStatus posts a
 * DeferredCall to the host's handler instead of handling the status on the spot.
 */
package unnamed;

public final class RequestDispatcher implements StatusCallback {
   public final Object listener;
   public final Object registry;
   public Object state;
   public final Object host;
   public Object pending;
   public boolean done;

   public RequestDispatcher(int size, float value, PagerOps listener) {
      this.listener = listener;
      this.registry = new IntHolder(size);
      this.state = new FloatHolder(value);
      this.host = new ValueWindow(size, 30, 100);
   }

   public void deliver(ConnectionStatus status) {
      // Requires the second constructor, since host must be an ApiHost and registry an ApiKey for
      // these casts. If no client is registered under the key, nothing happens.
      ClientEntry entry = (ClientEntry)((ApiHost)this.host).clients.get((ApiKey)this.registry);
      if (entry != null) {
         entry.onResult(status);
      }

   }

   @Override
   public void onStatus(ConnectionStatus status) {
      ((ApiHost)this.host).handler.post(new DeferredCall((byte)7, this, status, false));
   }

   public RequestDispatcher(ApiHost host, Listener listener, ApiKey key) {
      this.host = host;
      this.state = null;
      this.pending = null;
      this.done = false;
      this.listener = listener;
      this.registry = key;
   }
}
