package unnamed;

/** ColumnScope's weight(1f) that fills the share it gets (see WeightedFill), as some screens name it. */
public final class ColumnScopes {
    private ColumnScopes() {
    }

    public static WeightedFill weightFill() {
        return new WeightedFill(1f, true);
    }
}
