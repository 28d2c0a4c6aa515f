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

    /** The saved-state registry owner set on view or the nearest parent view (tag view_tree_saved_state_registry_owner), or null. */
    public static Object findSavedStateOwner(android.view.View view) {
        return SharedBase.viewTreeTag(view, org.oryva.app.R.id.view_tree_saved_state_registry_owner);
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
