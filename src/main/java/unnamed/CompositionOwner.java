package unnamed;

/** What a restart scope belongs to (RecomposeScopeOwner): detach invalidates the scope there. */
public abstract class CompositionOwner {
    public abstract Outcome detach(ScopeUpdater scope, Object instance);
}
