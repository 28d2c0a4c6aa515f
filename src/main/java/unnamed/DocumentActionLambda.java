package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The legal document dialog's body (kind 0): a card with the document's title, then its text
 * once loaded (see ErrorMessageLambda), a note that it cannot be shown offline when loading
 * failed, or a loading line meanwhile; a Close button, which takes the focus, calls onClose.
 */
public final class DocumentActionLambda implements PainterFactory, Function2 {
    public final String document;
    public final ValueSupplier onClose;
    public final FocusRequesterTarget focusRequester;
    public final StateCell content;
    public final StateCell unavailable;
    public final byte kind;

    public DocumentActionLambda(String document, ValueSupplier onClose, FocusRequesterTarget focusRequester, StateCell content,
            StateCell unavailable, byte kind) {
        this.document = document;
        this.onClose = onClose;
        this.focusRequester = focusRequester;
        this.content = content;
        this.unavailable = unavailable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LegalDocument loaded = (LegalDocument) content.getValue();
        Modifier card = Modifiers.padding(Modifiers.background(Modifiers.sizeIn(EmptyModifier.INSTANCE, 0f, 0f, 720f, 560f),
                TextColor.SURFACE, RoundedCornerShape.of(16f)), 24f);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(ColumnMeasurer.measure(new SpecData(12.0F, true, new Diagnostics((byte) 6)), LayoutKeys.start, composer, 0),
                NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(card, NodeSetter.SET_MODIFIER);
        String title = loaded != null && loaded.title != null ? loaded.title : document;
        TextBlock.text(title, null, TextColor.ON_SURFACE, TextStyle.sp(20), new FontWeight(600), 0L, null, 0L, 0, true, 1, 0, null,
                composer, 0, 0, 0x36000);
        if (loaded != null) {
            composer.startReplaceGroup(1);
            LazyLists.lazyColumn(Modifiers.weight(EmptyModifier.INSTANCE, 1f, true), null, null,
                    new SpecData(10.0F, true, new Diagnostics((byte) 6)), null, null, false, null,
                    new ErrorMessageLambda(loaded, document, (byte) 27), composer, 0, 0);
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(2);
            String message = Boolean.TRUE.equals(unavailable.getValue())
                    ? Localizer.pick("Document indisponible hors connexion. Il est aussi sur streamly.example/" + document + ".",
                            "Document unavailable offline. It is also on streamly.example/" + document + ".")
                    : Localizer.pick("Chargement\u2026", "Loading\u2026");
            TextBlock.text(message, null, TextColor.MUTED, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3E008);
            composer.endReplaceGroup(false);
        }
        Buttons.secondaryButton(Localizer.pick("Fermer", "Close"), Modifiers.focusRequester(EmptyModifier.INSTANCE, focusRequester),
                null, onClose, composer, 0, 0);
        composer.endNode(true);
        return Unit.INSTANCE;
    }
}
