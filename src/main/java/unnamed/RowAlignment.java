package unnamed;

/** A Row's vertical alignment as some screens name it (see Alignment). */
public interface RowAlignment extends VerticalAlign {
}
