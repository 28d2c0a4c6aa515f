/*
 * Fills the lazy-list scope passed to invoke with three parts, in order: one item keyed "summary",
 * one item per entry of document.sections, and one item keyed "version". The sections list is read
 * once, when invoke runs, and its size fixes how many section items there are. The text inside
 * each item is read only when that item composes with the composer it is handed.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A legal document's text as lazy-list content (kind 27): its summary, then each section's
 * heading and paragraphs, then a line with the version and where the document is also published.
 */
public final class ErrorMessageLambda implements ComposeFunction {
    public final LegalDocument document;
    public final String slug;
    public final byte kind;

    public ErrorMessageLambda(LegalDocument document, String slug, byte kind) {
        this.document = document;
        this.slug = slug;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ObservedState scope = (ObservedState) arg;
        scope.item("summary", (Function3) (item, c, flags) -> {
            TextBlock.text(document.summary, null, TextColor.ON_SURFACE, TextStyle.sp(16), null, 0L, null, 0L, 0, true, 0, 0, null,
                    (Composer) c, 0, 0, 0x36000);
            return Unit.INSTANCE;
        });
        List sections = document.sections;
        // The index handed back to this lambda is boxed and is looked up in the same sections list
        // captured above. So the item count and the lookups always agree for this invocation.
        scope.items(sections.size(), null, null, (Function4) (item, index, c, flags) -> {
            LegalSection section = (LegalSection) sections.get((Integer) index);
            // The heading and its paragraphs one under the other.
            UiPrimitives.column(EmptyModifier.INSTANCE, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, f2) -> {
                Composer composer = (Composer) c2;
                TextBlock.text(section.heading, null, TextColor.ON_SURFACE, TextStyle.sp(18), new FontWeight(600), 0L, null, 0L, 0, true,
                        0, 0, null, composer, 0, 0, 0x36000);
                // Every paragraph gets 6 of top padding, which separates it from the heading or
                // from the paragraph before it. A section with no paragraphs shows only its
                // heading.
                for (Object paragraph : section.paragraphs) {
                    TextBlock.text((String) paragraph, Modifiers.padding(EmptyModifier.INSTANCE, 0f, 6f, 0f, 0f), TextColor.MUTED,
                            TextStyle.sp(15), null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x36000);
                }
                return Unit.INSTANCE;
            }, (Composer) c);
            return Unit.INSTANCE;
        });
        scope.item("version", (Function3) (item, c, flags) -> {
            // With a null version the line starts straight with the publication text. Otherwise a
            // version such as "2" becomes "2 · " in front of it. Localizer.pick supplies one of
            // the two wordings, and the slug is appended last.
            String version = document.version == null ? "" : document.version + " \u00b7 ";
            TextBlock.text(version + Localizer.pick("aussi sur streamly.example/", "also on streamly.example/") + slug, null,
                    TextColor.MUTED, TextStyle.sp(13), null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) c, 0, 0, 0x36000);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
