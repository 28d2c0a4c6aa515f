package unnamed;

/** Restart scope as ComposeWidgets and SourceComposables name it (see ScopeUpdater). */
public class RestartScope extends ScreenBuffer {
}
