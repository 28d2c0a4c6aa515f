package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;
import kotlin.Unit;

/**
 * A label as composable content (composer, changed): the text of a field label or placeholder
 * (kinds 0, 3, 4), of a context-menu action (8), of a text classification (28) or of one of its
 * remote actions (29). Kind 5 is the restart block of LocalLookup.hintBox with its text.
 */
public final class LabelLambda implements ComposeLambda2 {
    public final Object label;
    public final int changed;
    public final byte kind;

    public LabelLambda(String text, byte kind) {
        this(text, 0, kind);
    }

    public LabelLambda(MenuAction action, byte kind) {
        this(action, 0, kind);
    }

    public LabelLambda(TextClassification classification, byte kind) {
        this(classification, 0, kind);
    }

    public LabelLambda(RemoteAction action, byte kind) {
        this(action, 0, kind);
    }

    public LabelLambda(String text, int changed, byte kind) {
        this((Object) text, changed, kind);
    }

    private LabelLambda(Object label, int changed, byte kind) {
        this.label = label;
        this.changed = changed;
        this.kind = kind;
    }

    /** The text shown. */
    public String text() {
        if (label instanceof MenuAction) {
            return ((MenuAction) label).label;
        }
        if (label instanceof TextClassification) {
            CharSequence text = ((TextClassification) label).getLabel();
            return text == null ? "" : text.toString();
        }
        if (label instanceof RemoteAction) {
            return ((RemoteAction) label).getTitle().toString();
        }
        return (String) label;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        if (kind == 5) {
            LocalLookup.hintBox(text(), composer, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int f = (Integer) flags;
        if (composer.shouldRender(f & 1, (f & 3) != 2)) {
            TextBlock.text(text(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
