package unnamed;

import android.graphics.Paint;

public final class PaintHelper {
   public static final PaintHelper INSTANCE = new PaintHelper();

   /**
    * Colour longs whose low six bits are below 16 pass through unchanged; higher ids are bumped by
    * one, leaving every other bit intact.
    */
   public final long adjustColorLong(Paint paint) {
      int colorInit = ColorConstants.value;
      long c = paint.getColorLong();
      // The low six bits hold the colour space id; ids from 16 upwards are shifted by one.
      long colorSpace = c & 63L;
      if (colorSpace < 16L) {
         return c;
      } else {
         return c & ~63L | colorSpace + 1L;
      }
   }

   public final void applyBlendMode(Paint paint, int value) {
      paint.setBlendMode(GraphicsUtils.toBlendMode(value));
   }

   public final void applyColor(Paint paint, long value) {
      // The colour long is normalised before it reaches the paint.
      paint.setColor(GraphicsUtils.normalizeSpace(value));
   }
}
