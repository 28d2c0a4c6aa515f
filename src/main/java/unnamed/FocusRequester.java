/*
 * Axis-aligned rectangle stored as left, top, right and bottom floats. Its helpers read and write
 * points and sizes packed into one long: x in the high 32 bits and y in the low 32, each as raw
 * float bits. Every operation returns a new instance and never mutates this one. ZERO and EMPTY
 * are the same instance.
 */
package unnamed;

public class FocusRequester {
   public final float left;
   public static final FocusRequester ZERO = new FocusRequester(0.0f, 0.0f, 0.0f, 0.0f);
   /** Rect.Zero under the name the focus code gives it. */
   public static final FocusRequester EMPTY = ZERO;

   public final float top;
   public final float right;
   public final float bottom;

   public FocusRequester(float f, float f2, float f3, float f4) {
      this.left = f;
      this.top = f2;
      this.right = f3;
      this.bottom = f4;
   }

   /**
    * Half-open test: points on the left and top edges count as inside, points on the right and
    * bottom edges do not, so a point with x equal to right is outside.
    */
   public final boolean containsPacked(long j) {
      float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
      float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
      float f = this.left;
      boolean z = intBitsToFloat >= f;
      boolean z2 = intBitsToFloat < this.right;
      boolean z3 = intBitsToFloat2 >= this.top;
      boolean z4 = intBitsToFloat2 < this.bottom;
      return z & z2 & z3 & z4;
   }

   public final long centerPacked() {
      float f = this.right;
      float f2 = this.left;
      // The midpoint is half the width added to left; with left 10 and right 30 it is 20.
      long floatToRawIntBits = Float.floatToRawIntBits(((f - f2) / 2.0f) + f2);
      float f3 = this.bottom;
      float f4 = this.top;
      // Masking the y bits to 32 keeps a negative float's sign from spreading into the x half when
      // the two are ORed.
      return Float.floatToRawIntBits(((f3 - f4) / 2.0f) + f4) & 4294967295L | (floatToRawIntBits << 32);
   }

   public final long sizePacked() {
      float f = this.right;
      float f2 = this.left;
      long floatToRawIntBits = Float.floatToRawIntBits(f - f2);
      float f3 = this.bottom;
      float f4 = this.top;
      // Width and height come out negative for an inverted rectangle; no clamping is applied.
      return Float.floatToRawIntBits(f3 - f4) & 4294967295L | (floatToRawIntBits << 32);
   }

   public final long topLeftPacked() {
      return ((long) Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L);
   }

   public final FocusRequester intersect(FocusRequester rect) {
      // When the two rectangles do not overlap, the result is an empty rectangle (see isEmpty),
      // not null.
      return new FocusRequester(Math.max(this.left, rect.left), Math.max(this.top, rect.top), Math.min(this.right, rect.right), Math.min(this.bottom, rect.bottom));
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof FocusRequester)) {
         return false;
      }
      FocusRequester other = (FocusRequester) obj;
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
      if (Float.compare(this.left, other.left) != 0) {
         return false;
      }
      if (Float.compare(this.top, other.top) != 0) {
         return false;
      }
      if (Float.compare(this.right, other.right) != 0) {
         return false;
      }
      return Float.compare(this.bottom, other.bottom) == 0;
   }

   @Override
   public final String toString() {
      String left = FloatFormat.format(this.left);
      String top = FloatFormat.format(this.top);
      String right = FloatFormat.format(this.right);
      String bottom = FloatFormat.format(this.bottom);
      return Utf16Consts.builderOf("Rect.fromLTRB(", left, ", ", top, ", ").append(right).append(", ").append(bottom).append(")").toString();
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.bottom) + Utf16Consts.combineHash(this.right, Utf16Consts.combineHash(this.top, Float.hashCode(this.left) * 31, 31), 31);
   }

   public final boolean isEmpty() {
      float f = this.left;
      float f2 = this.right;
      // Empty when the width or height is zero or negative, whatever the position.
      return f >= f2 | this.top >= this.bottom;
   }

   public final boolean overlaps(FocusRequester rect) {
      float f = this.left;
      float f2 = rect.right;
      // The comparisons are strict, so rectangles that only share an edge do not overlap.
      boolean z = f < f2;
      boolean z2 = rect.left < this.right;
      boolean z3 = this.top < rect.bottom;
      boolean z4 = rect.top < this.bottom;
      return z & z2 & z3 & z4;
   }

   public final FocusRequester translate(float f, float f2) {
      return new FocusRequester(this.left + f, this.top + f2, this.right + f, this.bottom + f2);
   }

   /** translatePacked under the name some callers use. */
   public FocusRequester translate(long offset) {
      return translatePacked(offset);
   }

   public final FocusRequester translatePacked(long j) {
      float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
      float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
      // Unpacks x from the high half and y from the low half, then shifts both edges on each axis.
      return new FocusRequester(intBitsToFloat + this.left, intBitsToFloat2 + this.top, this.right + intBitsToFloat, this.bottom + intBitsToFloat2);
   }
}
