package unnamed;

/** Something whose state is saved when its host saves state; saver, when set, writes that state. */
public final class SavedStateHost {
    public BundleSaver saver;
}
