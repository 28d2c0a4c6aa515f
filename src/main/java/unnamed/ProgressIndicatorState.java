package unnamed;

/** A Row's measure policy as the profiles screen names it (see RowColumnMeasurePolicy, ProgressIndicators). */
public interface ProgressIndicatorState extends MeasurePolicy {
}
