package unnamed;

import java.util.Collections;
import java.util.Map;

/** Layout defaults as the sheet, insets and timeline code name them. */
public final class LayoutDefaults {
    /** A layout that reports no alignment lines. */
    public static final Map<?, ?> noAlignmentLines = Collections.emptyMap();
    /** Children packed at the top of a column. */
    public static final Arrangement top = Arrangement.TOP;

    private LayoutDefaults() {
    }

    /** The modifier moved right by dp (negative: left) without changing its layout size. */
    public static Modifier offsetX(EmptyModifier modifier, float dp) {
        return Modifiers.offset(modifier, dp, 0f);
    }
}
