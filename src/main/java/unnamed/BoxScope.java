package unnamed;

/** The scope a Box hands its content, as some screens cast it (see AlignScope). */
public interface BoxScope {
}
