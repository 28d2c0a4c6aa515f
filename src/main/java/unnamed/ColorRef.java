package unnamed;

/** The current value of an animated colour, read by what draws with it. */
public final class ColorRef {
    public QualifiedColor value;

    public ColorRef(QualifiedColor value) {
        this.value = value;
    }
}
