package unnamed;

/** An alignment as some screens name it when it places a Box's children (see Alignment). */
public interface BoxAlign {
}
