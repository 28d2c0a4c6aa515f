package unnamed;

import androidx.media3.common.text.LanguageFeatureSpan;

/** Ruby text over (or under) the spanned base text (media3 RubySpan); position is a TextAnnotation position. */
public final class RubyTextSpan implements LanguageFeatureSpan {
    public static final String KEY_TEXT = Util.defineKey(0);
    public static final String KEY_POSITION = Util.defineKey(1);

    public final String rubyText;
    public final int position;

    public RubyTextSpan(String rubyText, int position) {
        this.rubyText = rubyText;
        this.position = position;
    }
}
