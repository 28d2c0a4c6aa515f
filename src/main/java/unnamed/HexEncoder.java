package unnamed;

import kotlin.jvm.functions.Function1;

/** Byte arrays joined into text (kotlin's ByteArray.joinToString) and, from ByteUtils, joined together (concat). */
public final class HexEncoder extends ByteUtils {
    private HexEncoder() {
    }

    /** Each byte through transform, separated by separator; mask is the compiled default-argument mask. */
    public static String encode(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append((CharSequence) transform.invoke(bytes[i]));
        }
        return out.toString();
    }
}
