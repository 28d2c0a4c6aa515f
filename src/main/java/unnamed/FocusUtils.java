package unnamed;

import kotlin.coroutines.Continuation;

/** Helpers the compiled code calls. */
public final class FocusUtils {
    /** kotlinx's REUSABLE_CLAIMED: a reusable continuation's slot while its dispatch has claimed it. */
    public static final MarkerSymbol REUSABLE_CLAIMED = new ClosedMarker("REUSABLE_CLAIMED", (byte) 0);

    private FocusUtils() {
    }

    /** The host of an attached node; throws when the node is not attached. */
    public static BaseComposeView requireOwner(NodeBase node) {
        BaseComposeView owner = node.node == null ? null : node.node.owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** The same as requireOwner. */
    public static BaseComposeView ownerOf(NodeBase node) {
        return requireOwner(node);
    }

    /** The host of a node, or null when it is not attached. */
    public static BaseComposeView getOwner(NodeBase node) {
        return node.node == null ? null : node.node.owner;
    }

    /** The node's bounds in window pixels, the origin other targets' bounds are measured from. */
    public static FocusRequester getRootRequester(FocusTargetNode node) {
        return node.getFocusRequester(null);
    }

    /** Same as CloseUtils.resumeCancellable. */
    public static void resumeCancellable(Continuation continuation, Object result) {
        CloseUtils.resumeCancellable(continuation, result);
    }

    /** Same as Closeables.closeFinally (kotlin's use { } ending). */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    // The screens' names for the padding and size modifiers (see Padding). In the forms with a
    // mask, bits mark the values left out (0 dp), bit 0 the first.

    public static Modifier padding(Combinable modifier, float all) {
        return Padding.all(modifier, all);
    }

    public static Modifier padding(Combinable modifier, float horizontal, float vertical) {
        return Padding.symmetric(modifier, horizontal, vertical);
    }

    public static Modifier padding(Combinable modifier, float horizontal, float vertical, int defaults) {
        return Padding.symmetricDefault(modifier, horizontal, vertical, defaults);
    }

    public static Modifier padding(Combinable modifier, float start, float top, float end, float bottom, int defaults) {
        return Padding.sidesDefault(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingAll(Combinable modifier, float all) {
        return Padding.all(modifier, all);
    }

    public static Modifier padAll(Combinable modifier, float all) {
        return Padding.all(modifier, all);
    }

    public static Modifier paddingXY(Combinable modifier, float horizontal, float vertical) {
        return Padding.symmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingHV(Combinable modifier, float horizontal, float vertical) {
        return Padding.symmetric(modifier, horizontal, vertical);
    }

    public static Modifier padSymmetric(Combinable modifier, float horizontal, float vertical) {
        return Padding.symmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingXYDefaults(Combinable modifier, float horizontal, float vertical, int defaults) {
        return Padding.symmetricDefault(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingSymmetric(Combinable modifier, float horizontal, float vertical, int defaults) {
        return Padding.symmetricDefault(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingOf(Combinable modifier, float start, float top, float end, float bottom, int defaults) {
        return Padding.sidesDefault(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingEdges(Combinable modifier, float start, float top, float end, float bottom, int defaults) {
        return Padding.sidesDefault(modifier, start, top, end, bottom, defaults);
    }

    /** The profile picker's screen padding: dp on every side (Compose's padding(all)). */
    public static Modifier size(Combinable modifier, float dp) {
        return Modifiers.padding((Modifier) modifier, dp);
    }
    /**
     * The key a channel name is matched by against a guide's display names: accents dropped,
     * lower-cased, and only letters and digits kept ("Canal+ Sport" and "canal sport" meet).
     */
    public static String normalizeKey(String name) {
        String plain = java.text.Normalizer.normalize(name, java.text.Normalizer.Form.NFD);
        StringBuilder key = new StringBuilder(plain.length());
        for (int i = 0; i < plain.length(); i++) {
            char c = plain.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                key.append(Character.toLowerCase(c));
            }
        }
        return key.toString();
    }

    public static Modifier materialize(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    /**
     * Pushes the first chain node of each child layout node of node's layout node, last child first
     * (so popping takes the first child first); a child without nodes stands for its own children.
     */
    public static void collectChildren(Scope2 stack, NodeBase node) {
        pushHeads(stack, node.node);
    }

    private static void pushHeads(Scope2 stack, UiNode layout) {
        for (int i = layout.children.size() - 1; i >= 0; i--) {
            UiNode child = layout.children.get(i);
            if (child.nodes.isEmpty()) {
                pushHeads(stack, child);
            } else {
                stack.add(child.nodes.get(0));
            }
        }
    }

    /** Takes the last node off the stack; null when there is no stack or it is empty. */
    public static NodeBase pop(Scope2 stack) {
        return stack == null || stack.size == 0 ? null : (NodeBase) stack.removeAt(stack.size - 1);
    }

    /** Calls onChanged with the new FocusState when the focus of modifier's node changes (see Modifiers.onFocusChanged). */
    public static Modifier onFocusChanged(Combinable modifier, ComposeFunction onChanged) {
        return Layouts.onFocusChanged(modifier, onChanged);
    }

    /** The layout node that node's chain belongs to. */
    public static UiNode coordinatorOf(NodeBase node) {
        return node.node;
    }

    /** Takes the last node off pending (a node stack), or null when there is none. */
    public static NodeBase nextFromSet(Scope2 pending) {
        if (pending == null || pending.size == 0) {
            return null;
        }
        return (NodeBase) pending.removeAt(pending.size - 1);
    }

    /**
     * A Bundle of the pairs (androidx's bundleOf), for the value types a saved state holds: null,
     * String, Boolean, Integer, Long, Float, Double, Bundle, Parcelable, Serializable.
     */
    public static android.os.Bundle bundleOf(PairHolder[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (PairHolder pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
