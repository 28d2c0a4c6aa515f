package unnamed;

/** Modifier.weight(1f) as the source cards name it (see WeightModifier). */
public final class RowScopeHelpers {
    private RowScopeHelpers() {
    }

    public static WeightModifier weighted() {
        return new WeightModifier(1f, true);
    }
}
