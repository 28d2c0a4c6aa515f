package unnamed;

/** What a dialog shows: its title, text and choices. */
public final class DialogState {
}
