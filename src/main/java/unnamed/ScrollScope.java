package unnamed;

/** {@link ScrollHandler} under the name an animated scroll hands its steps to. */
public interface ScrollScope extends ScrollHandler {
}
