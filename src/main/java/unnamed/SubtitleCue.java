/*
 * Holds one subtitle cue as immutable fields, with a mutable Builder to change it: buildUpon
 * copies every field into a Builder, the caller changes fields, and build passes them back in
 * constructor order to make a new cue. The KEY_ constants give one Bundle key per index 0 to 19
 * through Util.defineKey.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * A subtitle cue (media3 Cue): text or a bitmap, with its alignments, line, position, size, window
 * colour, vertical type, shear and z-index. -Float.MAX_VALUE and Integer.MIN_VALUE mark unset values.
 * The KEY_ names are the Bundle keys media3 Cue.toBundle writes, so bundled cues read back.
 */
public final class SubtitleCue {
    /**
     * Each key's index is its place in this list; changing an index changes the key that bundles
     * are written and read with.
     */
    public static final String KEY_TEXT = Util.defineKey(0);
    public static final String KEY_TEXT_ALIGNMENT = Util.defineKey(1);
    public static final String KEY_MULTI_ROW_ALIGNMENT = Util.defineKey(2);
    public static final String KEY_BITMAP = Util.defineKey(3);
    public static final String KEY_LINE = Util.defineKey(4);
    public static final String KEY_LINE_TYPE = Util.defineKey(5);
    public static final String KEY_LINE_ANCHOR = Util.defineKey(6);
    public static final String KEY_POSITION = Util.defineKey(7);
    public static final String KEY_POSITION_ANCHOR = Util.defineKey(8);
    public static final String KEY_TEXT_SIZE_TYPE = Util.defineKey(9);
    public static final String KEY_TEXT_SIZE = Util.defineKey(10);
    public static final String KEY_SIZE = Util.defineKey(11);
    public static final String KEY_BITMAP_HEIGHT = Util.defineKey(12);
    public static final String KEY_WINDOW_COLOR = Util.defineKey(13);
    public static final String KEY_WINDOW_COLOR_SET = Util.defineKey(14);
    public static final String KEY_VERTICAL_TYPE = Util.defineKey(15);
    public static final String KEY_SHEAR_DEGREES = Util.defineKey(16);
    public static final String KEY_SPANS = Util.defineKey(17);
    /**
     * Bitmap bytes and spans have keys here but no fields of their own in this class.
     */
    public static final String KEY_BITMAP_BYTES = Util.defineKey(18);
    public static final String KEY_Z_INDEX = Util.defineKey(19);

    /**
     * Text and bitmap are both stored as given; nothing here checks that only one of them is set.
     */
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    /**
     * windowColorSet is kept apart from windowColor, so a colour value of 0 can still be told from
     * no colour.
     */
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;
    public final int zIndex;

    /**
     * Parameters are stored with no checks; neighbouring ones often share a type (the floats line
     * and position, the int anchors and types), so a call that swaps two of them still compiles.
     */
    public SubtitleCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment,
            Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor,
            int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet,
            int windowColor, int verticalType, float shearDegrees, int zIndex) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
        this.zIndex = zIndex;
    }

    /** A builder holding this cue's values, to make a changed copy. */
    public Builder buildUpon() {
        // Text and bitmap references are shared with the copy, not duplicated, so both cues hold
        // the same bitmap object.
        Builder b = new Builder();
        b.text = text;
        b.textAlignment = textAlignment;
        b.multiRowAlignment = multiRowAlignment;
        b.bitmap = bitmap;
        b.line = line;
        b.lineType = lineType;
        b.lineAnchor = lineAnchor;
        b.position = position;
        b.positionAnchor = positionAnchor;
        b.textSizeType = textSizeType;
        b.textSize = textSize;
        b.size = size;
        b.bitmapHeight = bitmapHeight;
        b.windowColorSet = windowColorSet;
        b.windowColor = windowColor;
        b.verticalType = verticalType;
        b.shearDegrees = shearDegrees;
        b.zIndex = zIndex;
        return b;
    }

    /** The values of a cue being changed (media3 Cue.Builder); build makes the cue. */
    public static final class Builder {
        /**
         * Fields start at Java defaults (null, 0, false), not at the unset markers, so a Builder
         * made with new instead of buildUpon gives line and position 0 unless set.
         */
        public CharSequence text;
        public Layout.Alignment textAlignment;
        public Layout.Alignment multiRowAlignment;
        public Bitmap bitmap;
        public float line;
        public int lineType;
        public int lineAnchor;
        public float position;
        public int positionAnchor;
        public int textSizeType;
        public float textSize;
        public float size;
        public float bitmapHeight;
        public boolean windowColorSet;
        public int windowColor;
        public int verticalType;
        public float shearDegrees;
        public int zIndex;

        public SubtitleCue build() {
            // Arguments go in constructor order, where windowColorSet comes before windowColor,
            // unlike the KEY_ order.
            return new SubtitleCue(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                    positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType,
                    shearDegrees, zIndex);
        }
    }
}
