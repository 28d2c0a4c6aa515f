package unnamed;

/**
 * The app's text styles, read by the screens from a composition local (see LocalColors). Sizes suit
 * a TV seen from the sofa; colours are left to the caller (white by default on the dark screens).
 * The constructor takes the compiled call's slots in order and a default mask: a slot that is null
 * or whose bit is set takes the default style. Of the last four slots (display, overline, link, code)
 * only link is read (linkStyle).
 */
public final class TextColors {
    public final TextAppearance headline;
    public final TextAppearance title;
    public final TextAppearance subhead;
    public final TextAppearance body;
    public final TextAppearance small;
    public final TextAppearance label;
    public final TextAppearance caption;
    public final TextAppearance button;
    public final TextAppearance textStyle;
    public final TextAppearance headlineStyle;
    public final TextAppearance titleStyle;
    public final TextAppearance bodyStyle;
    public final TextAppearance smallBodyStyle;
    public final TextAppearance labelStyle;
    public final TextAppearance captionStyle;
    /** The headline style under the name the search screen reads it by. */
    public final TextAppearance heading;
    /** The title, small and link styles under the names the terms and document screens read them by. */
    public final TextAppearance headerStyle;
    public final TextAppearance smallStyle;
    public final TextAppearance linkStyle;

    public TextColors(TextAppearance headline, TextAppearance title, TextAppearance subhead, TextAppearance body, TextAppearance small,
            TextAppearance label, TextAppearance caption, TextAppearance button, TextAppearance textStyle, TextAppearance display,
            TextAppearance overline, TextAppearance link, TextAppearance code, int defaults) {
        this.headline = pick(headline, defaults, 0, 28, 700, 0);
        this.title = pick(title, defaults, 1, 20, 600, 0);
        this.subhead = pick(subhead, defaults, 2, 16, 500, 0);
        this.body = pick(body, defaults, 3, 15, 400, 20);
        this.small = pick(small, defaults, 4, 13, 400, 18);
        this.label = pick(label, defaults, 5, 14, 500, 0);
        this.caption = pick(caption, defaults, 6, 12, 400, 16);
        this.button = pick(button, defaults, 7, 15, 600, 0);
        this.textStyle = pick(textStyle, defaults, 8, 16, 400, 0);
        this.headlineStyle = this.headline;
        this.titleStyle = this.title;
        this.bodyStyle = this.body;
        this.smallBodyStyle = this.small;
        this.labelStyle = this.label;
        this.captionStyle = this.caption;
        this.heading = this.headline;
        this.headerStyle = this.title;
        this.smallStyle = this.small;
        this.linkStyle = pick(link, defaults, 11, 14, 500, 0);
    }

    private static TextAppearance pick(TextAppearance given, int defaults, int bit, int sizeSp, int weight, int lineHeightSp) {
        if (given != null && (defaults & (1 << bit)) == 0) {
            return given;
        }
        return new TextAppearance(0L, TextStyle.sp(sizeSp), new FontWeight(weight), null, 0L, 0,
                lineHeightSp == 0 ? 0L : TextStyle.sp(lineHeightSp), 0);
    }
}
