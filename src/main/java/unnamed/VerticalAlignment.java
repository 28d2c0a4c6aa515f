package unnamed;

/** A vertical alignment as some screens name it (see Alignment). */
public interface VerticalAlignment extends VerticalAlign {
}
