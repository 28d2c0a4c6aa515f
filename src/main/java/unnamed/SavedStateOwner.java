package unnamed;

/** Has the saved-state registry, the keyed view-model store and the back-press owner. */
public interface SavedStateOwner {
    SavedStateRegistry provide();

    KeyedViewModelStore getViewModelStoreOwner();

    LifecycleOwner getOnBackPressedDispatcher();
}
