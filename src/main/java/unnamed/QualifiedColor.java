package unnamed;

/** A colour packed into a long, as an animated colour value carries it. */
public final class QualifiedColor {
    public final long packed;

    public QualifiedColor(long packed) {
        this.packed = packed;
    }
}
