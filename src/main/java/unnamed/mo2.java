package unnamed;

/** The modifier chain as the build's short name calls it (androidx's Modifier); every Combinable is one. */
public interface mo2 {
}
