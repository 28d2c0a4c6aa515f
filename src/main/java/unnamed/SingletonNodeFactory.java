/*
 * Single shared factory that creates a new NodeImpl on each createModel call. onModelSet only
 * casts, which throws ClassCastException for other node types. Equality is by identity, matching
 * the one INSTANCE.
 */
package unnamed;

public final class SingletonNodeFactory extends AbstractModelHolder {
   public static final SingletonNodeFactory INSTANCE = new SingletonNodeFactory();

   @Override
   public final NodeBase createModel() {
      return new NodeImpl();
   }

   @Override
   public final void onModelSet(NodeBase model) {
      NodeImpl node = (NodeImpl) model;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this);
   }

   @Override
   public final boolean equals(Object obj) {
      return obj == this;
   }
}
