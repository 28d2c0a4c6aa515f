package unnamed;

/** The same read-only list base as ImmutableListBase, under the name views over maps use. */
public abstract class AbstractImmutableList extends ImmutableListBase {
}
