package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Static helpers under one name: French-or-English text (see LocaleUtil), linear interpolation
 * between two values at a fraction, and a UTF-8 reader over a stream.
 */
public final class Collections2 {
    private Collections2() {
    }

    public static String localize(String french, String english) {
        return LocaleUtil.pick(french, english);
    }

    public static String localized(String french, String english) {
        return LocaleUtil.pick(french, english);
    }

    public static String pick(String french, String english) {
        return LocaleUtil.pick(french, english);
    }

    public static String select(String french, String english) {
        return LocaleUtil.pick(french, english);
    }

    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    public static int lerpInt(float fraction, int start, int stop) {
        return Math.round(start + (stop - start) * fraction);
    }

    /** A guide's body as UTF-8 text, less a byte order mark, which the XML parser reading text takes for content. */
    public static InputStreamReader readerOf(InputStream input) throws java.io.IOException {
        java.io.BufferedInputStream body = new java.io.BufferedInputStream(input);
        body.mark(3);
        if (body.read() != 0xEF || body.read() != 0xBB || body.read() != 0xBF) {
            body.reset();
        }
        return new InputStreamReader(body, StandardCharsets.UTF_8);
    }

    /** A one-argument callback that does nothing (a fling's `{}` listener). */
    public static final ComposeFunction emptyCallback = new ComposeFunction() {
        @Override
        public Object invoke(Object arg) {
            return kotlin.Unit.INSTANCE;
        }
    };

    /** Equality that takes nulls (kotlin's Intrinsics.areEqual). */
    public static boolean safeEquals(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
