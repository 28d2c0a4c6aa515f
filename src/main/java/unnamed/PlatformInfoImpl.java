package unnamed;

/**
 * The window information of a composition (see PlatformInfo): whether its window has focus, as a
 * state; the app's single full-screen window is focused from the start.
 */
public final class PlatformInfoImpl implements PlatformInfo {
    public final MutableState windowFocused = new MutableState(Boolean.TRUE);

    @Override
    public boolean isAvailable() {
        return (Boolean) windowFocused.getValue();
    }
}
