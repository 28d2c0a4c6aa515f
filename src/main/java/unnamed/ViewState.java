package unnamed;

/** The state of the window a text field is in; the cursor is drawn only while it is active. */
public final class ViewState {
    public boolean active = true;

    public boolean isActive() {
        return active;
    }
}
