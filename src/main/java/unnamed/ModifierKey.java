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
    /**
     * The JSON value a source's answer body holds: the stream is read to its end as UTF-8 and
     * parsed whole. A read failure is thrown on as UncheckedIOException.
     */
    public static JsonElement parseStream(java.io.InputStream stream) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return Json.Default.parseToJsonElement(new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Hands each element of the JSON array the body holds to action, in order; a body that is not an array gives none. */
    public static void forEachElement(java.io.InputStream stream, ComposeFunction action) {
        JsonElement body = parseStream(stream);
        if (body instanceof JsonArray) {
            for (JsonElement element : (JsonArray) body) {
                action.invoke(element);
            }
        }
    }

    /** A JSON object's value under name as text (numbers too), else null. */
    public static String stringOrNull(java.util.Map json, String name) {
        return JsonFields.getString(json, name);
    }

    /** A JSON object's value under name as a whole number (also when sent as a string), else null. */
    public static Integer intOrNull(java.util.Map json, String name) {
        return JsonFields.getInt(json, name);
    }

    /** A text range packed as TextRange reads it: start in the high 32 bits, end in the low. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** The sync key of a profile's item (profile id, a line feed, the item's id or URL). */
    public static String compositeKey(String profileId, String itemKey) {
        return profileId + "\n" + itemKey;
    }

    /** A {@link #compositeKey} split back into profile id and item key (no line feed: empty profile id). */
    public static PairHolder split(String key) {
        int at = key.indexOf('\n');
        return at < 0 ? new PairHolder("", key) : new PairHolder(key.substring(0, at), key.substring(at + 1));
    }

    public static Pair splitKey(String key) {
        return split(key);
    }
}
