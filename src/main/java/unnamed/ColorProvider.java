package unnamed;

/** Gives colours to what is drawn; EmptyColorProvider gives none of its own. */
public interface ColorProvider {
}
