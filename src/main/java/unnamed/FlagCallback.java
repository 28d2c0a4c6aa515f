package unnamed;

/**
 * The descendant walk of BaseNavigationScreen.refreshAfterEvent: a descendant screen with a
 * pending exit clears the flag and stops the walk (it keeps its own target); else the walk goes on.
 */
public final class FlagCallback implements ComposeFunction {
    public final FlagHolder flag;

    public FlagCallback(FlagHolder flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke(Object node) {
        if (((BaseNavigationScreen) node).pendingExit) {
            flag.value = false;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
