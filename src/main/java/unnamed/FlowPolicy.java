package unnamed;

/** A Row's measure policy as the parental screen names it (see RowColumnMeasurePolicy). */
public interface FlowPolicy extends MeasurePolicy {
}
