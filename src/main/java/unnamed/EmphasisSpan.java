package unnamed;

import androidx.media3.common.text.LanguageFeatureSpan;

/** Emphasis marks on the spanned text (media3 TextEmphasisSpan): mark shape, fill and position. */
public final class EmphasisSpan implements LanguageFeatureSpan {
    public static final String KEY_MARK_SHAPE = Util.defineKey(0);
    public static final String KEY_MARK_FILL = Util.defineKey(1);
    public static final String KEY_POSITION = Util.defineKey(2);

    public final int markShape;
    public final int markFill;
    public final int position;

    public EmphasisSpan(int markShape, int markFill, int position) {
        this.markShape = markShape;
        this.markFill = markFill;
        this.position = position;
    }
}
