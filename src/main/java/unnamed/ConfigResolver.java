package unnamed;

public interface ConfigResolver {
   public ResolveResult resolve(StepTaskDispatcher request) throws ResolveException;

   /** The playable URL of a link the source gave; only a portal's links need asking, others stay as they are. */
   default String resolve(String link) {
      return link;
   }

   /**
    * The guide (XMLTV) URL the source gives without being read, or null: a playlist names its guide
    * only once read, and a portal serves its guide itself.
    */
   default String url() {
      return null;
   }

   default ExtrasBundle getExtras() {
      return null;
   }

   default StalkerPortalProvider getHeaders() {
      return null;
   }

   default StalkerPortalProvider portalProvider() {
      return getHeaders();
   }

   default ResolveResult loadChannels(StepTaskDispatcher sink) throws ResolveException {
      return resolve(sink);
   }

   /** The source's series, when its extras offer them; else null. */
   default SeriesProvider seriesProvider() {
      ExtrasBundle extras = getExtras();
      return extras instanceof SeriesProvider ? (SeriesProvider) extras : null;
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
