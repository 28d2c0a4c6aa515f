package unnamed;

/** The account screen's choice of a source (kind 0): keeps its id and opens the source's edit screen. */
public final class SelectAction implements ComposeFunction {
    private final MutableState sourceId;
    private final MutableState screenMode;
    private final byte kind;

    public SelectAction(MutableState sourceId, MutableState screenMode, byte kind) {
        this.sourceId = sourceId;
        this.screenMode = screenMode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        sourceId.setValue(id);
        screenMode.setValue(ScreenMode.EDIT_SOURCE);
        return UnitResult.INSTANCE;
    }
}
