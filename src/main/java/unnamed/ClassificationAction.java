package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * A text context menu item offered by the text classifier: the classification, which of its
 * actions (a negative index: its primary action) and the action's icon, null for none.
 */
public final class ClassificationAction extends WrappedValue {
    public final TextClassification classification;
    public final int index;
    public final Drawable icon;

    public ClassificationAction(Object key, TextClassification classification, int index, Drawable icon) {
        super(key);
        this.classification = classification;
        this.index = index;
        this.icon = icon;
    }
}
