package unnamed;

/** A horizontal alignment as some screens name it (see Alignment). */
public interface HorizontalAlignment extends HorizontalAlign {
}
