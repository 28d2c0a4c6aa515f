package unnamed;

/** A measure policy as some screens name the row policy they hold (see RowColumnMeasurePolicy). */
public interface MeasureState {
}
