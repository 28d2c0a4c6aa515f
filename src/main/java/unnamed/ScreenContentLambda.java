/*
 * One callback class that renders a different small UI piece for each mode byte fixed at
 * construction. The pieces are a centered item preview box, a pass-through content slot, a divider
 * strip, button labels, section headings and notes. invoke receives a scope or data object, a
 * UiComposer and an Integer of change flags, and every branch returns UnitResult.INSTANCE. Each
 * branch follows the same composer protocol. Where needed it first computes change bits for its
 * first argument, then asks shouldExecute whether to emit. If not, it calls skipToGroupEnd so the
 * composer's group structure stays consistent. Text is chosen from a French and an English variant
 * by Localizer.pick.
 */
package unnamed;

import java.util.List;

public final class ScreenContentLambda implements FloatCallbackFunction {
    /**
     * Modes 3 to 24 except 21 share the button-label path; 21 and 25 to 28 are headings and notes.
     * Any other value, including negative bytes, reaches the default note branch.
     */
    public final byte mode;

    public ScreenContentLambda(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        ModifierRoot emptyModifier = ModifierRoot.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        switch (mode) {
            case 0:
                ItemInfo itemInfo = (ItemInfo) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                AlignmentSpec alignment = ScreenStrings.itemAlignment;
                // Bits of mask 6 carry the item's change state. When both are clear the caller did
                // not supply it, so it is computed here; bit 8 selects changedInstance over
                // changed. Example: flags 0 and changed returning false gives flags 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(itemInfo) : composer.changedInstance(itemInfo)) ? 4 : 2;
                }
                // The second argument is false only when the masked flags equal 18 (bit 2 and bit
                // 16 set, bit 1 clear); for instance 0x14 makes it true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    CenterAlignment centerAlignment = Modifiers.center;
                    // Outer box: its layout policy comes from rowAlignment, and the key hash and
                    // locals are captured before the node is started so they describe this
                    // position.
                    LayoutPolicy c = BoxContainer.policy(ScreenStrings.rowAlignment, false);
                    int i4 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    UiModifier applyModifier = ModifierUtils.applyModifier(composer, centerAlignment);
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = NodeFactories.DEFAULT;
                    // While the composer is inserting, a new node is created from the default
                    // factory; otherwise the existing node at this position is reused.
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals and key hash, then
                    // applyPending, and only after that the modifier. The nested box below repeats
                    // this sequence, doing its hash step through HashUpdates.setHash.
                    NodeSetter setMeasurePolicy = ScreenStrings.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy, composer, c);
                    NodeSetter setLocals = ScreenStrings.setLocals;
                    NodeUpdates.set(setLocals, composer, currentCompositionLocalScope);
                    Integer hash = i4;
                    HashSetter setCompositeKeyHash = ScreenStrings.setCompositeKeyHash;
                    NodeUpdates.set(setCompositeKeyHash, composer, hash);
                    NodeUpdates.applyPending(composer);
                    NodeSetter setModifier = ScreenStrings.setModifier;
                    NodeUpdates.set(setModifier, composer, applyModifier);
                    // Title and subtitle are read null-safely. Each of the three outcomes opens a
                    // replace group with its own key, and the empty third group still opens and
                    // closes one when neither field is set.
                    String title = itemInfo != null ? itemInfo.title : null;
                    AlignScope alignScope = AlignScope.INSTANCE;
                    if (title != null) {
                        composer.startReplaceGroup(-1948639600);
                        // The title text fills 66% of the width and 70% of the height of the box,
                        // placed by itemAlignment.
                        TextViews.showText(itemInfo.title, null, alignScope.align(Modifiers.fillHeight(Modifiers.fillWidth(emptyModifier, 0.66f), 0.7f), alignment), composer, 1572912);
                        composer.end(false);
                    } else if ((itemInfo != null ? itemInfo.subtitle : null) != null) {
                        composer.startReplaceGroup(-1948440828);
                        UiModifier a = alignScope.align(Modifiers.fillHeight(Modifiers.fillWidth(emptyModifier, 0.66f), 0.7f), alignment);
                        // Two-stop gradient from one fixed color to ColorConstants.BASE, painted
                        // behind the nested box.
                        ColorConstants[] colors = new ColorConstants[2];
                        long startColor = ModifierUtils.color(4280167506L);
                        colors[0] = new ColorConstants(startColor);
                        long endColor = ColorConstants.BASE;
                        colors[1] = new ColorConstants(endColor);
                        List list = ListHelpers.of(colors);
                        UiModifier b2 = ComposeHelpers.backgroundBrush(a, new GradientSpec(list));
                        LayoutPolicy c2 = BoxContainer.policy(ScreenStrings.overlayAlignment, false);
                        int i5 = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                        UiModifier applyModifier2 = ModifierUtils.applyModifier(composer, b2);
                        // The nested box starts its own node, so it needs the end(true) below
                        // before end(false) closes the replace group. The end(true) after the if
                        // chain closes the outer box node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, c2);
                        NodeUpdates.set(setLocals, composer, currentCompositionLocalScope2);
                        HashUpdates.setHash(i5, composer, setCompositeKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, applyModifier2);
                        // The avatar is built from the item's name and subtitle at a size of 132.
                        ComposeUiComponents.showAvatar(itemInfo.name, itemInfo.subtitle, 132.0f, null, 0.0f, composer, 384);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1948075648);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposableContent content = (ComposableContent) obj;
                UiComposer composer1 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 6) == 0) {
                    // Only identity change is checked here, through changedInstance, giving bit 4
                    // when changed and bit 2 otherwise.
                    intValue2 |= composer1.changedInstance(content) ? 4 : 2;
                }
                if (composer1.shouldExecute(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    // Flags masked by 0xe keep the change bits for content, so it sees the same
                    // state that was computed above.
                    content.render(composer1, intValue2 & 0xe);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            case 2:
                IconSpec iconSpec = (IconSpec) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer2.changed(iconSpec) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue3 & 1, (intValue3 & 0x13) != 18)) {
                    // Divider: a full-width box of height Dimensions.dividerHeight, filled with
                    // the icon spec's tint in itemShape, with Dimensions.dividerPadding passed to
                    // padding.
                    BoxContainer.box(ComposeHelpers.background(Modifiers.height(Modifiers.fillWidth(FocusUtils.padding(emptyModifier, 0.0f, Dimensions.dividerPadding, 1), 1.0f), Dimensions.dividerHeight), iconSpec.tint, ItemShapes.itemShape), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24:
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue4 = (Integer) obj3;
                // These branches never compute change bits for their scope, so only bits 1 and 16
                // count; flags 16 alone make the second argument false.
                if (composer3.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    String str;
                    long color = 0L;
                    // The two defaults masks differ only in the bit of value 4, which is cleared
                    // exactly in the branches that set a color.
                    int defaults = 262142;
                    switch (mode) {
                        case 3:
                            str = Localizer.pick("J'ai compris", "Got it");
                            break;
                        case 4:
                            str = Localizer.pick("Plus tard", "Later");
                            color = TextColor.secondary;
                            defaults = 262138;
                            break;
                        case 5:
                            str = Localizer.pick("Retirer", "Remove");
                            color = TextColor.destructive;
                            defaults = 262138;
                            break;
                        case 6:
                        // Several modes share the Cancel label; likewise 13 and 22 share OK, and
                        // 18 and 20 share Sign in.
                        case 8:
                        case 17:
                        case 23:
                        case 24:
                            str = Localizer.pick("Annuler", "Cancel");
                            break;
                        case 7:
                            str = Localizer.pick("Supprimer", "Delete");
                            color = TextColor.destructive;
                            defaults = 262138;
                            break;
                        case 9:
                            str = Localizer.pick("Créer un compte", "Create an account");
                            break;
                        case 10:
                            str = Localizer.pick("Mot de passe oublié ?", "Forgotten password?");
                            break;
                        case 11:
                            str = Localizer.pick("Créer mon compte", "Create my account");
                            break;
                        case 12:
                            str = Localizer.pick("Recevoir un code", "Get a code");
                            break;
                        case 13:
                        case 22:
                            str = Localizer.pick("Valider", "OK");
                            break;
                        case 14:
                            str = Localizer.pick("Vérifier", "Verify");
                            break;
                        case 15:
                            str = Localizer.pick("Renvoyer le code", "Resend the code");
                            break;
                        case 16:
                            str = Localizer.pick("Changer de compte", "Switch account");
                            break;
                        case 18:
                        case 20:
                            str = Localizer.pick("Se connecter", "Sign in");
                            break;
                        case 19:
                        // Every mode that reaches this switch has its own label, so the default
                        // label shares the text of case 19.
                        default:
                            str = Localizer.pick("Continuer avec Google", "Continue with Google");
                            break;
                    }
                    // When no branch sets color it stays 0L, and the mask keeps bit 4 set for that
                    // argument.
                    TextBlock.text(str, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, defaults);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 21:
                CategoryScope categoryScope = (CategoryScope) obj;
                UiComposer composerImpl = (UiComposer) obj2;
                int intValue5 = (Integer) obj3;
                if (composerImpl.shouldExecute(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    // Headings for modes 21 and 25 use the theme's textStyle, with a padding of 16
                    // passed to padding.
                    String pick = Localizer.pick("Chaînes", "Channels");
                    TextAppearance textStyle = ((Theme) composerImpl.consume(LocalTheme.current)).textStyle;
                    TextBlock.text(pick, FocusUtils.padding(emptyModifier, 16.0f, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 131068);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 25:
                CategoryScope categoryScope2 = (CategoryScope) obj;
                UiComposer composerImpl2 = (UiComposer) obj2;
                int intValue6 = (Integer) obj3;
                if (composerImpl2.shouldExecute(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    String pick2 = Localizer.pick("Au programme", "On the schedule");
                    TextAppearance textStyle2 = ((Theme) composerImpl2.consume(LocalTheme.current)).textStyle;
                    TextBlock.text(pick2, FocusUtils.padding(emptyModifier, 16.0f, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl2, 48, 0, 131068);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 26:
                CategoryScope categoryScope3 = (CategoryScope) obj;
                UiComposer composerImpl3 = (UiComposer) obj2;
                int intValue7 = (Integer) obj3;
                if (composerImpl3.shouldExecute(intValue7 & 1, (intValue7 & 0x11) != 16)) {
                    // Note branches, 26 to 28 and the default, take bodyStyle from the text theme
                    // and pass no modifier.
                    NoteBlock.text(Localizer.pick("Abonnez-vous depuis votre téléphone sur streamhub.example/premium : Premium s’active aussitôt sur cette TV.", "Subscribe from your phone on streamhub.example/en/premium: Premium turns on at once on this TV."), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TextTheme) composerImpl3.consume(LocalTextTheme.current)).bodyStyle, composerImpl3, 0, 0, 65534);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 27:
                CategoryScope categoryScope4 = (CategoryScope) obj;
                UiComposer composerImpl4 = (UiComposer) obj2;
                int intValue8 = (Integer) obj3;
                if (composerImpl4.shouldExecute(intValue8 & 1, (intValue8 & 0x11) != 16)) {
                    NoteBlock.text(Localizer.pick("L’achat dans l’application ouvre très bientôt.", "Buying in the app opens very soon."), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TextTheme) composerImpl4.consume(LocalTextTheme.current)).bodyStyle, composerImpl4, 0, 0, 65534);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 28:
                CategoryScope categoryScope5 = (CategoryScope) obj;
                UiComposer composerImpl5 = (UiComposer) obj2;
                int intValue9 = (Integer) obj3;
                if (composerImpl5.shouldExecute(intValue9 & 1, (intValue9 & 0x11) != 16)) {
                    NoteBlock.text(Localizer.pick("Gérez votre abonnement dans Google Play, sur ce compte Google.", "Manage your subscription in Google Play, on this Google account."), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TextTheme) composerImpl5.consume(LocalTextTheme.current)).bodyStyle, composerImpl5, 0, 0, 65534);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            // Catches every mode not listed above, so an unexpected byte still shows a note
            // instead of failing.
            default:
                CategoryScope categoryScope6 = (CategoryScope) obj;
                UiComposer composerImpl6 = (UiComposer) obj2;
                int intValue10 = (Integer) obj3;
                if (composerImpl6.shouldExecute(intValue10 & 1, (intValue10 & 0x11) != 16)) {
                    NoteBlock.text(Localizer.pick("Gérez votre abonnement sur streamhub.example/premium.", "Manage your subscription on streamhub.example/en/premium."), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TextTheme) composerImpl6.consume(LocalTextTheme.current)).bodyStyle, composerImpl6, 0, 0, 65534);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
