/*
 * Holds an elevation and a packed long colour as an immutable value compared by content. equals
 * compares the colour through hq4.a and the elevation through pr0.b. hashCode combines them as 31
 * times Long.hashCode of the colour plus Float.hashCode of the elevation.
 */
package unnamed;

public final class GlowStyle {
    public static final GlowStyle DEFAULT = new GlowStyle(0.0f, c50.f);
    public final long elevationColor;
    public final float elevation;

    public GlowStyle(float elevation, long elevationColor) {
        this.elevationColor = elevationColor;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && GlowStyle.class == obj.getClass()) {
                GlowStyle other = (GlowStyle) obj;
                long color = this.elevationColor;
                int i = c50.h;
                if (!hq4.a(color, other.elevationColor) || !pr0.b(this.elevation, other.elevation)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = c50.h;
        int hashCode = Long.hashCode(this.elevationColor);
        return Float.hashCode(this.elevation) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Glow(elevationColor=");
        be3.t(this.elevationColor, ", elevation=", sb);
        return sb.append((Object) pr0.c(this.elevation)).append(')').toString();
    }
}
