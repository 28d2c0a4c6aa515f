package unnamed;

/** An alignment as some screens name it when it is used on one axis (see Alignment). */
public interface VerticalAlign {
}
