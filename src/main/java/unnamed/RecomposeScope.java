package unnamed;

/** Restart scope as ComposableItemList and PremiumScreensKt name it (see ScopeUpdater). */
public class RecomposeScope extends RestartScope {
    public ComposeLambda2 block;
}
