package unnamed;

/** Makes observable value cells. */
public final class StateCells {
    private StateCells() {
    }

    public static ValueCell create(Object value) {
        return new ValueCell(value);
    }
}
