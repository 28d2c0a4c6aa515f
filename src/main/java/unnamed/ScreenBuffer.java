package unnamed;

/** Restart scope as PlayerOverlayKt names it (see ScopeUpdater). */
public class ScreenBuffer extends RecordHolder {
    public ComposeLambda2 updateBlock;
}
