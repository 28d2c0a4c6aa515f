package unnamed;

/**
 * Horizontal scale and skew applied to rendered text.
 */
public final class TextGeometricTransform {
  /**
   * scaleX 1 and skewX 0 leave text unchanged.
   */
  public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0F, 0.0F);

  /** No transform given: the same as IDENTITY. */
  public static final TextGeometricTransform NONE = IDENTITY;

  /**
   * The scale factor on the x-axis.
   */
  public final float scaleX;
  /**
   * The skew factor on the x-axis.
   */
  public final float skewX;

  public TextGeometricTransform(float scaleX, float skewX) {
    super();
    this.scaleX = scaleX;
    this.skewX = skewX;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof TextGeometricTransform)) {
      return false;
    }
    TextGeometricTransform obj2 = (TextGeometricTransform) object;
    // Both factors are compared with ==, so a NaN factor never matches another transform.
    return this.scaleX == obj2.scaleX && this.skewX == obj2.skewX;
  }

  @Override
  public final int hashCode() {
    int iHashCode = Float.hashCode(this.scaleX);
    return Float.hashCode(this.skewX) + (iHashCode * 31);
  }

  @Override
  public final String toString() {
    return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ")";
  }
}
