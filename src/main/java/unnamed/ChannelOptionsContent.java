/*
 * Renders one of three pieces of composable content, chosen by the kind byte. Kind 0 is a channel
 * card body with an image or gradient placeholder and an optional progress bar. Kind 1 is a
 * channel options sheet with watch, favourite, hide-category and technical-details entries. Any
 * other kind is a subscribe button labelled with the formatted price. The five arg fields carry
 * each case's inputs and are cast back in invoke, so the constructor arguments must match the
 * types that kind expects. Every layout node is built the same way, and click actions live in the
 * composer's remembered slots, rebuilt only when their inputs change.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import java.util.List;

public final class ChannelOptionsContent implements FloatCallbackFunction {
    /**
     * Selects the switch case in invoke: 0 and 1 have their own cases, and any other value falls
     * through to the subscribe button.
     */
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * Always kind 0. progress goes to arg5, while the three strings after it go to arg2, arg3 and
     * arg4, which is the order case 0 reads them back in.
     */
    public ChannelOptionsContent(String imageUrl, Float progress, String channelName, String channelLogo, String title) {
        kind = 0;
        this.arg1 = imageUrl;
        this.arg5 = progress;
        this.arg2 = channelName;
        this.arg3 = channelLogo;
        this.arg4 = title;
    }

    /**
     * Used for every kind. No type is checked here, so a wrong argument type shows up only as a
     * ClassCastException when invoke casts it.
     */
    public ChannelOptionsContent(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        // The shared values are read once before the switch, so every case uses the same node
        // factory, base modifier, empty-slot sentinel and result.
        NodeFactory factory = LayoutNodes.factory;
        EmptyModifier base = BaseModifier.INSTANCE;
        // Sentinel compared with rememberedValue below. A match means no action has been stored in
        // that slot yet, so one is created and stored.
        SlotMarker empty = Slots.EMPTY;
        VoidResult result = VoidResult.INSTANCE;
        boolean falseValue = false;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // kind selects which content this instance renders
        switch (kind) {
            case 0:
                {
                    // Recorded in the flags when the scope reports no change; 4 is recorded when
                    // it does.
                    int unchanged = 2;
                    NodeSetter setModifier = LayoutSupport.setModifier;
                    KeyHashSetter setKeyHash = LayoutSupport.setKeyHash;
                    NodeSetter setLocals = LayoutSupport.setLocals;
                    NodeSetter setMeasurePolicy = LayoutSupport.setMeasurePolicy;
                    String imageUrl = (String) arg1;
                    Number progress = (Float) arg5;
                    String channelName = (String) arg2;
                    String channelLogo = (String) arg3;
                    String title = (String) arg4;
                    CardScope scope = (CardScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // The scope is checked only when the caller left both bits under mask 6 clear;
                    // the check then sets exactly one of those bits.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedInstance(scope) ? 4 : unchanged;
                    }
                    // The second argument is false only when bits 0x02 and 0x10 are set and 0x01
                    // is clear. For example, flags 0 with an unchanged scope become 2, and 2 &
                    // 0x13 is 2, not 18, so the argument is true. When shouldExecute returns
                    // false, the group is skipped.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // A non-null image URL is drawn filling the card; otherwise a gradient box
                        // is drawn in its place.
                        if (imageUrl != null) {
                            composer.startGroup(-33719316);
                            RemoteImage.show(imageUrl, null, SizeModifiers.fillMaxSize, composer, 1573296);
                            composer.end(false);
                        } else {
                            composer.startGroup(-33591038);
                            // gradient placeholder with the channel logo or the title
                            SizeModifier fillSize = SizeModifiers.fillMaxSize;
                            // A two-stop gradient from gradientStart to gradientEnd becomes the
                            // box background over the full size.
                            ColorValue[] colors = new ColorValue[2];
                            long startColor = AppColors.gradientStart;
                            colors[0] = new ColorValue(startColor);
                            long endColor = AppColors.gradientEnd;
                            colors[1] = new ColorValue(endColor);
                            List list = Lists.of(colors);
                            UiModifier modifier = BasicUi.backgroundBrush(fillSize, new GradientBrush(list, null, 0L, 9187343241974906880L));
                            // Centre alignment puts the logo or the title text in the middle of
                            // the placeholder.
                            BoxPolicy policy = BoxLayouts.boxPolicy(LayoutSupport.center, false);
                            int hashCode = Long.hashCode(composer.keyHash);
                            LocalsMap locals = composer.currentLocals();
                            UiModifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
                            // The node is created from the factory when the composer is inserting
                            // and reused otherwise. Only then are the measure policy, locals, key
                            // hash and modifier written to it. The same sequence repeats for every
                            // layout node in this class.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, policy);
                            NodeUpdater.set(setLocals, composer, locals);
                            NodeUpdater.set(setKeyHash, composer, hashCode);
                            NodeUpdater.finishKeyHash(composer);
                            NodeUpdater.set(setModifier, composer, materialized);
                            // Whether the logo is shown depends on channelName only. channelLogo
                            // may still be null and is passed through as it is, at size 56.
                            if (channelName != null) {
                                composer.startGroup(-2043238516);
                                ChannelUi.channelLogo(channelLogo, channelName, 56.0F, null, 0.0F, composer, 384);
                                composer.end(false);
                            } else {
                                composer.startGroup(-2043119786);
                                // With no channel name, the title is shown instead. It is padded
                                // by 16 and uses the label style from the current type scale and
                                // the secondary text colour.
                                TextStyleSpec textStyle = ((TypeScale) composer.consume(TypeScaleLocal.current)).label;
                                long textColor = AppColors.secondaryText;
                                TextViews.text(title, Paddings.padding(base, 16.0F), textColor, 0L, null, 0L, 0L, 2, false, 2, 0, null, textStyle, composer, 48, 3120,
                                        55288);
                                composer.end(false);
                            }
                            // end(true) closes the box node and end(false) closes the group opened
                            // for the placeholder branch. Each startNode pairs with end(true) and
                            // each startGroup with end(false).
                            composer.end(true);
                            composer.end(false);
                        }
                        // A null progress still opens and closes an empty group, so both branches
                        // leave the same group structure.
                        if (progress == null) {
                            composer.startGroup(-33028420);
                            composer.end(false);
                        } else {
                            composer.startGroup(-33028419);
                            float floatValue = progress.floatValue();
                            // The track is a bar of height 4, stretched to full width and aligned
                            // to the bottom centre of the card scope.
                            UiModifier modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(scope.align(base, LayoutSupport.bottomCenter), 1.0F), 4.0F);
                            long trackColor = ComposeHelpers.colorOf(1711737620);
                            Shape shape = AppShapes.rectangle;
                            UiModifier track = BasicUi.background(modifier, trackColor, shape);
                            BoxPolicy policy = BoxLayouts.boxPolicy(LayoutSupport.topStart, false);
                            int hashCode = Long.hashCode(composer.keyHash);
                            LocalsMap locals = composer.currentLocals();
                            UiModifier materialized = ComposeHelpers.materializeModifier(composer, track);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, policy);
                            NodeUpdater.set(setLocals, composer, locals);
                            NodeUpdater.set(setKeyHash, composer, hashCode);
                            NodeUpdater.finishKeyHash(composer);
                            NodeUpdater.set(setModifier, composer, materialized);
                            // The fill fraction is the progress clamped to 0..1: 0.4 passes as
                            // 0.4, 1.3 becomes 1.0 and -0.2 becomes 0.0. The fill uses the
                            // highlight colour and the track's rectangle shape.
                            BoxLayouts.box(BasicUi.background(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(base, MathUtil.clamp(floatValue, 0.0F, 1.0F)), 1.0F), AppColors.highlight, shape), composer, 0);
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        // Skips the rest of this group instead of emitting its content.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    // The options sheet takes onClose, the view model, the channel entry, a
                    // coroutine scope for the hide action, and the state that shows or hides the
                    // technical details.
                    Action onClose = (Action) arg1;
                    MainViewModel controller = (MainViewModel) arg2;
                    ChannelEntry entry = (ChannelEntry) arg3;
                    CoroutineScope taskScope = (CoroutineScope) arg4;
                    MutableValue detailsVisible = (MutableValue) arg5;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Same check as case 0 but without the scope probe: the second argument is
                    // false only when bit 0x10 is set and bit 0x01 is clear.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The outer full-width column holds the header row and every menu entry,
                        // and is padded by 24 on one side.
                        UiModifier modifier = Paddings.paddingPartial(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        Arrangement top = UiParts.top;
                        HorizontalAlign start = LayoutSupport.startHorizontally;
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.keyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutSupport.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = LayoutSupport.setLocals;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        KeyHashSetter setKeyHash = LayoutSupport.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, integer);
                        NodeUpdater.finishKeyHash(composer);
                        NodeSetter setModifier = LayoutSupport.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The header row has padding of 20 and 8, and its children are spaced 12
                        // apart and centred vertically.
                        UiModifier headerModifier = Paddings.paddingSymmetric(base, 20.0F, 8.0F);
                        VerticalAlign centerVertically = LayoutSupport.centerVertically;
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 6)), centerVertically, composer, 54);
                        int hashCode1 = Long.hashCode(composer.keyHash);
                        LocalsMap locals1 = composer.currentLocals();
                        UiModifier materialized1 = ComposeHelpers.materializeModifier(composer, headerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, locals1);
                        // Here the key hash is applied through KeyHashUpdater.update instead of
                        // the separate set and finishKeyHash calls used for the outer column.
                        KeyHashUpdater.update(hashCode1, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materialized1);
                        Channel channel = entry.channel;
                        String sourceName = entry.sourceName;
                        boolean favorite = entry.favorite;
                        // The logo is drawn at size 44, followed by a column holding the name and,
                        // when present, the category.
                        ChannelUi.channelLogo(channel.logoUrl, channel.name, 44.0F, null, 0.0F, composer, 384);
                        ColumnPolicy columnPolicy1 = ColumnLayouts.columnPolicy(top, start, composer, 0);
                        int hashCode2 = Long.hashCode(composer.keyHash);
                        LocalsMap locals2 = composer.currentLocals();
                        UiModifier materialized2 = ComposeHelpers.materializeModifier(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy1);
                        NodeUpdater.set(setLocals, composer, locals2);
                        KeyHashUpdater.update(hashCode2, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materialized2);
                        String name = channel.name;
                        String category = channel.category;
                        LocalKey typographyKey = AppTypographyLocal.current;
                        TextLabels.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyKey)).body, composer, 0, 0,
                                131070);
                        // Both branches open a group, so the single end(false) after them closes
                        // whichever one was started.
                        if (category == null) {
                            composer.startGroup(-942101794);
                        } else {
                            composer.startGroup(-942101793);
                            TextStyleSpec smallStyle = ((AppTypography) composer.consume(typographyKey)).small;
                            TextLabels.text(category, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                        }
                        composer.end(false);
                        // The two end(true) calls close the inner column node and then the header
                        // row node.
                        composer.end(true);
                        composer.end(true);
                        TextStyle3 playIcon = AppIcons.play;
                        String watchLabel = Strings.localized("Regarder", "Watch");
                        // The non-short-circuit | runs every changed check on each pass, so no
                        // check is skipped once an earlier one reports a change.
                        boolean watchChanged = composer.changedInstance(onClose) | composer.changed(controller) | composer.changed(entry);
                        Object onWatch = composer.rememberedValue();
                        // The watch action is rebuilt only when onClose, controller or entry
                        // changed, or when no action has been stored yet; otherwise the remembered
                        // instance is reused.
                        if (watchChanged || onWatch == empty) {
                            onWatch = new ChannelAction(onClose, controller, entry);
                            composer.updateRememberedValue(onWatch);
                        }
                        UiParts.menuItem(playIcon, watchLabel, 0L, (Action) onWatch, composer, 0, 4);
                        // Icon, label and colour all follow entry.favorite. A favourite gets the
                        // filled icon, the remove label and the highlight colour; otherwise it
                        // gets the outline icon, the add label and the neutral colour.
                        TextStyle3 favoriteIcon = favorite ? AppIcons.favoriteFilled : AppIcons.favoriteOutline;
                        String favoriteLabel;
                        if (favorite) {
                            favoriteLabel = Strings.localized("Retirer des favoris", "Remove from favourites");
                        } else {
                            favoriteLabel = Strings.localized("Ajouter aux favoris", "Add to favourites");
                        }
                        long favoriteColor = favorite ? AppColors.highlight : AppColors.neutral;
                        boolean favoriteChanged = composer.changed(controller) | composer.changed(entry) | composer.changedInstance(onClose);
                        Object onFavorite = composer.rememberedValue();
                        if (favoriteChanged || onFavorite == empty) {
                            // ChannelAction is built with controller first here, a different
                            // argument order from the watch action.
                            onFavorite = new ChannelAction(controller, entry, onClose);
                            composer.updateRememberedValue(onFavorite);
                        }
                        UiParts.menuItem(favoriteIcon, favoriteLabel, favoriteColor, (Action) onFavorite, composer, 0, 0);
                        // The hide-category entry appears only when the channel has a category.
                        if (category == null) {
                            composer.startGroup(-488852421);
                            composer.end(false);
                        } else {
                            composer.startGroup(-488852420);
                            TextStyle3 hideIcon = AppIcons.hide;
                            String hideLabel = Strings.localized("Masquer cette cat\u00e9gorie", "Hide this category");
                            boolean hideChanged = composer.changed(taskScope) | composer.changed(controller) | composer.changed(entry) | composer.changedInstance(onClose);
                            Object onHide = composer.rememberedValue();
                            if (hideChanged || onHide == empty) {
                                // OptionsAction kind 5 receives the coroutine scope along with
                                // controller, entry and onClose.
                                onHide = new OptionsAction(taskScope, controller, entry, onClose, (byte) 5);
                                composer.updateRememberedValue(onHide);
                            }
                            UiParts.menuItem(hideIcon, hideLabel, 0L, (Action) onHide, composer, 0, 4);
                            composer.end(false);
                        }
                        TextStyle3 infoIcon = AppIcons.info;
                        String infoLabel = Strings.localized("Informations techniques", "Technical information");
                        Object onInfo = composer.rememberedValue();
                        // No input is compared here, so the ToggleAction on detailsVisible is
                        // created once and the same instance is kept on later passes.
                        if (onInfo == empty) {
                            onInfo = new ToggleAction(detailsVisible, (byte) 11);
                            composer.updateRememberedValue(onInfo);
                        }
                        UiParts.menuItem(infoIcon, infoLabel, 0L, (Action) onInfo, composer, 3072, 4);
                        // The details column is composed only while detailsVisible holds true.
                        if ((Boolean) detailsVisible.getValue()) {
                            composer.startGroup(-488302790);
                            UiModifier detailsModifier = Paddings.paddingSymmetricPartial(base, 20.0F, 0.0F, 2);
                            // The details column has horizontal padding of 20 and a spacing of 4
                            // between lines.
                            ColumnPolicy detailsPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(4.0F, true, new AlignmentFunction((byte) 6)), start, composer, 6);
                            int hashCode3 = Long.hashCode(composer.keyHash);
                            LocalsMap locals3 = composer.currentLocals();
                            UiModifier materialized3 = ComposeHelpers.materializeModifier(composer, detailsModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, detailsPolicy);
                            NodeUpdater.set(setLocals, composer, locals3);
                            KeyHashUpdater.update(hashCode3, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, materialized3);
                            // Each detail line passes a French and an English text to
                            // Strings.localized, with the entry's value appended to both.
                            String sourceLabel = Strings.localized("Nom dans la source : ".concat(sourceName), "Name in the source: ".concat(sourceName));
                            TextStyleSpec detailStyle = ((AppTypography) composer.consume(typographyKey)).small;
                            long secondary = AppColors.secondaryText;
                            TextLabels.text(sourceLabel, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131066);
                            String quality = entry.quality;
                            // The quality line appears only when entry.quality is not null. Both
                            // branches open a group, and the end(false) after them closes it.
                            if (quality == null) {
                                composer.startGroup(-561749482);
                            } else {
                                composer.startGroup(-561749481);
                                TextLabels.text(Strings.localized("Qualit\u00e9 annonc\u00e9e : ".concat(quality), "Stated quality: ".concat(quality)),
                                        null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyKey)).small, composer, 0, 0,
                                        131066);
                            }
                            composer.end(false);
                            String guideFrench;
                            String guideEnglish;
                            // The guide line reports only whether entry.guide is present.
                            if (entry.guide != null) {
                                guideFrench = "Guide TV : disponible";
                                guideEnglish = "TV guide: available";
                            } else {
                                guideFrench = "Guide TV : non trouv\u00e9";
                                guideEnglish = "TV guide: not found";
                            }
                            TextLabels.text(Strings.localized(guideFrench, guideEnglish), null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyKey)).small,
                                    composer, 0, 0, 131066);
                            // Closes the details column node, then its group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startGroup(-487602221);
                            composer.end(false);
                        }
                        // Closes the outer column node opened for the sheet.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    // The subscribe button takes the plan, the pricing state, the billing state,
                    // the Activity and the view model used to launch the purchase.
                    Subscription plan = (Subscription) arg1;
                    PremiumState pricing = (PremiumState) arg2;
                    MutableState billing = (MutableState) arg3;
                    Activity activity = (Activity) arg4;
                    PremiumViewModel launcher = (PremiumViewModel) arg5;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Same execute check as case 1; the ternary with falseValue gives the same
                    // boolean as the comparison alone.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // formatPrice runs twice, once for each language, with the plan, pricing's
                        // price map and the selected period. Its result is appended after the
                        // accept text.
                        String label = Strings.localized("J\u2019accepte et je m\u2019abonne \u00b7 ".concat(PremiumScreensKt.formatPrice(plan, pricing.priceMap(), pricing.selectedPeriod())),
                                "I accept and subscribe \u00b7 ".concat(PremiumScreensKt.formatPrice(plan, pricing.priceMap(), pricing.selectedPeriod())));
                        boolean acceptChanged = composer.changedInstance(billing) | composer.changed(activity) | composer.changed(launcher) | composer.changed(pricing);
                        Object onAccept = composer.rememberedValue();
                        // The accept action is OptionsAction kind 10. It is rebuilt when billing,
                        // activity, launcher or pricing changed, or when none is stored yet.
                        if (acceptChanged || onAccept == empty) {
                            onAccept = new OptionsAction(activity, billing, launcher, pricing, (byte) 10);
                            composer.updateRememberedValue(onAccept);
                        }
                        Buttons.primaryButton(label, null, true, null, false, (Action) onAccept, composer, 384, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
