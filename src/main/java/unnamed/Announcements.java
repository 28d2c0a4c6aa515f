package unnamed;

/**
 * A backend message (RouteEntry) on the main screen: as a dialog, or as a banner card. Both show
 * the title and body, the message's action button when it has an action (its label, or "Open"),
 * and a close button that dismisses the message.
 */
public final class Announcements {
    private Announcements() {
    }

    public static void dialog(Announcement announcement, ValueSupplier onOpen, ValueSupplier onDismiss, Composer composer, int changed) {
        Dialogs.dialog(() -> onDismiss.get(), null, (c, flags) -> {
            card((RouteEntry) announcement, onOpen, onDismiss, EmptyModifier.INSTANCE, (Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }

    public static void banner(Announcement announcement, ValueSupplier onOpen, ValueSupplier onDismiss, Combinable modifier,
            Composer composer, int changed) {
        card((RouteEntry) announcement, onOpen, onDismiss, modifier, composer);
    }

    private static void card(RouteEntry entry, ValueSupplier onOpen, ValueSupplier onDismiss, Combinable modifier, Composer composer) {
        composer.startReplaceGroup(0x416e6e63);
        RoundedCornerShape shape = RoundedCornerShape.of(16f);
        Modifier m = Modifiers.padding(Modifiers.background((Modifier) modifier, TextColor.SURFACE, shape), 24f, 20f, 24f, 20f);
        UiPrimitives.column(m, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
            Composer inner = (Composer) c;
            BasicUi.styledText(1, 0, 0, TextStyle.sp(18), TextColor.ON_SURFACE, FontWeights.bold, inner, null, entry.title);
            BasicUi.styledText(1, 0, 0, TextStyle.sp(15), TextColor.ON_SURFACE, null, inner, null, entry.body);
            if (!"none".equals(entry.action)) {
                String label = entry.actionLabel != null ? entry.actionLabel : Localization.localized("Ouvrir", "Open");
                Buttons.primaryButton(label, EmptyModifier.INSTANCE, true, null, onOpen, inner, 0, 0);
            }
            Buttons.textButton(Localization.localized("Fermer", "Close"), EmptyModifier.INSTANCE, true, null, false, onDismiss, inner, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup(false);
    }
}
