package unnamed;

/** A measure policy as some screens name it (see MeasurePolicy, BoxMeasurePolicy). */
public interface LayoutPolicy extends MeasurePolicy {
}
