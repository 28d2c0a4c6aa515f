package unnamed;

public interface ConfigResolver {
   public ResolveResult resolve(StepTaskDispatcher request) throws ResolveException;

   default ExtrasBundle getExtras() {
      return null;
   }

   default StalkerPortalProvider getHeaders() {
      return null;
   }

   /**
    * Returns the key unchanged; a null key throws NullPointerException.
    */
   default String normalizeKey(String key) {
      if (key != null) {
         return key;
      } else {
         throw new NullPointerException();
      }
   }
}
