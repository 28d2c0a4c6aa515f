package unnamed;

/** Restart scope as AppTheme names it (see ScopeUpdater). */
public class RecordHolder extends ScopeUpdater {
    public ComposeLambda2 updater;
}
