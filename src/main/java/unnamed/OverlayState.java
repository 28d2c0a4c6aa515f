package unnamed;

/** Where hover nodes set the pointer icon (Compose's PointerIconService). */
public interface OverlayState {
}
