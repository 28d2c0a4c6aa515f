package unnamed;

/** A Column's measure policy as the parental screen names it (see RowColumnMeasurePolicy). */
public interface ResultPolicy extends MeasurePolicy {
}
