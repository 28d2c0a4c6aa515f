/*
 * Immutable set of three include flags copied from a FlagSetBuilder, compared by value. DEFAULT
 * holds whatever a fresh builder produces.
 */
package unnamed;

public final class FlagSet2 {
   public static final FlagSet2 DEFAULT;
   public final boolean includeRaw;

   public final boolean includeHeaders;

   public final boolean includeBody;

   public FlagSet2(FlagSetBuilder flagSetBuilder) {
      this.includeRaw = flagSetBuilder.includeRaw;
      this.includeHeaders = flagSetBuilder.includeHeaders;
      this.includeBody = flagSetBuilder.includeBody;
   }

   static {
      DEFAULT = new FlagSetBuilder().build();
   }

   @Override
   public final int hashCode() {
      // Packs the flags into bits, raw as 4, headers as 2 and body as 1, so the eight combinations
      // hash to distinct values 0 to 7. Example: raw and body set give 4 + 0 + 1 = 5.
      return (this.includeBody ? 1 : 0) + (((this.includeRaw ? 1 : 0) << 2) + ((this.includeHeaders ? 1 : 0) << 1));
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      Class<?> cls = obj.getClass();
      Class cls2 = FlagSet2.class;
      // The class is final, so this exact class match behaves like an instanceof check.
      if (cls != cls2) {
         return false;
      }
      FlagSet2 other = (FlagSet2) obj;
      if (this.includeRaw != other.includeRaw || this.includeHeaders != other.includeHeaders || this.includeBody != other.includeBody) {
         return false;
      }
      return true;
   }
}
