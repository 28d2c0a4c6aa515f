/*
 * Holds a density and a font scale as an immutable value, with equality, hashing and text form
 * based on both floats.
 */
package unnamed;

public final class DensityFontScale implements ScreenDensity {
    public final float density;
    public final float fontScale;

    public DensityFontScale(float f2, float f3) {
        this.density = f2;
        this.fontScale = f3;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityFontScale)) {
            return false;
        }
        DensityFontScale other = (DensityFontScale) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.density, other.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, other.fontScale) == 0;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    public int hashCode() {
        // Computes 31 times the density hash plus the fontScale hash. Float.hashCode follows the
        // same bit equality as Float.compare, so equal instances hash equally.
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    public String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }
}
