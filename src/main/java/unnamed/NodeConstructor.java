package unnamed;

/** A layout-node factory as some screens name it (see UiNodeFactory). */
public interface NodeConstructor {
}
