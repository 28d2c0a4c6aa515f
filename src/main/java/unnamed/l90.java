package unnamed;

/** The composer's empty slot marker under the build's short name (see CompositionEmpty). */
public final class l90 {
    public static final cs4 a = CompositionEmpty.EMPTY;

    private l90() {
    }
}
