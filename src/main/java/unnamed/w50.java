package unnamed;

/** A column's measure policy as the build's short name calls it (RowColumnMeasurePolicy is one). */
public interface w50 {
}
