package unnamed;

import android.view.KeyEvent;

/**
 * A packed long boxed as a value: a colour (see Colors) or a key (see KeyCodes), as the compiled
 * code boxes both. Two boxes are equal when their values are, so a key box finds a map entry made
 * with another ColorValue of the same key.
 */
public class ColorValue {
    public static final long BLACK = Colors.BLACK;
    public static final long TRANSPARENT = Colors.TRANSPARENT;
    public static final long UNSPECIFIED = Colors.UNSPECIFIED;

    /** Keys of the player's number pad: OK, channel up/down, arrows up/down, menu, guide, info. */
    public static final long SELECT_KEY = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long STEP_UP_KEY = KeyCodes.toKey(KeyEvent.KEYCODE_CHANNEL_UP);
    public static final long STEP_DOWN_KEY = KeyCodes.toKey(KeyEvent.KEYCODE_CHANNEL_DOWN);
    public static final long ARROW_STEP_UP_KEY = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_UP);
    public static final long ARROW_STEP_DOWN_KEY = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIALOG_KEY = KeyCodes.toKey(KeyEvent.KEYCODE_MENU);
    public static final long LOADING_KEY = KeyCodes.toKey(KeyEvent.KEYCODE_GUIDE);
    public static final long TOGGLE_KEY = KeyCodes.toKey(KeyEvent.KEYCODE_INFO);
    public static final long TOGGLE_KEY_SECOND = KeyCodes.toKey(KeyEvent.KEYCODE_PROG_YELLOW);
    public static final long TOGGLE_KEY_THIRD = KeyCodes.toKey(KeyEvent.KEYCODE_I);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static float alpha(long color) {
        return Colors.alpha(color);
    }

    /** The colour with its alpha replaced by {@code alpha} (0..1). */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0, Math.min(1, alpha)) * 255);
        return Colors.color((long) a << 24 | (Colors.toArgb(color) & 0xFFFFFFL));
    }

    public static long copyAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** The colour converted into space; the app's colours are sRGB, the one target space. */
    public static long convertTo(long color, ColorSpaceDescriptor space) {
        return Colors.color(Colors.toArgb(color));
    }
}
