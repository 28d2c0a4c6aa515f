/*
 * Immutable set of five scale factors for a clickable surface, one per state (resting, focused,
 * pressed, disabled, focused while disabled), with value-style equality, hashing and text form.
 * pressedDisabledScale is not a sixth input; the constructor copies it from focusedDisabledScale.
 */
package unnamed;

public final class ClickableSurfaceScale {
   public final float pressedScale;
   public final float focusedScale;
   public final float scale;
   public final float focusedDisabledScale;
   public final float disabledScale;
   /** The focused-disabled scale under the name SharedUtils reads (a pressed surface is focused). */
   public final float pressedDisabledScale;

   /**
    * Arguments come in the order resting, focused, pressed, disabled, focused-disabled, which
    * differs from the field order above, so callers must match them by position.
    */
   public ClickableSurfaceScale(float scale, float focusedScale, float pressedScale, float disabledScale, float focusedDisabledScale) {
      this.scale = scale;
      this.focusedScale = focusedScale;
      this.pressedScale = pressedScale;
      this.disabledScale = disabledScale;
      this.focusedDisabledScale = focusedDisabledScale;
      // Always the same value as focusedDisabledScale, since no argument sets it separately.
      this.pressedDisabledScale = focusedDisabledScale;
   }

   public boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other == null || ClickableSurfaceScale.class != other.getClass()) {
            return false;
         }

         ClickableSurfaceScale that = (ClickableSurfaceScale)other;
         // pressedDisabledScale is left out because it always equals focusedDisabledScale. Floats
         // are compared with !=, so a NaN field makes two separate instances unequal.
         if (this.scale != that.scale
            || this.focusedScale != that.focusedScale
            || this.pressedScale != that.pressedScale
            || this.disabledScale != that.disabledScale
            || this.focusedDisabledScale != that.focusedDisabledScale) {
            equal = false;
         }

         return equal;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The hash starts from scale, mixes in the focused, pressed and disabled scales, and adds
      // focusedDisabledScale last; like equals, it skips pressedDisabledScale.
      int result = Float.hashCode(this.scale) * 31;
      result = ObjectHelpers.mixFloat(this.focusedScale, result, 31);
      result = ObjectHelpers.mixFloat(this.pressedScale, result, 31);
      result = ObjectHelpers.mixFloat(this.disabledScale, result, 31);
      return Float.hashCode(this.focusedDisabledScale) + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ClickableSurfaceScale(scale=");
      builder.append(this.scale);
      builder.append(", focusedScale=");
      builder.append(this.focusedScale);
      builder.append(",pressedScale=");
      builder.append(this.pressedScale);
      builder.append(", disabledScale=");
      builder.append(this.disabledScale);
      builder.append(", focusedDisabledScale=");
      builder.append(this.focusedDisabledScale);
      builder.append(')');
      return builder.toString();
   }
}
