package unnamed;

/** Base of the holders of change lists (Compose's OperationsDebugStringFormattable); PairedStateHolder is one. */
public abstract class StateHolderBase {
}
