package unnamed;

import android.graphics.BlendMode;

/**
 * Graphics helpers: Compose blend-mode codes as Android blend modes, packed colours as Android
 * colour longs, and redrawing a draw node.
 */
public final class GraphicsUtils {
    private static final BlendMode[] MODES = {BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER,
            BlendMode.DST_OVER, BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP,
            BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE, BlendMode.SCREEN, BlendMode.OVERLAY,
            BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT,
            BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION, BlendMode.MULTIPLY, BlendMode.HUE,
            BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY};

    private GraphicsUtils() {
    }

    /** The Android blend mode of a Compose code (0 clear … 3 source-over … 28 luminosity); source-over for unknown codes. */
    public static BlendMode toBlendMode(int mode) {
        return mode >= 0 && mode < MODES.length ? MODES[mode] : BlendMode.SRC_OVER;
    }

    /**
     * A packed colour as an Android colour long: the same bits, except that colour-space ids from
     * 17 up are one lower on Android (Compose's id 16 is "unspecified", which Android does not have).
     */
    public static long normalizeSpace(long color) {
        long space = color & 63L;
        return space <= 16L ? color : (color & ~63L) | (space - 1L);
    }

    /** Asks for the node to be drawn again. */
    public static void invalidateDraw(NodeBase node) {
        node.invalidate();
    }
}
