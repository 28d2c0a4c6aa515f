package unnamed;

/** What a layout root found at a place (see Layout): its bounds (a FocusRequester rect), or null. */
public interface Info {
    FocusRequester bounds();
}
