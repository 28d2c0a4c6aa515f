package unnamed;

/** A float spring of the given damping ratio and stiffness, settled within 0.01. */
public final class DefaultScale extends Animations.Spring {
    public DefaultScale(float dampingRatio, float stiffness) {
        super(dampingRatio, stiffness, 0.01f);
    }
}
