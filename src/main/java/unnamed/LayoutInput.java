package unnamed;

/**
 * What a text layout was made from that its painter reads again: the style and the overflow
 * mode (1 clip, 2 ellipsis, 3 visible: overflowing text is drawn outside the bounds).
 */
public final class LayoutInput {
    public final Style style;
    public final int overflow;

    public LayoutInput(Style style, int overflow) {
        this.style = style;
        this.overflow = overflow;
    }

    /** The text style of a layout: its span style and the colour that comes from it. */
    public static final class Style {
        public final TextSpanStyle spanStyle;

        public Style(TextSpanStyle spanStyle) {
            this.spanStyle = spanStyle;
        }

        /** The packed text colour; unspecified when the foreground is a brush or unset. */
        public long color() {
            return spanStyle.foreground.color();
        }
    }
}
