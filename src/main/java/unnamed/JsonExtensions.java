package unnamed;

import java.util.Objects;

/** Precondition checks (media3 Assertions, Guava Preconditions). */
public class JsonExtensions {
    /** The indices from start up to, not including, endExclusive. */
    public static IndexRange range(int start, int endExclusive) {
        return new IndexRange(start, endExclusive);
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static int checkIndex(int index, int size) {
        return ContextSwitcher.checkIndex(index, size);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The value kept within [min, max] (kotlin's coerceIn). */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clampFloat(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double clampDouble(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double coerceIn(double value, double min, double max) {
        return clampDouble(value, min, max);
    }

    /** The content of a non-null JSON primitive under name, else null. */
    public static String optString(java.util.Map json, String name) {
        return JsonParser.optString(json, name);
    }

    /** The value under name as an int, or null when absent or not a number. */
    public static Integer optInt(java.util.Map json, String name) {
        return JsonParser.getInt(json, name);
    }

    /** The value under name as a long, 0 when absent or not a number. */
    public static long optLong(java.util.Map json, String name) {
        Long value = JsonParser.getLong(json, name);
        return value != null ? value : 0L;
    }

    /** kotlin's coerceIn: value kept within [min, max]. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** The user from its JSON: id, email, emailVerified, hasPassword, google and pendingConsents (slugs). */
    public static User parseUser(java.util.Map json) {
        java.util.ArrayList<String> consents = new java.util.ArrayList<>();
        Object pending = json.get("pendingConsents");
        if (pending instanceof JsonArray) {
            for (JsonElement item : (JsonArray) pending) {
                consents.add(JsonParser.asPrimitive(item).content);
            }
        }
        return new User(optString(json, "id"), optString(json, "email"), "true".equals(optString(json, "emailVerified")),
                "true".equals(optString(json, "hasPassword")), "true".equals(optString(json, "google")), consents);
    }

    public static User toUser(java.util.Map json) {
        return parseUser(json);
    }

    /** A pairing request from its JSON: id, code, pollToken, expiresIn and interval (seconds). */
    public static PairingRequest toPairingRequest(java.util.Map json) {
        Integer expires = optInt(json, "expiresIn");
        Integer interval = optInt(json, "interval");
        return new PairingRequest(expires != null ? expires : 0, interval != null ? interval : 0,
                optString(json, "id"), optString(json, "code"), optString(json, "pollToken"));
    }

    /** The view-model store owner set on view or the nearest parent view (tag view_tree_view_model_store_owner), or null. */
    public static Object findViewModelStoreOwner(android.view.View view) {
        return SharedBase.viewTreeTag(view, org.oryva.app.R.id.view_tree_view_model_store_owner);
    }

    /** kotlin's parameter null check: a null value throws NullPointerException naming the parameter. */
    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Guava's checkArgument with one argument: unless condition holds, IllegalArgumentException with the template's %s filled in. */
    public static void checkSize(long value, String template, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }

    /** collectIsPressedAsState: whether the source's surface is pressed. */
    public static ObservableState collectState(LayoutTracker source, Composer composer, int changed) {
        return source.pressed;
    }

    /** A text field's line range (validateMinMaxLines): maxLines above zero and minLines not above it. */
    public static void checkRange(int minLines, int maxLines) {
        if (maxLines <= 0 || minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " and maxLines " + maxLines + " do not make a range");
        }
    }

    /**
     * The nearest ancestor of node with the same traverse key (TraversableNode.getTraverseKey),
     * TraversalResult.none when there is none.
     */
    public static Object traverse(TraversalNode node) {
        for (TraversalNode ancestor = node.parent; ancestor != null; ancestor = ancestor.parent) {
            if (Objects.equals(ancestor.getTraverseKey(), node.getTraverseKey())) {
                return ancestor;
            }
        }
        return TraversalResult.none;
    }
}
