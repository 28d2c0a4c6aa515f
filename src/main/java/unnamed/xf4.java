/*
 * Passes Material's Text call to Texts.Text with every argument in the same order, casting only
 * the modifier from mo2 to Combinable, so the changed and defaults bit masks keep their meaning.
 */
package unnamed;

/** Material's Text under the build's short name (see Texts.Text). */
public final class xf4 {
    private xf4() {
    }

    public static void b(String text, mo2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        Texts.Text(text, (Combinable) modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
