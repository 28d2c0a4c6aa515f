package unnamed;

/** A focus request as some files name it (see FocusRequesterHandle): invoke moves the focus to its target. */
public interface MainCallback {
    boolean requestFocus();

    static boolean invoke(MainCallback callback) {
        return callback.requestFocus();
    }
}
