package unnamed;

/** A Row's measure policy as some screens name it (see RowColumnMeasurePolicy). */
public interface RowMeasurePolicy extends MeasurePolicy {
}
