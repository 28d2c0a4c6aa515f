package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** kotlin's coroutine intrinsics as the compiled callers call them. */
public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    /**
     * A lazy layout's item (Compose's LazyLayoutPinnableItem): composes content in a group keyed by
     * the item's key, so an item keeps its state when its index moves. pinned is the layout's
     * pinned item list; this engine pins no items, so it is only handed along.
     */
    public static void provideItem(Object key, int index, java.util.List<Object> pinned, ComposeConfig content, Composer composer, int changed) {
        composer.startMovableGroup(-1677736225, key);
        content.invoke(composer, 0);
        composer.endGroup(false);
    }

    /** The category of a playback failure (ErrorCategory.of). */
    public static ErrorCategory classify(RenderException error) {
        return ErrorCategory.of(error);
    }

    /** The continuation wrapped by its context's dispatcher (itself when there is none). */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Makes a not yet started coroutine running block on receiver; it completes into completion.
     */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** The slot of a single inset type bit (1 is slot 0, 2 slot 1, ... 512 slot 9). */
    public static int indexOf(int typeBit) {
        if (typeBit <= 0 || typeBit > 512 || Integer.bitCount(typeBit) != 1) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + typeBit);
        }
        return Integer.numberOfTrailingZeros(typeBit);
    }

    /** An M3U attribute: name, then = and a double-quoted, single-quoted or bare value. */
    private static final java.util.regex.Pattern M3U_ATTRIBUTE =
            java.util.regex.Pattern.compile("([A-Za-z0-9_-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"']+))");

    /**
     * The attributes of an M3U #EXTM3U or #EXTINF line (tvg-id="x" group-title='News' ...), names
     * lower-cased, in line order; a repeated name keeps its last value.
     */
    public static java.util.LinkedHashMap parseAttributes(String text) {
        java.util.LinkedHashMap<String, String> attributes = new java.util.LinkedHashMap<>();
        java.util.regex.Matcher matcher = M3U_ATTRIBUTE.matcher(text);
        while (matcher.find()) {
            String value = matcher.group(2) != null ? matcher.group(2)
                    : matcher.group(3) != null ? matcher.group(3) : matcher.group(4);
            attributes.put(matcher.group(1).toLowerCase(java.util.Locale.ROOT), value);
        }
        return attributes;
    }

    /** A sync entry value's fingerprint: SHA-256 of its UTF-8 bytes, in hex, to see what changed. */
    public static String hashOf(String value) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest(value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
