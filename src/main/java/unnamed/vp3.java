package unnamed;

/** A row's measure policy as the build's short name calls it (RowColumnMeasurePolicy is one). */
public interface vp3 {
}
