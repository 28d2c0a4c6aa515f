package unnamed;

/** A layout node factory as the build's short name calls it (UiNodeFactory is one). */
public interface uu1 {
}
