package unnamed;

/** What text input sessions are started in: the host of the layout-node tree (every ComposeOwner is one). */
public interface InputSessionScope {
}
