package unnamed;

/**
 * The colour an animated-colour modifier draws with, read when it draws (kind 0, the only one):
 * the current value of the animation's state.
 */
public final class ColorKey implements Action {
    public final ColorRef color;
    public final byte kind;

    public ColorKey(ColorRef color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return color.getValue();
    }
}
