package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The parts of the profiles screen (ProfilesContentLambda; CollectionFactory and FieldUtils hand
 * them on): the profile tiles of the "Who's watching?" row, the parental PIN dialog, the profile
 * editor, and the labelled rows, sections and profile choices of its restart kinds.
 */
public final class ProfilesUi {
    private static final int KEY_TILE = 0x50726f54;
    private static final int KEY_PIN = 0x50726f50;
    private static final int KEY_EDITOR = 0x50726f45;

    private ProfilesUi() {
    }

    /**
     * A profile tile: the avatar (a "+" disc for the add entry), ringed while selected or focused,
     * the name under it, then the badge (such as "Premium") and, while managing, an edit hint. The
     * tile takes the focus; a click runs onClick. Bits of defaults: 8 leaves the modifier out, 16
     * the add flag (false).
     */
    public static void profileTile(Profile profile, boolean selected, boolean managing, Combinable modifier, boolean add,
            String badge, ValueSupplier onClick, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        boolean isAdd = (defaults & 16) == 0 && add;
        composer.startReplaceGroup(KEY_TILE);
        MutableState focused = CollectionUtils.rememberState(Boolean.FALSE, composer);
        boolean isFocused = (Boolean) focused.getValue();
        Modifier tile = Modifiers.clickable(Modifiers.onFocusChanged(Modifiers.width(base, 132f), state -> {
            focused.setValue(state.isFocused);
            return Unit.INSTANCE;
        }), true, run(onClick));
        openNode(composer, new RowColumnMeasurePolicy(false, Arrangement.spacedBy(8f, Arrangement.START), Alignment.CENTER_HORIZONTALLY), tile);
        if (isAdd) {
            Modifier disc = Modifiers.background(Modifiers.size(EmptyModifier.INSTANCE, 88f), TextColor.SURFACE_VARIANT, RoundedCornerShape.CIRCLE);
            if (isFocused) {
                disc = Modifiers.border(disc, 3f, TextColor.ACCENT, RoundedCornerShape.CIRCLE);
            }
            UiPrimitives.box(disc, Alignment.CENTER, (kotlin.jvm.functions.Function2) (c, f) -> {
                ComposeCalls.icon(Icons.PLUS, null, 36f, TextColor.ON_SURFACE, (Composer) c, 0, 0);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            ProfileAvatar.render(profile, 88f, EmptyModifier.INSTANCE, selected || isFocused, composer, 0, 0);
        }
        BasicUi.styledText(1, 0, 0, TextStyle.sp(16), isFocused || selected ? TextColor.ON_SURFACE : TextColor.SECONDARY,
                new FontWeight(isFocused ? 600 : 400), composer, null, profile.name);
        if (badge != null) {
            BasicUi.styledText(1, 0, 0, TextStyle.sp(12), TextColor.ACCENT, new FontWeight(600), composer, null, badge);
        }
        if (managing && !isAdd) {
            BasicUi.styledText(1, 0, 0, TextStyle.sp(12), TextColor.SECONDARY, null, composer, null,
                    Localization.localized("Modifier", "Edit"));
        }
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }

    /**
     * The parental PIN dialog: the PIN field (masked, digits), "Wrong PIN" while wrongPin is set,
     * then Cancel and OK. OK hands the PIN typed to onSubmit; Cancel, Back and a tap outside run
     * onDismiss.
     */
    public static void pinDialog(boolean wrongPin, ValueSupplier onDismiss, ComposeFunction onSubmit, Composer composer, int changed) {
        pinDialog(wrongPin, null, onDismiss, onSubmit, composer, changed);
    }

    /** The same, its PIN field showing field (null: a state of its own), which the caller may empty. */
    public static void pinDialog(boolean wrongPin, MutableState field, ValueSupplier onDismiss, ComposeFunction onSubmit, Composer composer, int changed) {
        ComposeLambda2 content = (c, flags) -> {
            pinContent(wrongPin, field, onDismiss, onSubmit, (Composer) c);
            return Unit.INSTANCE;
        };
        Dialogs.dialog(run(onDismiss), null, content, composer, 0);
    }

    private static void pinContent(boolean wrongPin, MutableState field, ValueSupplier onDismiss, ComposeFunction onSubmit, Composer composer) {
        composer.startReplaceGroup(KEY_PIN);
        MutableState own = CollectionUtils.rememberState("", composer);
        MutableState pin = field != null ? field : own;
        openNode(composer, new RowColumnMeasurePolicy(false, Arrangement.spacedBy(12f, Arrangement.START), Alignment.START), card(420f));
        new ComposeViewBinder((byte) 13).j(composer, 0);
        textField((String) pin.getValue(), pin, new PasswordMask(), new KeyboardOptions(8, 0), composer);
        if (wrongPin) {
            BasicUi.styledText(1, 0, 0, TextStyle.sp(14), TextColor.ERROR, null, composer, null,
                    Localization.localized("Code incorrect", "Wrong PIN"));
        }
        buttonRow(composer);
        Buttons.secondaryButton(Localization.localized("Annuler", "Cancel"), EmptyModifier.INSTANCE, null, onDismiss, composer, 0, 0);
        Buttons.primaryButton(Localization.localized("Valider", "OK"), EmptyModifier.INSTANCE, !((String) pin.getValue()).isEmpty(), null,
                (Action) () -> onSubmit.invoke(pin.getValue()), composer, 0, 0);
        composer.endNode(true);
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }

    /**
     * The profile editor: its title, the first commit's form (ProfileEditorContent kind 0: the name
     * field, the kids switch, left out for a kids profile, which only the parental PIN may leave, and a
     * delete link when deletable), then Cancel and Save. onSave gets
     * (name, kids, delete): Save hands delete false, the link true; Cancel and Back run onClose.
     * existing is null for a new profile.
     */
    public static void profileEditor(Profile existing, boolean deletable, ValueSupplier onClose, FloatCallbackFunction onSave,
            Composer composer, int changed) {
        composer.startReplaceGroup(KEY_EDITOR);
        MutableState name = CollectionUtils.rememberState(existing != null ? existing.name : "", composer);
        MutableState kids = CollectionUtils.rememberState(existing != null && existing.restricted, composer);
        openNode(composer, new RowColumnMeasurePolicy(false, Arrangement.spacedBy(16f, Arrangement.START), Alignment.START),
                Modifiers.padding(Modifiers.width(EmptyModifier.INSTANCE, 560f), 48f));
        BasicUi.styledText(1, 0, 0, TextStyle.sp(24), TextColor.ON_SURFACE, new FontWeight(600), composer, null, existing == null
                ? Localization.localized("Nouveau profil", "New profile") : Localization.localized("Modifier le profil", "Edit profile"));
        ac1 handler = (first, second, third) -> onSave.invoke(first, second, third);
        new ProfileEditorContent(existing, deletable, handler, name, kids).j(composer, 0);
        buttonRow(composer);
        Buttons.secondaryButton(Localization.localized("Annuler", "Cancel"), EmptyModifier.INSTANCE, null, onClose, composer, 0, 0);
        Buttons.primaryButton(Localization.localized("Enregistrer", "Save"), EmptyModifier.INSTANCE, !Texts.isBlank((String) name.getValue()), null,
                (Action) () -> onSave.invoke(name.getValue(), kids.getValue(), Boolean.FALSE), composer, 0, 0);
        composer.endNode(true);
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }

    /** A label and its value on one line; the value in the accent colour when highlighted. */
    public static void labeledText(boolean highlighted, String label, String value, Composer composer, int changed) {
        openNode(composer, new RowColumnMeasurePolicy(true, Arrangement.spacedBy(8f, Arrangement.START), Alignment.CENTER_VERTICALLY),
                EmptyModifier.INSTANCE);
        BasicUi.styledText(1, 0, 0, TextStyle.sp(14), TextColor.SECONDARY, null, composer, null, label);
        BasicUi.styledText(1, 0, 0, TextStyle.sp(14), highlighted ? TextColor.ACCENT : TextColor.ON_SURFACE, null, composer, null, value);
        composer.endNode(true);
    }

    /** A section card holding content; outlined in the accent colour when highlighted. */
    public static void section(boolean highlighted, Combinable modifier, ComposableContent content, Composer composer, int changed) {
        RoundedCornerShape shape = RoundedCornerShape.of(16f);
        Modifier box = Modifiers.background(modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier, TextColor.SURFACE, shape);
        if (highlighted) {
            box = Modifiers.border(box, 2f, TextColor.ACCENT, shape);
        }
        openNode(composer, new RowColumnMeasurePolicy(false, Arrangement.spacedBy(8f, Arrangement.START), Alignment.START),
                Modifiers.padding(box, 16f));
        content.render(composer, 0);
        composer.endNode(true);
    }

    /** A profile to tick: a box (ticked while checked), the avatar and the name; a click runs onClick. */
    public static void profileCheckbox(Profile profile, boolean checked, ValueSupplier onClick, Composer composer, int changed) {
        Modifier row = Modifiers.clickable(Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, run(onClick));
        openNode(composer, new RowColumnMeasurePolicy(true, Arrangement.spacedBy(12f, Arrangement.START), Alignment.CENTER_VERTICALLY), row);
        RoundedCornerShape corner = RoundedCornerShape.of(6f);
        Modifier tick = Modifiers.border(Modifiers.background(Modifiers.size(EmptyModifier.INSTANCE, 22f),
                checked ? TextColor.ACCENT : TextColor.SURFACE_VARIANT, corner), 1.5f, checked ? TextColor.ACCENT : TextColor.OUTLINE, corner);
        UiPrimitives.box(tick, Alignment.CENTER, (kotlin.jvm.functions.Function2) (c, f) -> {
            if (checked) {
                ComposeCalls.icon(Icons.CHECK, null, 14f, TextColor.ON_ACCENT, (Composer) c, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        ProfileAvatar.render(profile, 32f, EmptyModifier.INSTANCE, false, composer, 0, 0);
        BasicUi.styledText(1, 0, 0, TextStyle.sp(16), TextColor.ON_SURFACE, null, composer, null, profile.name);
        composer.endNode(true);
    }

    private static Modifier card(float width) {
        return Modifiers.padding(Modifiers.background(Modifiers.width(EmptyModifier.INSTANCE, width), TextColor.SURFACE,
                RoundedCornerShape.of(16f)), 24f);
    }

    /** Opens the row of a form's buttons, at the end; the caller closes it. */
    private static void buttonRow(Composer composer) {
        openNode(composer, new RowColumnMeasurePolicy(true, Arrangement.spacedBy(12f, Arrangement.END), Alignment.CENTER_VERTICALLY),
                Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f));
    }

    static void textField(String value, MutableState state, Object mask, Object keyboard, Composer composer) {
        CoreKit.outlinedField(value, new ComposeFunction1() {
            @Override
            public Object invoke(Object text) {
                state.setValue(text);
                return Unit.INSTANCE;
            }
        }, Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), false, null, null, null, null, mask, keyboard, null, true, 1, 1,
                RoundedCornerShape.of(8f), FieldDefaults.colors(null, composer), composer, 0, 0, 0);
    }

    private static Function0<Unit> run(ValueSupplier action) {
        return () -> {
            action.get();
            return Unit.INSTANCE;
        };
    }

    private static void openNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(policy, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(ComposeHelpers.materializeModifier(composer, modifier), NodeSetter.SET_MODIFIER);
    }
}
