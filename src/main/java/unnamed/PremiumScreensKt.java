/*
 * Builds two premium-subscription pages through a low-level node API. PremiumScreen is a scrolling
 * layout drawn with regular text, and PremiumSheet is a row layout drawn with TV text and
 * typography; both read PremiumViewModel flows collected as state. Each of the four composables
 * follows one pattern: it folds the caller's change bits and fresh comparisons into a dirty mask
 * and skips the body when nothing changed. Otherwise it opens a node, applies measure policy,
 * locals, key hash and modifier in that order, emits children, closes the group and registers a
 * restart block that replays the call. rememberPremiumState owns the per-screen PremiumState and
 * starts its refresh, sync and dispose effects. getFeatures, formatPrice, formatDate and
 * subscriptionStatus turn subscription data into the localized strings both pages show.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Map;

/**
 * Abstract and holding only static members, so it is never instantiated; every method takes the
 * Composer and a changed mask from its caller.
 */
public abstract class PremiumScreensKt {

    public static final List<String> legalAgreementKeys = Fns.listOf(new String[]{"cgv", "withdrawal_waiver"});

    // Checkbox row: a rounded tick box followed by the given content.
    public static final void PlanCard(boolean selected, ValueCallback onClick, ComposableContent content, Composer composer, int changed) {
        // The restart group must be closed by the endRestartGroup call at the end on both the
        // executed and the skipped path, or the composer's group stack goes out of balance.
        composer.startRestartGroup(834147797);
        // Each parameter gets a three-bit slot: selected uses 4 when changed and 2 when not,
        // onClick uses 32 and 16; content's slot comes only from the caller's changed bits.
        // Example: both unchanged with changed 384 gives dirty 402, and 402 & 0x93 is 146, so the
        // body may be skipped.
        int dirty = changed | (composer.changedFlag(selected) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
            // Non-zero when selected or onClick changed since the last pass; the cached click
            // handler must then be rebuilt so it does not keep stale values.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            // Remembered slots are read by position, so every pass must call rememberedValue in
            // the same order; EMPTY marks a slot that has never been filled on this path.
            Object toggle = composer.rememberedValue();
            if (invalid != 0 || toggle == ComposerCompanion.EMPTY) {
                // The handler captures both onClick and the current selected value, which is why a
                // change to either one invalidates it.
                toggle = new SelectHandler(onClick, selected, (byte) 3);
                composer.updateRememberedValue(toggle);
            }
            // The clickable is applied to the full-width modifier before the vertical padding is
            // added, so the whole padded row responds to taps.
            Modifier rowModifier = Padding.symmetricDefault(Fns.clickable(15, (Callback) toggle, fullWidth, null, false), 0.0F, 4.0F, 1);
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(12.0F, true, new AlignLambda((byte) 6)), UiConstants.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier rowMaterialized = UiHelpers.materialize(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            // On the first pass inserting is true and a fresh layout node is created; on later
            // passes the existing node is reused, and the setters below only push values that
            // differ.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            // The node receives its measure policy, local map, key hash and modifier in this fixed
            // order; the same sequence repeats for every node in this file.
            ComposeCalls.update(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
            ComposeCalls.update(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = UiConstants.SET_KEY_HASH;
            ComposeCalls.update(setKeyHash, composer, keyHashValue);
            // Commits the key hash update just queued; the later nodes do the same through
            // MiscHelpers.setKeyHash.
            ComposeCalls.commitKeyHash(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            ComposeCalls.update(setModifier, composer, rowMaterialized);
            // The 22-unit box is filled and outlined in the accent colour when selected; when
            // unselected it is transparent with a muted outline. The same rounded shape is used
            // for clip and border so the outline follows the fill.
            Modifier boxModifier = Borders.border(Drawing.background(Drawing.clip(SizeModifiers.size(Padding.sidesDefault(modifierBase, 0.0F, 2.0F, 0.0F, 0.0F, 13), 22.0F), Shapes.rounded(6.0F)),
                    selected ? AppColors.ACCENT : Color.TRANSPARENT, LayoutExtras.RECTANGLE), 1.5F, selected ? AppColors.ACCENT : AppColors.MUTED, Shapes.rounded(6.0F));
            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(UiConstants.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            Modifier boxMaterialized = UiHelpers.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.update(setMeasurePolicy, composer, boxPolicy);
            ComposeCalls.update(setLocalMap, composer, boxLocalMap);
            MiscHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposeCalls.update(setModifier, composer, boxMaterialized);
            // Each branch opens a replace group with its own key, so the check icon's slots are
            // dropped cleanly when selected flips to false instead of being mismatched with the
            // other branch.
            if (selected) {
                composer.startReplaceGroup(-1417835104);
                ComposeCalls.icon(Icons.CHECK, null, 14.0F, AppColors.ON_ACCENT, composer, 384, 18);
            } else {
                composer.startReplaceGroup(-1003152797);
            }
            // The first end closes the replace group opened in either branch, and the second
            // closes the box node.
            composer.endGroup(false);
            composer.endGroup(true);
            // A weight of 1 with fill true lets the text column take all width left after the box
            // and the 12-unit gap.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(4.0F, true, new AlignLambda((byte) 6)), UiConstants.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = UiHelpers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.update(setMeasurePolicy, composer, columnPolicy);
            ComposeCalls.update(setLocalMap, composer, columnLocalMap);
            MiscHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeCalls.update(setModifier, composer, columnMaterialized);
            // The caller's content is emitted inside the column; the 6 passed here is the change
            // mask the content receives.
            content.invoke(composer, 6);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read in the body can trigger a rerun; otherwise the block
        // replays PlanCard with the original arguments and changed bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProfilesContentLambda(selected, onClick, content, changed, (byte) 4);
        }
    }

    public static final void PremiumScreen(PremiumViewModel premiumViewModel, Callback onBack, Callback onClose, Composer composer, int changed) {
        NodeSetter setModifier = UiConstants.SET_MODIFIER;
        KeyHashSetter setKeyHash = UiConstants.SET_KEY_HASH;
        NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
        VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
        // These getClass calls fail fast with a NullPointerException if any required argument is
        // null, before any group is opened.
        premiumViewModel.getClass();
        onBack.getClass();
        onClose.getClass();
        composer.startRestartGroup(1045126599);
        int dirty;
        // Slots are only compared when the caller left them undecided (both bits clear). Bit 8 of
        // the view-model slot selects an identity comparison through changedInstance instead of
        // changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(premiumViewModel) : composer.changedInstance(premiumViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Shifts onClose's slot (bits 7–9) down into the second-parameter slot (bits 4–6),
            // because onClose is the second argument to backHandler and iconButton.
            int closeDirty = dirty >> 3 & 0x70;
            // System back is routed to onClose, as is the header icon below; onBack is only handed
            // to the first tick box's content.
            CommonUi.backHandler(false, onClose, composer, closeDirty);
            int vmDirty = dirty & 0xe;
            // Bit 8 plus the view-model slot tells rememberPremiumState whether the view model is
            // new, so it can rebuild its refresh effect.
            PremiumState state = rememberPremiumState(premiumViewModel, composer, 8 | vmDirty);
            // Each flow is collected separately so that a change in any one of them triggers a
            // rerun of this body.
            State subscriptionState = StateCollect.collectAsState(premiumViewModel.subscription, composer);
            State busyState = StateCollect.collectAsState(premiumViewModel.busy, composer);
            State statusState = StateCollect.collectAsState(premiumViewModel.statusMessage, composer);
            State errorState = StateCollect.collectAsState(premiumViewModel.errorMessage, composer);
            // The activity may be null; the subscribe button stays disabled in that case.
            Activity activity = (Activity) composer.consume(ActivityLocals.LOCAL_ACTIVITY);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The link opener depends only on the context, so it is recreated just when the
            // context instance changes.
            if (contextChanged || remembered == empty) {
                remembered = new ClickLambda(context, (byte) 9);
                composer.updateRememberedValue(remembered);
            }
            ValueCallback openLink = (ValueCallback) remembered;
            // The root column fills the screen on the background colour, with the outer insets
            // applied around it.
            Modifier screenModifier = LayoutExtras.withInsets(Drawing.background(SizeModifiers.FILL_MAX_SIZE, AppColors.BACKGROUND, LayoutExtras.RECTANGLE), LayoutExtras.OUTER_INSETS);
            VerticalArrangement top = CommonUi.COLUMN_TOP;
            HorizontalAlignment start = UiConstants.START;
            ColumnMeasurePolicy screenPolicy = Columns.measurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier screenMaterialized = UiHelpers.materialize(composer, screenModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.update(setMeasurePolicy, composer, screenPolicy);
            ComposeCalls.update(setLocalMap, composer, localMap);
            MiscHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeCalls.update(setModifier, composer, screenMaterialized);
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier headerModifier = Padding.all(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 8.0F);
            RowMeasurePolicy headerPolicy = Rows.measurePolicy(CommonUi.ROW_START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentLocalMap();
            Modifier headerMaterialized = UiHelpers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.update(setMeasurePolicy, composer, headerPolicy);
            ComposeCalls.update(setLocalMap, composer, headerLocalMap);
            MiscHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeCalls.update(setModifier, composer, headerMaterialized);
            // The back icon calls onClose, passing the same shifted onClose slot so the button can
            // skip on its own.
            IconButtons.iconButton(Icons.BACK, onClose, 0L, composer, closeDirty, 4);
            CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            Texts.text("Kestrel Premium", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).titleLarge, composer, 6, 0,
                    131070);
            composer.endGroup(true);
            // A weight of 1 makes the scroll area take the height left under the header;
            // horizontal padding is 16 and bottom padding 24 after the content insets.
            Modifier scrollModifier = Padding.sidesDefault(Padding.symmetricDefault(LayoutExtras.withInsets(Scrolling.verticalScroll(new WeightModifier(1.0F, true), Scrolling.rememberScrollState(composer)), LayoutExtras.CONTENT_INSETS), 16.0F, 0.0F, 2), 0.0F, 0.0F,
                    0.0F, 24.0F, 7);
            ColumnMeasurePolicy scrollPolicy = Columns.measurePolicy(new SpacedArrangement(14.0F, true, new AlignLambda((byte) 6)), start, composer, 6);
            int scrollKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap scrollLocalMap = composer.currentLocalMap();
            Modifier scrollMaterialized = UiHelpers.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.update(setMeasurePolicy, composer, scrollPolicy);
            ComposeCalls.update(setLocalMap, composer, scrollLocalMap);
            MiscHelpers.setKeyHash(scrollKeyHash, composer, setKeyHash, composer);
            ComposeCalls.update(setModifier, composer, scrollMaterialized);
            // The hero card clips to an 18-unit rounded shape before the gradient is drawn, so the
            // gradient follows the corners.
            Modifier heroShape = Drawing.clip(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), Shapes.rounded(18.0F));
            Color[] gradient = new Color[2];
            long firstColor = UiHelpers.color(4280951350L);
            gradient[0] = new Color(firstColor);
            long secondColor = UiHelpers.color(4279376428L);
            gradient[1] = new Color(secondColor);
            List gradientColors = Fns.listOf(gradient);
            Modifier heroModifier = Padding.all(Drawing.backgroundBrush(heroShape, new LinearGradient(gradientColors, null, 0L, 9187343241974906880L)), 18.0F);
            ColumnMeasurePolicy heroPolicy = Columns.measurePolicy(new SpacedArrangement(8.0F, true, new AlignLambda((byte) 6)), start, composer, 6);
            int heroKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap heroLocalMap = composer.currentLocalMap();
            Modifier heroMaterialized = UiHelpers.materialize(composer, heroModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.update(setMeasurePolicy, composer, heroPolicy);
            ComposeCalls.update(setLocalMap, composer, heroLocalMap);
            MiscHelpers.setKeyHash(heroKeyHash, composer, setKeyHash, composer);
            ComposeCalls.update(setModifier, composer, heroMaterialized);
            // L10n.localized receives both texts and returns one for the current language; every
            // user-visible string here is built the same way.
            Texts.text(L10n.localized("Toute la maison, tous les écrans, toutes vos sources.",
                    "The whole home, every screen, all your sources."), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, ((Typography) composer.consume(typographyLocal)).titleMedium, composer, 0, 0, 131070);
            // The status line under the hero appears only once a subscription has loaded; the two
            // replace-group keys keep its slots separate from the empty branch.
            Subscription current = (Subscription) subscriptionState.getValue();
            if (current == null) {
                composer.startReplaceGroup(1811266226);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1811266227);
                String statusText = subscriptionStatus(current);
                TextStyle statusStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                Texts.text(statusText, null, AppColors.ACCENT_TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            // The loop sits inside one replace group so the number of feature rows can change
            // between passes without disturbing the slots that follow.
            composer.startReplaceGroup(335526947);
            // getFeatures builds a fresh localized list on each pass, so the rows follow the
            // current language.
            for (String feature : (List<String>) getFeatures()) {
                RowMeasurePolicy featurePolicy = Rows.measurePolicy(new SpacedArrangement(10.0F, true, new AlignLambda((byte) 6)), centerVertically, composer, 54);
                int featureKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap featureLocalMap = composer.currentLocalMap();
                Modifier featureMaterialized = UiHelpers.materialize(composer, modifierBase);
                ComposeUiNode.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.update(setMeasurePolicy, composer, featurePolicy);
                ComposeCalls.update(setLocalMap, composer, featureLocalMap);
                MiscHelpers.setKeyHash(featureKeyHash, composer, setKeyHash, composer);
                ComposeCalls.update(setModifier, composer, featureMaterialized);
                ComposeCalls.icon(Icons.CHECK, null, 16.0F, AppColors.ACCENT, composer, 384, 18);
                Texts.text(feature, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 0, 0, 131070);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // Closes the hero column; the purchase area below is emitted directly in the scroll
            // column.
            composer.endGroup(true);
            // Before the subscription loads, the area shows the latest status message, or a
            // default loading text when there is none.
            Subscription subscription = (Subscription) subscriptionState.getValue();
            if (subscription == null) {
                composer.startReplaceGroup(526187374);
                String loadingText;
                if ((String) statusState.getValue() != null) {
                    loadingText = (String) statusState.getValue();
                    loadingText.getClass();
                } else {
                    loadingText = L10n.localized("Chargement…", "Loading…");
                }
                Texts.text(loadingText, null, AppColors.TEXT_SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endGroup(false);
            } else {
                String status = subscription.status;
                String provider = subscription.provider;
                composer.startReplaceGroup(526480355);
                state.getClass();
                SnapshotState yearlyFlag = state.yearlyFlag;
                SnapshotState monthlyFlag = state.monthlyFlag;
                // The provider and status pick an action. A "google_play" provider whose status is
                // not trial manages in the store, and a "paypal" provider manages on the web.
                // Buying on the web applies when the status is not gift and either the plan is not
                // premium or the status is trial; anything else needs no action. Example:
                // "google_play" with trial falls through, and since trial forces the third test
                // true it yields BUY_ON_WEB.
                int ordinal = (KtHelpers.areEqual(provider, "google_play") && !status.equals("trial") ? PurchaseAction.MANAGE_PLAY
                        : KtHelpers.areEqual(provider, "paypal") ? PurchaseAction.MANAGE_WEB
                        : !status.equals("gift") && (!subscription.plan.equals("premium") || status.equals("trial")) ? PurchaseAction.BUY_ON_WEB
                        : PurchaseAction.NOTHING).ordinal();
                // Ordinals 0 to 5 each get a distinct replace-group key; any other value closes
                // its group and raises the no-branch-matched error before returning.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    // Ordinal 5 emits an empty group, so nothing shows in the
                                    // purchase area.
                                    if (ordinal != 5) {
                                        composer.startReplaceGroup(1956645887);
                                        composer.endGroup(false);
                                        Errors.noWhenBranchMatched();
                                        return;
                                    }
                                    composer.startReplaceGroup(1956790391);
                                    composer.endGroup(false);
                                } else {
                                    // Ordinal 4 shows a single secondary button that sends the
                                    // user to the web management page through openLink.
                                    composer.startReplaceGroup(1956785540);
                                    String manageWebText = L10n.localized("Gérer sur kestrel.example", "Manage on kestrel.example");
                                    Modifier manageWebModifier = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
                                    boolean linkChanged = composer.changed(openLink);
                                    Object manageWebClick = composer.rememberedValue();
                                    if (linkChanged || manageWebClick == empty) {
                                        manageWebClick = new OpenWebLambda(openLink, (byte) 1);
                                        composer.updateRememberedValue(manageWebClick);
                                    }
                                    Buttons.secondaryButton(manageWebText, manageWebModifier, null, (Callback) manageWebClick, composer, 48, 4);
                                    composer.endGroup(false);
                                }
                            } else {
                                // Ordinal 3 shows a button whose task holds openLink, the
                                // subscription and the context; the task is rebuilt when any of
                                // the three changes.
                                composer.startReplaceGroup(530326122);
                                String managePlayText = L10n.localized("Gérer dans Google Play", "Manage in Google Play");
                                Modifier managePlayModifier = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
                                boolean managePlayChanged = composer.changed(openLink) | composer.changedInstance(subscription) | composer.changedInstance(context);
                                Object managePlayClick = composer.rememberedValue();
                                if (managePlayChanged || managePlayClick == empty) {
                                    managePlayClick = new UiActionTask(openLink, subscription, context, (byte) 22);
                                    composer.updateRememberedValue(managePlayClick);
                                }
                                Buttons.secondaryButton(managePlayText, managePlayModifier, null, (Callback) managePlayClick, composer, 48, 4);
                                composer.startReplaceGroup(530739631);
                                composer.endGroup(false);
                                composer.endGroup(false);
                            }
                        } else {
                            // Ordinal 2 shows only an informational line, with no button.
                            composer.startReplaceGroup(530010821);
                            String comingSoonText = L10n.localized("L’achat dans l’application ouvre très bientôt.",
                                    "Buying in the app opens very soon.");
                            TextStyle comingSoonStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                            Texts.text(comingSoonText, null, AppColors.TEXT_SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, comingSoonStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        }
                    } else {
                        // Ordinal 1 explains that buying happens on the website and offers a
                        // primary button that opens it; the button is always enabled.
                        composer.startReplaceGroup(529406507);
                        String webOnlyText = L10n.localized("Cette version de Kestrel s’achète sur le site : Premium s’active aussitôt sur tous vos appareils.",
                                "This version of Kestrel is bought on the website: Premium turns on at once on all your devices.");
                        TextStyle webOnlyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                        Texts.text(webOnlyText, null, AppColors.TEXT_SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, webOnlyStyle, composer, 0, 0, 131066);
                        String subscribeWebText = L10n.localized("S’abonner sur kestrel.example", "Subscribe on kestrel.example");
                        Modifier subscribeWebModifier = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
                        boolean linkChanged = composer.changed(openLink);
                        Object subscribeWebClick = composer.rememberedValue();
                        if (linkChanged || subscribeWebClick == empty) {
                            subscribeWebClick = new OpenWebLambda(openLink, (byte) 0);
                            composer.updateRememberedValue(subscribeWebClick);
                        }
                        Buttons.primaryButton(subscribeWebText, subscribeWebModifier, false, null, (Callback) subscribeWebClick, composer, 48, 12);
                        composer.endGroup(false);
                    }
                } else {
                    // Ordinal 0 shows the in-app plan picker, the two tick boxes, the subscribe
                    // and restore buttons and the billing note.
                    composer.startReplaceGroup(526504132);
                    // Trial users get an extra line saying the purchase replaces the trial; other
                    // users get an empty group in the same position.
                    if (status.equals("trial")) {
                        composer.startReplaceGroup(526504597);
                        String upgradeText = L10n.localized("Passez à Premium dès maintenant : votre abonnement démarre aujourd’hui et remplace l’essai.",
                                "Go Premium now: your subscription starts today and replaces the trial.");
                        TextStyle upgradeStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                        Texts.text(upgradeText, null, AppColors.TEXT_SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, upgradeStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(526893647);
                        composer.endGroup(false);
                    }
                    // The two plan tiles sit in one row, each using fillRemaining, so they share
                    // the width with a 10-unit gap.
                    RowMeasurePolicy plansPolicy = Rows.measurePolicy(new SpacedArrangement(10.0F, true, new AlignLambda((byte) 6)), UiConstants.TOP, composer, 6);
                    int plansKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap plansLocalMap = composer.currentLocalMap();
                    Modifier plansMaterialized = UiHelpers.materialize(composer, modifierBase);
                    ComposeUiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.update(setMeasurePolicy, composer, plansPolicy);
                    ComposeCalls.update(setLocalMap, composer, plansLocalMap);
                    MiscHelpers.setKeyHash(plansKeyHash, composer, setKeyHash, composer);
                    ComposeCalls.update(setModifier, composer, plansMaterialized);
                    String yearlyLabel = L10n.localized("Annuel", "Yearly");
                    // The price comes from the store map held in the state when present, otherwise
                    // from the subscription's own price table.
                    String yearlyPrice = formatPrice(subscription, state.priceMap(), "yearly");
                    String yearlyCaption = L10n.localized("par an · 2 mois offerts", "per year · 2 months free");
                    // A tile is highlighted when the state's selected period equals its key, so
                    // exactly one tile is highlighted while the period is "yearly" or "monthly".
                    boolean yearlySelected = KtHelpers.areEqual(state.selectedPeriod(), "yearly");
                    Modifier yearlyModifier = Weights.fillRemaining();
                    boolean yearlyChanged = composer.changedInstance(state);
                    Object yearlyClick = composer.rememberedValue();
                    if (yearlyChanged || yearlyClick == empty) {
                        // The byte tag selects which period the lambda sets; the tags differ for
                        // the yearly and monthly tiles and must stay distinct.
                        yearlyClick = new PlanSelectLambda(state, (byte) 2);
                        composer.updateRememberedValue(yearlyClick);
                    }
                    PlanOption(yearlyLabel, yearlyPrice, yearlyCaption, yearlySelected, yearlyModifier, (Callback) yearlyClick, composer, 0);
                    String monthlyLabel = L10n.localized("Mensuel", "Monthly");
                    String monthlyPrice = formatPrice(subscription, state.priceMap(), "monthly");
                    String monthlyCaption = L10n.localized("par mois", "per month");
                    boolean monthlySelected = KtHelpers.areEqual(state.selectedPeriod(), "monthly");
                    Modifier monthlyModifier = Weights.fillRemaining();
                    boolean monthlyChanged = composer.changedInstance(state);
                    Object monthlyClick = composer.rememberedValue();
                    if (monthlyChanged || monthlyClick == empty) {
                        monthlyClick = new PlanSelectLambda(state, (byte) 3);
                        composer.updateRememberedValue(monthlyClick);
                    }
                    PlanOption(monthlyLabel, monthlyPrice, monthlyCaption, monthlySelected, monthlyModifier, (Callback) monthlyClick, composer, 0);
                    composer.endGroup(true);
                    // The first tick box shows state.monthlyFlag, and its toggle lambda is bound
                    // to the same state object.
                    boolean firstChecked = (Boolean) monthlyFlag.getValue();
                    boolean firstChanged = composer.changedInstance(state);
                    Object firstToggle = composer.rememberedValue();
                    if (firstChanged || firstToggle == empty) {
                        firstToggle = new PremiumStateLambda(state, (byte) 2);
                        composer.updateRememberedValue(firstToggle);
                    }
                    // The 384 marks the content slot as static, so PlanCard never compares its
                    // content argument.
                    PlanCard(firstChecked, (ValueCallback) firstToggle, KtHelpers.composableLambda(1094277136, new LinkContentLambda(onBack, (byte) 6), composer), composer, 384);
                    // The second tick box shows state.yearlyFlag; both flags gate the subscribe
                    // button below.
                    boolean secondChecked = (Boolean) yearlyFlag.getValue();
                    boolean secondChanged = composer.changedInstance(state);
                    Object secondToggle = composer.rememberedValue();
                    if (secondChanged || secondToggle == empty) {
                        secondToggle = new PremiumStateLambda(state, (byte) 0);
                        composer.updateRememberedValue(secondToggle);
                    }
                    PlanCard(secondChecked, (ValueCallback) secondToggle, KtHelpers.composableLambda(1545194695, new SubscriptionContentLambda(subscription, (byte) 26), composer), composer, 384);
                    // formatPrice is called twice because localized takes both language variants
                    // already built; both calls use the selected period, so the label follows the
                    // highlighted tile.
                    String subscribeText = L10n.localized("S’abonner · ".concat(formatPrice(subscription, state.priceMap(), state.selectedPeriod())),
                            "Subscribe · ".concat(formatPrice(subscription, state.priceMap(), state.selectedPeriod())));
                    Modifier subscribeModifier = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
                    // Buying needs both boxes ticked, no purchase running and a host activity.
                    boolean canSubscribe;
                    if ((Boolean) monthlyFlag.getValue() && (Boolean) yearlyFlag.getValue() && !(Boolean) busyState.getValue()
                            && activity != null) {
                        canSubscribe = true;
                    } else {
                        canSubscribe = false;
                    }
                    // The purchase task captures the activity, the view model and the state, so a
                    // change to any of them rebuilds it. The view model counts as changed when its
                    // slot reads 4, or, with bit 8 set, when its identity differs.
                    boolean subscribeChanged = composer.changedInstance(activity) | (vmDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(premiumViewModel)) | composer.changedInstance(state);
                    Object subscribeClick = composer.rememberedValue();
                    if (subscribeChanged || subscribeClick == empty) {
                        subscribeClick = new UiActionTask(activity, premiumViewModel, state, (byte) 21);
                        composer.updateRememberedValue(subscribeClick);
                    }
                    // The button is drawn even when canSubscribe is false; the flag only controls
                    // whether it is enabled.
                    Buttons.primaryButton(subscribeText, subscribeModifier, canSubscribe, null, (Callback) subscribeClick, composer, 48, 8);
                    String billingText = L10n.localized("Paiement par Google Play. Renouvellement automatique au même prix, résiliable à tout moment dans Google Play : Premium reste actif jusqu’à la fin de la période payée.",
                            "Paid with Google Play. Renews automatically at the same price; cancel anytime in Google Play: Premium stays on until the end of the paid period.");
                    TextStyle billingStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                    Texts.text(billingText, null, AppColors.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0, billingStyle, composer, 0, 0, 131066);
                    String restoreText = L10n.localized("Restaurer mes achats", "Restore purchases");
                    Modifier restoreModifier = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
                    boolean viewModelChanged = vmDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(premiumViewModel);
                    boolean restoreChanged = composer.changedInstance(state) | viewModelChanged;
                    Object restoreClick = composer.rememberedValue();
                    if (restoreChanged || restoreClick == empty) {
                        // Restore needs only the view model and the state, so unlike subscribe it
                        // does not depend on the activity.
                        restoreClick = new RestoreLambda(premiumViewModel, state);
                        composer.updateRememberedValue(restoreClick);
                    }
                    Buttons.secondaryButton(restoreText, restoreModifier, null, (Callback) restoreClick, composer, 48, 4);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // A status message is shown at the bottom only after the subscription has loaded;
            // before that, the same message already appears as the loading text, so it would
            // otherwise show twice.
            String statusMessage = (String) statusState.getValue();
            if (statusMessage == null || (Subscription) subscriptionState.getValue() == null) {
                statusMessage = null;
            }
            if (statusMessage == null) {
                composer.startReplaceGroup(531042934);
            } else {
                composer.startReplaceGroup(531042935);
                Texts.text(statusMessage, null, AppColors.STATUS, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0,
                        131066);
            }
            composer.endGroup(false);
            // Errors are shown whenever present, whether or not a subscription has loaded.
            String errorMessage = (String) errorState.getValue();
            if (errorMessage == null) {
                composer.startReplaceGroup(531152023);
            } else {
                composer.startReplaceGroup(531152024);
                Texts.text(errorMessage, null, AppColors.ERROR, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 0, 0,
                        131066);
            }
            composer.endGroup(false);
            // The two ends close the scroll column and then the root column, in that order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays PremiumScreen with the original arguments and the caller's
            // changed bits, not the computed dirty mask.
            scope.block = new PremiumScreenBlock(premiumViewModel, onBack, onClose, changed, (byte) 14);
        }
    }

    public static final void PlanOption(String label, String price, String caption, boolean selected, Modifier modifier, Callback onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1466972096);
        // Six parameters fill six three-bit slots, from 4/2 for label up to 131072/65536 for
        // onClick. The body may be skipped only when every slot reads unchanged: dirty & 0x12493
        // equals 74898 exactly when each slot's middle bit is set and bit 0 is clear.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(price) ? 32 : 16) | (composer.changed(caption) ? 256 : 128) | (composer.changedFlag(selected) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Clip, background, border and clickable are applied in that order, then 14 units of
            // inner padding. A selected tile gets the tinted background and accent outline;
            // otherwise the card colour and the outline colour.
            Modifier cardModifier = Padding.all(Fns.clickable(15, onClick,
                    Borders.border(Drawing.background(Drawing.clip(modifier, Shapes.rounded(18.0F)), selected ? UiHelpers.argbColor(535995994) : AppColors.CARD, LayoutExtras.RECTANGLE), 1.5F, selected ? AppColors.ACCENT : AppColors.OUTLINE,
                    Shapes.rounded(18.0F)), null, false), 14.0F);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(4.0F, true, new AlignLambda((byte) 6)), UiConstants.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier cardMaterialized = UiHelpers.materialize(composer, cardModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeCalls.update(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeCalls.update(UiConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeCalls.update(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            ComposeCalls.commitKeyHash(composer);
            ComposeCalls.update(UiConstants.SET_MODIFIER, composer, cardMaterialized);
            CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelLarge;
            // Each text passes its own parameter's slot shifted into the first slot (label as is,
            // price by 3, caption by 6), so the text call can skip when its string did not change.
            Texts.text(label, null, selected ? AppColors.ACCENT_TEXT : AppColors.TEXT_SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0, 131066);
            Texts.text(price, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).titleLarge, composer, dirty >> 3 & 0xe, 0,
                    131070);
            TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
            Texts.text(caption, null, AppColors.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, dirty >> 6 & 0xe, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays PlanOption with the same seven values and the original changed bits.
            scope.block = new PlanOptionBlock(label, price, caption, selected, modifier, onClick, changed);
        }
    }

    public static final void PremiumSheet(PremiumViewModel premiumViewModel, Callback onBack, Callback onClose, Composer composer, int changed) {
        NodeSetter setModifier = UiConstants.SET_MODIFIER;
        KeyHashSetter setKeyHash = UiConstants.SET_KEY_HASH;
        NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
        premiumViewModel.getClass();
        onBack.getClass();
        onClose.getClass();
        composer.startRestartGroup(1077355751);
        // Unlike PremiumScreen, every slot is compared on each pass, ignoring what the caller
        // already knew.
        int dirty = changed | (composer.changedInstance(premiumViewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CommonUi.backHandler(false, onClose, composer, dirty >> 3 & 0x70);
            int vmDirty = dirty & 0xe;
            PremiumState state = rememberPremiumState(premiumViewModel, composer, 8 | vmDirty);
            MutableState subscriptionState = StateCollect.collectAsState(premiumViewModel.subscription, composer);
            MutableState busyState = StateCollect.collectAsState(premiumViewModel.busy, composer);
            MutableState statusState = StateCollect.collectAsState(premiumViewModel.statusMessage, composer);
            MutableState errorState = StateCollect.collectAsState(premiumViewModel.errorMessage, composer);
            Activity activity = (Activity) composer.consume(ActivityLocals.LOCAL_ACTIVITY);
            // Zero inputs mean no key ever forces the saved value to reset; the factory lambda is
            // remembered once and never rebuilt.
            Object[] inputs = new Object[0];
            Object stateFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (stateFactory == empty) {
                stateFactory = new StateFactoryLambda((byte) 13);
                composer.updateRememberedValue(stateFactory);
            }
            MutableState savedState = (MutableState) ComposeCalls.rememberSaveable(inputs, (Callback) stateFactory, composer, 48);
            // The sheet is a row with 80 units of horizontal and 48 of vertical padding, and a
            // 56-unit gap between the header column and the list.
            Modifier sheetModifier = Padding.symmetric(SizeModifiers.FILL_MAX_SIZE, 80.0F, 48.0F);
            RowMeasurePolicy sheetPolicy = Rows.measurePolicy(new SpacedArrangement(56.0F, true, new AlignLambda((byte) 6)), UiConstants.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier sheetMaterialized = UiHelpers.materialize(composer, sheetModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.update(setMeasurePolicy, composer, sheetPolicy);
            ComposeCalls.update(setLocalMap, composer, localMap);
            MiscHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeCalls.update(setModifier, composer, sheetMaterialized);
            // The header column and the list each use fillRemaining, so they split the row's
            // width.
            Modifier headerModifier = Weights.fillRemaining();
            ColumnMeasurePolicy headerPolicy = Columns.measurePolicy(new SpacedArrangement(12.0F, true, new AlignLambda((byte) 6)), UiConstants.START, composer, 6);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentLocalMap();
            Modifier headerMaterialized = UiHelpers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.update(setMeasurePolicy, composer, headerPolicy);
            ComposeCalls.update(setLocalMap, composer, headerLocalMap);
            MiscHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeCalls.update(setModifier, composer, headerMaterialized);
            // The TV typography local is used here instead of the regular one used by
            // PremiumScreen.
            CompositionLocal typographyLocal = TvTypographyLocals.LOCAL_TYPOGRAPHY;
            TvTexts.text("Kestrel Premium", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TvTypography) composer.consume(typographyLocal)).titleLarge, composer, 6, 0,
                    65534);
            // Same conditional status line as PremiumScreen, but the end call is shared after both
            // branches instead of sitting in each one.
            Subscription current = (Subscription) subscriptionState.getValue();
            if (current == null) {
                composer.startReplaceGroup(-1663233514);
            } else {
                composer.startReplaceGroup(-1663233513);
                String statusText = subscriptionStatus(current);
                TextStyle statusStyle = ((TvTypography) composer.consume(typographyLocal)).bodyMedium;
                TvTexts.text(statusText, null, AppColors.ACCENT_TEXT, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1054730282);
            // Same feature list as PremiumScreen, with 12-unit spacing, an 18-unit check and the
            // larger body style.
            for (String feature : (List<String>) getFeatures()) {
                RowMeasurePolicy featurePolicy = Rows.measurePolicy(new SpacedArrangement(12.0F, true, new AlignLambda((byte) 6)), UiConstants.CENTER_VERTICALLY, composer, 54);
                int featureKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap featureLocalMap = composer.currentLocalMap();
                Modifier featureMaterialized = UiHelpers.materialize(composer, EmptyModifier.INSTANCE);
                ComposeUiNode.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.update(setMeasurePolicy, composer, featurePolicy);
                ComposeCalls.update(setLocalMap, composer, featureLocalMap);
                MiscHelpers.setKeyHash(featureKeyHash, composer, setKeyHash, composer);
                ComposeCalls.update(setModifier, composer, featureMaterialized);
                ComposeCalls.icon(Icons.CHECK, null, 18.0F, AppColors.ACCENT, composer, 384, 18);
                TvTexts.text(feature, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TvTypography) composer.consume(TvTypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge, composer, 0, 0, 65534);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            Modifier listModifier = Weights.fillRemaining();
            SpacedArrangement listArrangement = new SpacedArrangement(12.0F, true, new AlignLambda((byte) 6));
            // Only the bottom padding of 32 is non-zero, so the last list item can scroll clear of
            // the edge.
            PaddingValues listPadding = Padding.valuesDefault(0.0F, 0.0F, 32.0F, 7);
            // The list content captures ten values, so it is rebuilt when onClose (slot 256) or
            // onBack (slot 32) changed, or when the view model's slot reads 4 or its identity
            // differs. It is also rebuilt when any collected state, the saved state, the
            // PremiumState or the activity changed.
            boolean contentChanged = (dirty & 0x380) == 256 | composer.changed(subscriptionState) | composer.changed(statusState) | composer.changedInstance(state) | (dirty & 0x70) == 32 | composer.changed(savedState)
                    | composer.changed(busyState) | composer.changedInstance(activity) | (vmDirty == 4 || composer.changedInstance(premiumViewModel)) | composer.changed(errorState);
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                // Every list row is produced inside this lambda, so any value it reads must also
                // appear in the change check above, or the list keeps showing stale values.
                SheetContentLambda sheetContent = new SheetContentLambda(state, onClose, subscriptionState, statusState, onBack, savedState, busyState, activity, premiumViewModel, errorState);
                composer.updateRememberedValue(sheetContent);
                listContent = sheetContent;
            }
            // The list body is supplied as the remembered lambda rather than built inline, so the
            // list's rows are regenerated only when the lambda object changes.
            LazyLists.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false, null, (ValueCallback) listContent, composer, 24960, 490);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays PremiumSheet with the original arguments and changed bits.
            scope.block = new PremiumSheetBlock(premiumViewModel, onBack, onClose, changed);
        }
    }

    // Formats an ISO instant as a long localized date; null when absent or unparsable.
    public static final String formatDate(String value) {
        // Any exception from parsing or formatting is caught and turned into a failure marker, so
        // a bad input yields null instead of throwing.
        String formatted = null;
        Object result = null;
        // A null input skips the attempt entirely and returns null.
        if (value != null) {
            Object attempt;
            try {
                // The instant is moved to the device time zone before only the date part is
                // formatted, so the shown day can differ from the UTC day near midnight.
                attempt = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(LocaleUtil.currentLocale())
                        .format(Instant.parse(value).atZone(ZoneId.systemDefault()));
            } catch (Throwable e) {
                attempt = new ResultFailure(e);
            }
            // Only a successful attempt is kept; the failure marker is dropped, leaving result
            // null.
            if (!(attempt instanceof ResultFailure)) {
                result = attempt;
            }
            formatted = (String) result;
            result = formatted;
        }
        return formatted;
    }

    public static final List getFeatures() {
        // Always six entries in this fixed order; each call re-reads the current language because
        // localized is evaluated on every call.
        return Fns.listOf(new String[]{L10n.localized("Jusqu’à 20 sources réunies", "Up to 20 combined sources"),
                L10n.localized("5 profils, dont un profil enfant", "5 profiles, including a kids profile"),
                L10n.localized("Synchronisation chiffrée et reprise sur tous vos écrans",
                "Encrypted sync and resume on all your screens"),
                L10n.localized("Replay et multi-écran (jusqu’à 4 chaînes sur TV)",
                "Replay and multi-view (up to 4 channels on TV)"),
                L10n.localized("Favoris illimités · 5 appareils", "Unlimited favourites · 5 devices"),
                L10n.localized("Support prioritaire, réponse sous 24 h", "Priority support, answer within 24 h")});
    }

    // Prefers the store price; otherwise falls back to the euro price from the subscription.
    public static final String formatPrice(Subscription subscription, Map map, String period) {
        // The lookup is by the period string, such as "yearly" or "monthly", the same key used by
        // the subscription's price table below.
        String storePrice = (String) map.get(period);
        if (storePrice != null) {
            // A blank store price counts as missing, so an empty or whitespace-only entry falls
            // through to the subscription price.
            if (StringUtils.isBlank(storePrice)) {
                storePrice = null;
            }
            if (storePrice != null) {
                return storePrice;
            }
        }
        // The fallback value is used as plain text; only its decimal point is changed.
        String euroPrice = (String) subscription.prices.get(period);
        if (euroPrice != null) {
            // French puts a comma decimal and a trailing symbol, so "4.99" becomes "4,99 €"; other
            // languages get "€4.99".
            if (LocaleUtil.isFrench()) {
                String frenchPrice = euroPrice.replace('.', ',');
                frenchPrice.getClass();
                return frenchPrice.concat(" €");
            }
            return "€".concat(euroPrice);
        }
        // With no price in either source the result is an empty string, so labels such as
        // "Subscribe · " end with nothing after the dot.
        return "";
    }

    public static final PremiumState rememberPremiumState(PremiumViewModel premiumViewModel, Composer composer, int changed) {
        // The context is read on every pass but is only null-checked when the state is first
        // created.
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // The state is created once for this position in the composition and then reused; the view
        // model is not an input, so a new view model still gets the same state.
        if (remembered == empty) {
            context.getClass();
            remembered = new PremiumState();
            composer.updateRememberedValue(remembered);
        }
        PremiumState state = (PremiumState) remembered;
        State subscriptionState = StateCollect.collectAsState(premiumViewModel.subscription, composer);
        // Rebuilds the refresh effect when the caller marked the view model as changed, or when
        // its slot is undecided and the identity differs. Example: with changed 12, (12 & 6) is 4,
        // so it is rebuilt; with changed 10, 10 ^ 6 is 12, which is more than 4, so
        // changedInstance decides.
        int refreshChanged = (changed & 0xe ^ 6) > 4 && composer.changedInstance(premiumViewModel) || (changed & 6) == 4 ? 1 : 0;
        Object refresh = composer.rememberedValue();
        if (refreshChanged != 0 || refresh == empty) {
            refresh = new RefreshEffect(premiumViewModel, null, (byte) 1);
            composer.updateRememberedValue(refresh);
        }
        SuspendBlock refreshBlock = (SuspendBlock) refresh;
        UnitValue unit = UnitValue.INSTANCE;
        // The effect is keyed on the shared unit value, so the key never changes and the refresh
        // does not restart on later passes.
        Fns.launchedEffect(refreshBlock, composer, unit);
        Subscription subscription = (Subscription) subscriptionState.getValue();
        // Reading the subscription twice is harmless; both reads see the same snapshot value
        // within one pass.
        String planLabel = subscription != null ? subscription.planLabel : null;
        Subscription latest = (Subscription) subscriptionState.getValue();
        Boolean autoRenew = latest != null ? Boolean.valueOf(latest.autoRenew) : null;
        // The sync block captures the state and the collected subscription state, so it is rebuilt
        // when either object changes.
        boolean syncChanged = composer.changed(subscriptionState) | composer.changedInstance(state);
        Object sync = composer.rememberedValue();
        if (syncChanged || sync == empty) {
            sync = new SyncStateEffect(state, subscriptionState, null, (byte) 10);
            composer.updateRememberedValue(sync);
        }
        // The sync effect is keyed on the plan label and the auto-renew flag, and restarts when
        // either one changes; while no subscription has loaded, both keys are null.
        Fns.launchedEffect2(planLabel, autoRenew, (SuspendBlock) sync, composer);
        boolean disposeChanged = composer.changedInstance(state);
        Object dispose = composer.rememberedValue();
        if (disposeChanged || dispose == empty) {
            dispose = new PremiumStateLambda(state, (byte) 1);
            composer.updateRememberedValue(dispose);
        }
        // The dispose lambda is bound to the state and keyed on the shared unit value, so it stays
        // registered for as long as this call site is in the composition.
        Fns.disposableEffect(unit, (ValueCallback) dispose, composer);
        return state;
    }

    public static final String subscriptionStatus(Subscription subscription) {
        String status = subscription.status;
        String period = subscription.period;
        String provider = subscription.provider;
        String endDate = subscription.endDate;
        // Trial is checked first, so a trial shows its day count whatever its provider.
        if (status.equals("trial")) {
            String trialEnd = subscription.trialEnd;
            Integer days = null;
            Object result = null;
            if (trialEnd != null) {
                Object attempt;
                try {
                    // Whole days left, counting today.
                    int remaining = (int) ((Instant.parse(trialEnd).toEpochMilli() - System.currentTimeMillis()) / 86400000L);
                    // The division truncates toward zero and negatives are clamped before adding
                    // one. Example: 36 hours left gives 1 full day plus 1, so 2; an end already
                    // passed gives 0 plus 1, so 1.
                    attempt = (remaining < 0 ? 0 : remaining) + 1;
                } catch (Throwable e) {
                    attempt = new ResultFailure(e);
                }
                // A missing or unparsable trial end leaves result null, which selects the vague
                // wording below.
                if (!(attempt instanceof ResultFailure)) {
                    result = attempt;
                }
                days = (Integer) result;
                result = days;
            }
            // With no day count, the French text says "quelques" and the plural test uses 2, so it
            // reads as plural.
            Object dayCount = result == null ? "quelques" : result;
            String plural = (result != null ? days.intValue() : 2) > 1 ? "s" : "";
            return L10n.localized("Essai Premium : encore " + dayCount + " jour" + plural + ".",
                    result == null || days.intValue() != 1
                    ? "Premium trial: " + String.valueOf(result == null ? "a few" : result) + " days left."
                    : "Premium trial: 1 day left.");
        }
        // For store subscriptions the status string is switched on by its hash, and each hash
        // branch is confirmed with equals. A collision therefore falls back to the renewal text
        // rather than a wrong message.
        if (KtHelpers.areEqual(provider, "google_play")) {
            int hashCode = status.hashCode();
            String french;
            if (hashCode != -1326157025) {
                if (hashCode == -123173735) {
                    // A canceled store subscription shows its end date and says it will not renew.
                    if (status.equals("canceled")) {
                        String frenchCanceled = MiscHelpers.concat3("Premium jusqu’au ", formatDate(endDate), ", sans renouvellement.");
                        return TextHelpers.localizedConcat("Premium until ", formatDate(endDate), ", not renewing.", frenchCanceled);
                    }
                    // Any other status in this hash branch shows the renewal line, using "annuel"
                    // or "yearly" only when the period is exactly "yearly"; every other period
                    // reads as monthly.
                    french = TextHelpers.concat4("Premium ", KtHelpers.areEqual(period, "yearly") ? "annuel" : "mensuel",
                            " · Google Play · renouvelé le ", formatDate(endDate));
                    return TextHelpers.localizedConcat(KtHelpers.areEqual(period, "yearly") ? "Yearly" : "Monthly",
                            " Premium · Google Play · renews on ", formatDate(endDate), french);
                }
                // Only a confirmed "grace" status reaches the payment-update message; any other
                // status gets the renewal line.
                if (hashCode != 98615224 || !status.equals("grace")) {
                    french = TextHelpers.concat4("Premium ", KtHelpers.areEqual(period, "yearly") ? "annuel" : "mensuel",
                            " · Google Play · renouvelé le ", formatDate(endDate));
                    return TextHelpers.localizedConcat(KtHelpers.areEqual(period, "yearly") ? "Yearly" : "Monthly",
                            " Premium · Google Play · renews on ", formatDate(endDate), french);
                }
            } else if (!status.equals("on_hold")) {
                french = TextHelpers.concat4("Premium ", KtHelpers.areEqual(period, "yearly") ? "annuel" : "mensuel",
                        " · Google Play · renouvelé le ", formatDate(endDate));
                return TextHelpers.localizedConcat(KtHelpers.areEqual(period, "yearly") ? "Yearly" : "Monthly", " Premium · Google Play · renews on ",
                        formatDate(endDate), french);
            }
            // Reached only by a confirmed "on_hold" or "grace" status.
            return L10n.localized("Paiement à mettre à jour dans Google Play.", "Payment to update in Google Play.");
        }
        // Subscriptions from the "paypal" provider show one fixed line with no date, whatever
        // their status.
        if (KtHelpers.areEqual(provider, "paypal")) {
            return L10n.localized("Premium payé sur kestrel.example.", "Premium paid on kestrel.example.");
        }
        if (status.equals("gift")) {
            // A gift shows its end date when one is present, and a plain line otherwise.
            if (endDate != null) {
                String frenchGift = MiscHelpers.concat3("Premium offert jusqu’au ", formatDate(endDate), ".");
                return TextHelpers.localizedConcat("Premium offered until ", formatDate(endDate), ".", frenchGift);
            }
            return L10n.localized("Premium offert.", "Premium offered.");
        }
        // Non-store, non-gift premium plans get a fixed line; everything else is reported as the
        // free tier.
        if (subscription.plan.equals("premium")) {
            return L10n.localized("Vous êtes Premium.", "You are Premium.");
        }
        return L10n.localized("Vous utilisez Kestrel Gratuit.", "You are using Kestrel Free.");
    }
}
