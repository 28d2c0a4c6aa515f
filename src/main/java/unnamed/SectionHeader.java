package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The item that opens a section of a sectioned list (scope, composer, changed; kind 4): a thin
 * outline-coloured rule with space above and below, since a section carries no title of its own.
 */
public final class SectionHeader implements Function3 {
    public final Section section;
    public final byte kind;

    public SectionHeader(Section section, byte kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        Modifier rule = Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                FocusModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0), 1.0f), 1.0f), TextColor.OUTLINE, Shapes.RECTANGLE);
        Boxes.box(rule, composer, 0);
        return Unit.INSTANCE;
    }
}
