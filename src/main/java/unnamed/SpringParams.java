package unnamed;

/**
 * A shared spring (see Animations.Spring), critically damped: kind 0 the low stiffness (200),
 * kind 1 the high one (10000).
 */
public final class SpringParams {
    public final byte kind;
    public final Animations.Spring spring;

    public SpringParams(byte kind) {
        this.kind = kind;
        this.spring = new Animations.Spring(1f, kind == 0 ? 200f : 10_000f, 0.01f);
    }
}
