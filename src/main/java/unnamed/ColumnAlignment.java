package unnamed;

/** A Column's horizontal alignment as some screens name it (see Alignment). */
public interface ColumnAlignment extends HorizontalAlign {
}
