package unnamed;

/** The shared default spring (damping ratio 1, stiffness 1500) that default spring specs map to. */
public final class BuilderContext2 {
    public static final Animations.Spring IDENTITY = Animations.DEFAULT_SPRING;

    private BuilderContext2() {
    }
}
