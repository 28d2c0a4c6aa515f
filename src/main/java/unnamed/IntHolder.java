package unnamed;

/** A mutable int (a pager's page count or index). */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
