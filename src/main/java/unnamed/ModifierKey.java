package unnamed;

/** Shared argument checks. */
public class ModifierKey {
    /** Throws IllegalArgumentException with the message when the string is null or empty. */
    public static void requireNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws NullPointerException when value is null (kotlin's checkNotNull). */
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Required value was null.");
        }
    }

    /** The Android View a node's layout node hosts; throws when there is none. */
    public static android.view.View requireView(NodeBase node) {
        android.view.View view = node.node == null ? null : node.node.view;
        if (view == null) {
            throw new IllegalStateException("Could not fetch interop view");
        }
        return view;
    }
}
