package unnamed;

/** BoxScope: a child's own alignment within its Box (see Modifiers.align). */
public final class AlignScope implements BoxLayoutScope, CardScope {
    public static final AlignScope INSTANCE = new AlignScope();

    private AlignScope() {
    }

    @Override
    public Modifier align(Combinable modifier, Object alignment) {
        return Modifiers.align((Modifier) modifier, (Alignment) alignment);
    }
}
