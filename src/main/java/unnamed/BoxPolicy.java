package unnamed;

/** A Box's measure policy as some screens name it (see BoxMeasurePolicy). */
public interface BoxPolicy extends MeasurePolicy {
}
