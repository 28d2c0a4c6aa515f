/*
 * Value holder for three GlowStyle values, with equals, hashCode and toString over all three.
 */
package unnamed;

public final class ClickableSurfaceGlow {
    public final GlowStyle glow;
    public final GlowStyle focusedGlow;
    public final GlowStyle pressedGlow;

    public ClickableSurfaceGlow(GlowStyle glow, GlowStyle focusedGlow, GlowStyle pressedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ClickableSurfaceGlow.class != obj.getClass()) {
            return false;
        }
        ClickableSurfaceGlow other = (ClickableSurfaceGlow) obj;
        if (ts1.v(this.glow, other.glow) && ts1.v(this.focusedGlow, other.focusedGlow) && ts1.v(this.pressedGlow, other.pressedGlow)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals glow·961 + focused·31 + pressed; hashes 1, 2 and 3 give 961 + 62 + 3 = 1026. Each
        // field is dereferenced, so all three must be non-null.
        return this.pressedGlow.hashCode() + ((this.focusedGlow.hashCode() + (this.glow.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ClickableSurfaceGlow(glow=" + this.glow + ", focusedGlow=" + this.focusedGlow + ", pressedGlow=" + this.pressedGlow + ")";
    }
}
