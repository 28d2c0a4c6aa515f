package unnamed;

/** A view model kept in a KeyedViewModelStore; clear is called once when the store is cleared. */
public class ViewModelEntry {
    private boolean cleared;

    public final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }

    /** Releases what the view model holds; nothing by default. */
    protected void onCleared() {
    }
}
