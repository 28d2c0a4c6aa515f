/*
 * Base stream filter whose accepts and getFilters look up context.registry with a null key; an
 * absent entry yields false or null, and a present one calls StubErrors.unsupported before
 * returning the same.
 */
package unnamed;

public abstract class AbstractStreamFilter extends StreamFilterBase {
   public AbstractStreamFilter(int kind) {
      super(kind);
   }

   public boolean accepts(StreamContext context) {
      Object entry = context.registry.get(null);
      if (entry == null) {
         return false;
      } else {
         StubErrors.unsupported();
         return false;
      }
   }

   public StreamFilterStage[] getFilters(StreamContext context) {
      Object entry = context.registry.get(null);
      if (entry == null) {
         return null;
      } else {
         StubErrors.unsupported();
         return null;
      }
   }
}
