package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The items of a loaded legal document's list: its summary, each section's heading and
 * paragraphs, the version line with the document's web address (slug), and a Back button that
 * the focus requester reaches.
 */
public final class DocumentBodyLambda implements lb1 {
    public final LegalDocument document;
    public final q71 focusRequester;
    public final jb1 onBack;
    public final String slug;
    public final byte kind;

    public DocumentBodyLambda(LegalDocument document, q71 focusRequester, jb1 onBack, String slug, byte kind) {
        this.document = document;
        this.focusRequester = focusRequester;
        this.onBack = onBack;
        this.slug = slug;
        this.kind = kind;
    }

    @Override
    public Object a(Object scopeObj) {
        ObservedState scope = (ObservedState) scopeObj;
        if (!Texts.isBlank(document.summary)) {
            text(scope, document.summary, false, TextColor.onBackground);
        }
        for (LegalSection section : document.sections) {
            if (section.heading != null && !Texts.isBlank(section.heading)) {
                text(scope, section.heading, true, TextColor.onBackground);
            }
            for (Object paragraph : section.paragraphs) {
                text(scope, String.valueOf(paragraph), false, TextColor.secondaryText);
            }
        }
        if (document.version != null) {
            text(scope, LocalizedText.of("Version " + document.version + " \u00b7 aussi sur docs.example/" + slug,
                    "Version " + document.version + " \u00b7 also on docs.example/" + slug), false, TextColor.mutedText);
        }
        scope.item(null, new ComposableBlock(-1470402203, true, (Function3) (item, composer, changed) -> {
            Buttons.secondaryButton(LocalizedText.of("Retour", "Back"), ts1.J(EmptyModifier.INSTANCE, focusRequester), true, null, false,
                    onBack, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }

    private static void text(ObservedState scope, String text, boolean heading, long color) {
        scope.item(null, new ComposableBlock(heading ? 1907410652 : 1907410653, true, (Function3) (item, composerObj, changed) -> {
            Composer composer = (Composer) composerObj;
            Typography typography = (Typography) composer.consume(TypographyLocals.localTypography);
            Texts.Text(text, null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, heading ? typography.titleMedium : typography.bodyMedium,
                    composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }));
    }
}
