package unnamed;

/** A Column's measure policy as the profiles screen names it (see RowColumnMeasurePolicy, SpinnerFactory). */
public interface ProgressState extends MeasurePolicy {
}
