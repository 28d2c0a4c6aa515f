package unnamed;

/** Holds the dialog a screen shows, null when none is shown. */
public final class DialogsViewModel {
    public Object dialog;
}
