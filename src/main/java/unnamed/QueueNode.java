package unnamed;

public final class QueueNode {
   /**
    * The shared node is built with the marker constructor, so it never records a thread.
    */
   public static final QueueNode SHARED = new QueueNode(0);
   public volatile Thread t;
   public volatile QueueNode nxt;

   public QueueNode() {
      // Records the creating thread so it can be found through this node later.
      PendingResult.ATOMIC_HELPER.putThread(this, Thread.currentThread());
   }

   // Used for the shared node; no thread is recorded.
   public QueueNode(int marker) {
   }
}
