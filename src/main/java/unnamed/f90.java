package unnamed;

/** A layout node as the node setters take it (Compose's ComposeUiNode); every wx1 is one. */
public interface f90 {
}
