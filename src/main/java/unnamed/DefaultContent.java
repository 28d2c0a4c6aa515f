package unnamed;

/** Content that composes nothing, a host's content until it is given one. */
public final class DefaultContent {
    public static final ComposeLambda2 empty = (composer, changed) -> kotlin.Unit.INSTANCE;

    private DefaultContent() {
    }
}
