package unnamed;

/** A Column's measure policy as some screens name it (see RowColumnMeasurePolicy). */
public interface ModifierHolder extends MeasurePolicy {
}
