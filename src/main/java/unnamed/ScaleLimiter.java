/*
 * Scale transform that turns a limit, a source value and an optional scale key into a ScaleResult
 * whose spec is wrapped in a VariantWrapper. The one-argument constructor uses limit 1.0 and
 * source 1500.0.
 */
package unnamed;

public final class ScaleLimiter implements ScaleTransform {
   public final float limit;
   public final Object scale;
   public final float source;

   public ScaleLimiter(float limit, float source, Object scale) {
      this.limit = limit;
      this.source = source;
      this.scale = scale;
   }

   public ScaleLimiter(Object scale) {
      this(1.0F, 1500.0F, scale);
   }

   @Override
   public final ScaleResult apply(ImageContext context) {
      Object scale = this.scale;
      ScaleSource resolved;
      // A null scale skips the resolver; a non-null one is resolved through the context and cast
      // to ScaleSource.
      if (scale == null) {
         resolved = null;
      } else {
         resolved = (ScaleSource)context.resolver.resolve(scale);
      }

      // Example: new ScaleLimiter(null) gives IDENTITY, and new ScaleLimiter(2.0F, 1500.0F, null)
      // gives DefaultScale(2.0, 1500.0). Any resolved source gives ConfigOptions, whatever the two
      // numbers are.
      float limit = this.limit;
      float source = this.source;
      // Default values without a resolved source map to the shared identity spec.
      Object spec = resolved == null && limit == 1.0F && source == 1500.0F ? BuilderContext2.IDENTITY
            : resolved != null ? new ConfigOptions(resolved, limit, source) : new DefaultScale(limit, source);
      ScaleResultImpl result = new ScaleResultImpl();
      result.spec = new VariantWrapper(spec, (byte)21);
      return result;
   }

   public final boolean equals(Object other) {
      boolean equal;
      if (!(other instanceof ScaleLimiter)) {
         equal = false;
      } else {
         ScaleLimiter that = (ScaleLimiter)other;
         // The floats compare with ==, and the scale key goes through safeEquals, so two null keys
         // match.
         if (that.limit == this.limit && that.source == this.source && EqualityHelpers.safeEquals(that.scale, this.scale)) {
            equal = true;
         } else {
            equal = false;
         }
      }

      return equal;
   }

   public final int hashCode() {
      Object scale = this.scale;
      int scaleHash;
      if (scale != null) {
         scaleHash = scale.hashCode();
      } else {
         scaleHash = 0;
      }

      // The hash is scale's hash (0 when null) times 31, mixed with limit, plus source's hash.
      int result = ObjectHelpers.mixFloat(this.limit, scaleHash * 31, 31);
      return Float.hashCode(this.source) + result;
   }
}
