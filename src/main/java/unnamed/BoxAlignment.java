package unnamed;

/** An alignment on both axes, for a Box, as some screens name it (see Alignment). */
public interface BoxAlignment {
}
