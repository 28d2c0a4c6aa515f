package unnamed;

/** A state that can be read, as the build's short name calls it (ReadOnlyState); every bs2 is one. */
public interface n54 extends ReadOnlyState {
}
