package unnamed;

/**
 * Restart scope as ComposeHelpers2 names it. The scope the composer returns from endRestartGroup is
 * a SourceBuffer; ScopeUpdater, RecordHolder, ScreenBuffer, RestartScope and RecomposeScope are its
 * other names, each adding the field through which its callers set the restart block.
 */
public class ScopeUpdater {
    public ComposeLambda2 listener;
    /** The scope's owner as callers holding a ScopeUpdater read it (the composer sets it with SourceBuffer's own). */
    public CompositionOwner owner;
}
