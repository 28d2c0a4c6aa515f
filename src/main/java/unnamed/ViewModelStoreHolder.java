package unnamed;

/** Has a ViewModelStore. */
public interface ViewModelStoreHolder {
    ViewModelStore getViewModelStore();
}
