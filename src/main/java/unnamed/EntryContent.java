package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * An entry of a sectioned list (scope, index, composer, changed; kind 1): its text, in the body
 * style, 4dp above and below.
 */
public final class EntryContent implements ChannelVisitor {
    public final List entries;
    public final byte kind;

    public EntryContent(List entries, byte kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        Typography typography = (Typography) composer.consume(TypographyLocals.localTypography);
        String text = String.valueOf(entries.get(((Number) index).intValue()));
        Texts.Text(text, FocusModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0), TextColor.onBackground, 0L, null, 0L, 0L,
                2, true, Integer.MAX_VALUE, 1, null, typography.bodyLarge, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
