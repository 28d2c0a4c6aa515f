/*
 * Implements one three-argument callback whose body is chosen by the kind byte fixed at
 * construction. The four stored arguments are cast to different types for each kind. Each call
 * receives a per-call input, a Scope3 composer and an Integer of flags. It emits UI through that
 * composer and returns UnitResult.done, except kind 5, which returns a drawing modifier.
 * Remembered values follow one protocol: read nextSlot, rebuild only when a watched input changed
 * or the slot holds CompositionEmpty.marker, then write back with updateSlot. Each startGroup or
 * startNode is closed by an endGroup in reverse order, so slot reads stay aligned across
 * recompositions.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.view.View;

import java.util.List;

import org.oryva.app.R;

public final class ComposableLambdas implements FloatCallbackFunction {
    /**
     * Selects the body in invoke. Values 0 to 5 have their own case, and every other value,
     * including the 6 set by the search constructor, runs the default branch.
     */
    public final byte kind;
    /**
     * The stored arguments have no fixed type, and each case casts them to what it needs. A kind
     * built with mismatched arguments therefore fails with ClassCastException on its first invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /** rememberComposableLambda as the theme calls it (see ComposeConfig.remember). */
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposeConfig.remember(key, block, composer);
    }

    /**
     * Builds kind 2, the labelled option row. The arguments are the title lambda, scope holder,
     * row control and header content, stored in that order.
     */
    public ComposableLambdas(ComposeLambda2 arg1, ScopeHolder arg2, FloatCallbackFunction arg3, ValueSupplier arg4) {
        this.kind = 2;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
    }

    /**
     * General form for the remaining kinds; the caller must pass arguments in the order and types
     * that the chosen case casts them to.
     */
    public ComposableLambdas(Object arg1, Object arg2, Object arg3, Object arg4, byte kind) {
        this.kind = kind;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
    }

    /**
     * Builds kind 6 for the search panel. The parameters are declared out of order: the second
     * one, the text state, lands in fourthArg, while the focus handle and the results state go to
     * secondArg and thirdArg.
     */
    public ComposableLambdas(ViewModelHolder arg1, MutableValue arg4, FocusRequesterHandle arg2, MutableValue arg3) {
        this.kind = 6;
        this.firstArg = arg1;
        this.fourthArg = arg4;
        this.secondArg = arg2;
        this.thirdArg = arg3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        // Shared values are read once: the node factory for createNode, the empty modifier that
        // starts every chain, the empty-slot marker and the unit result.
        UiNodeFactory emptySpec = ModifierSpec.nodeFactory;
        Combinable zeroPadding = ModifierRoot.empty;
        EmptyState emptyMarker = CompositionEmpty.marker;
        UnitResult unitValue = UnitResult.done;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object fourthArg = this.fourthArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            // Kind 0 wraps screen content. It remembers a ScreenEffect and a ScreenTracker. When
            // screenState is present, it registers a disposable effect that drives them with a
            // prefetch scheduler, then renders the content through the tracker.
            case 0: {
                ScreenState screenState = (ScreenState) firstArg;
                Combinable modifier = (Combinable) secondArg;
                ScreenHolder screenHolder = (ScreenHolder) thirdArg;
                MutableValue preferencesState = (MutableValue) fourthArg;
                ArgumentHolder args = (ArgumentHolder) arg1;
                Scope3 composer = (Scope3) arg2;
                ((Integer) arg3).getClass();
                // The effect is created on first composition and never rebuilt, so later changes
                // to args or preferencesState do not replace it.
                Object slot = composer.nextSlot();
                if (slot == emptyMarker) {
                    slot = new ScreenEffect(args, new StateActionAdapter(preferencesState, (byte) 5));
                    composer.updateSlot(slot);
                }
                ScreenEffect effect = (ScreenEffect) slot;
                Object slot2 = composer.nextSlot();
                if (slot2 == emptyMarker) {
                    // The tracker is bound to the effect from first composition and is likewise
                    // kept for as long as this slot lives.
                    slot2 = new ScreenTracker(new ScreenTrackerCallback(effect));
                    composer.updateSlot(slot2);
                }
                ScreenTracker tracker = (ScreenTracker) slot2;
                // Both branches open and close a group, so the slot layout after this point is the
                // same whether or not screenState is null.
                if (screenState != null) {
                    composer.startGroup(1743490539);
                    composer.startGroup(887527095);
                    PrefetchPlanner scheduler;
                    // When the build fingerprint equals robolectric, a remembered
                    // TestPrefetchScheduler is used instead of a scheduler tied to the Android
                    // view.
                    if (Build.FINGERPRINT != null && Build.FINGERPRINT.equals("robolectric")) {
                        composer.startGroup(1345548711);
                        Object schedulerSlot = composer.nextSlot();
                        if (schedulerSlot == emptyMarker) {
                            schedulerSlot = new TestPrefetchScheduler();
                            composer.updateSlot(schedulerSlot);
                        }
                        scheduler = (TestPrefetchScheduler) schedulerSlot;
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1345729441);
                        View view = (View) composer.consume(AndroidLocals.localView);
                        // The scheduler is resolved again whenever the current View changes.
                        boolean changed = composer.changed(view);
                        Object schedulerSlot2 = composer.nextSlot();
                        if (changed || schedulerSlot2 == emptyMarker) {
                            // The scheduler is stored as a view tag so that every caller on the
                            // same View shares one instance. An existing PrefetchPlanner tag is
                            // reused; any other tag value is replaced by a new
                            // ViewPrefetchScheduler written back to the tag.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            PrefetchPlanner scheduler2 = tag instanceof PrefetchPlanner ? (PrefetchPlanner) tag : null;
                            if (scheduler2 == null) {
                                schedulerSlot2 = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, schedulerSlot2);
                            } else {
                                schedulerSlot2 = scheduler2;
                            }
                            composer.updateSlot(schedulerSlot2);
                        }
                        scheduler = (PrefetchPlanner) schedulerSlot2;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    // The same four values key the disposable effect and decide when the
                    // dispatcher is rebuilt, so the effect and its dispatcher always agree.
                    Object[] deps = new Object[]{screenState, effect, tracker, scheduler};
                    boolean changed2 = composer.changed(screenState) | composer.changedInstance(effect) | composer.changedInstance(tracker) | composer.changedInstance(scheduler);
                    Object composerSlot = composer.nextSlot();
                    if (changed2 || composerSlot == emptyMarker) {
                        StepTaskDispatcher dispatcher = new StepTaskDispatcher(screenState, effect, tracker, scheduler, (byte) 5);
                        composer.updateSlot(dispatcher);
                        composerSlot = dispatcher;
                    }
                    CollectionFactory.disposableEffect(deps, (ComposeFunction) composerSlot, composer);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1744076749);
                    composer.endGroup(false);
                }
                int i = ErrorOps.flags;
                // combine may return null, in which case the plain modifier is kept, just as it is
                // when screenState is null.
                Combinable finalModifier = modifier;
                if (screenState != null) {
                    Combinable composable = modifier.combine(new ScreenWrapper(screenState));
                    finalModifier = composable != null ? composable : modifier;
                }
                // The content dispatcher is rebuilt only when the effect or screenHolder changes.
                boolean changed3 = composer.changed(effect) | composer.changed(screenHolder);
                Object lambdaSlot = composer.nextSlot();
                if (changed3 || lambdaSlot == emptyMarker) {
                    lambdaSlot = new LambdaDispatcher(effect, screenHolder, (byte) 14);
                    composer.updateSlot(lambdaSlot);
                }
                Modifiers.trackedContent(tracker, finalModifier, (ComposeLambda2) lambdaSlot, composer, 8);
                return unitValue;
            }
            // Kind 1 draws a media card. It is a column holding a box with the image or a fallback
            // label plus an optional rating overlay, followed by a padded text column with the
            // message and, when non-empty, the duration.
            case 1: {
                String title = (String) firstArg;
                String message = (String) secondArg;
                Float rating = (Float) thirdArg;
                String duration = (String) fourthArg;
                TextTarget dispatcher = (TextTarget) arg1;
                Scope3 composer = (Scope3) arg2;
                int changedFlags = (Integer) arg3;
                // The dispatcher argument is only null-checked here.
                dispatcher.getClass();
                // shouldRun's second argument is false only when bits 0 and 4 of the flags read
                // exactly 16. For example, flags 16 gives 16 & 17 = 16, which is false, while
                // flags 17 or 0 gives true. When shouldRun refuses, the group is skipped with
                // skipToGroupEnd.
                if (composer.shouldRun(changedFlags & 1, (changedFlags & 17) != 16)) {
                    VerticalArrangement backgroundHolder = UiHelpers.topArrangement;
                    HorizontalAlign alignment = Dimens.start;
                    ModifierHolder modifierHolder = ColumnPolicies.column(backgroundHolder, alignment, composer, 0);
                    // Every layout node is emitted the same way. Capture the key hash, the current
                    // locals and the materialized modifier, then start the node. Create it through
                    // the node factory while inserting, or reuse the existing one otherwise.
                    // Finally set policy, locals, key hash and modifier on it.
                    int hash = Long.hashCode(composer.groupKeyHash);
                    LocalsMap localMap = composer.currentLocals();
                    Combinable fillMod = ModifierMaterializer.materialize(composer, zeroPadding);
                    NodeCompanions.node.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(emptySpec);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot slotV = Dimens.setPolicy;
                    NodeUpdater.set(slotV, composer, modifierHolder);
                    ComposeSlot slotI = Dimens.setLocals;
                    NodeUpdater.set(slotI, composer, localMap);
                    IntSlot slotJ = Dimens.setKeyHash;
                    NodeUpdater.set(slotJ, composer, Integer.valueOf(hash));
                    // In cases 1, 3 and the default, only the outermost node writes the key hash
                    // with set followed by initialize; nested nodes update it through
                    // FieldUtils.updateHash.
                    NodeUpdater.initialize(composer);
                    ComposeSlot slotH = Dimens.setModifier;
                    NodeUpdater.set(slotH, composer, fillMod);
                    // The image box fills the full width, takes an aspect ratio of 0.6666667 and
                    // has a dark rectangular background.
                    Combinable fillMaxWidth66 = ButtonBar.background(Sizes.aspectRatio(SizeModifiers.fillWidth(zeroPadding, 1.0f), 0.6666667f), TextColor.dark, ShapeModifiers.rectangle);
                    LayoutPolicy columnPolicy = BoxPolicies.box(Dimens.contentAlign, false);
                    int hash1 = Long.hashCode(composer.groupKeyHash);
                    LocalsMap localMap1 = composer.currentLocals();
                    Combinable fillMod1 = ModifierMaterializer.materialize(composer, fillMaxWidth66);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(emptySpec);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(slotV, composer, columnPolicy);
                    NodeUpdater.set(slotI, composer, localMap1);
                    FieldUtils.updateHash(hash1, composer, slotJ, composer);
                    NodeUpdater.set(slotH, composer, fillMod1);
                    // With a null firstArg, the message is shown as a label padded by 8 in place
                    // of the remote image; otherwise firstArg and message go to the image.
                    if (title == null) {
                        composer.startGroup(-1738303728);
                        ButtonBar.label(4, 221184, 14, 0L, 0L, null, composer, Modifiers.padAll(zeroPadding, 8.0f), message);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1738175016);
                        RemoteImage.image(title, message, SizeModifiers.fill, composer, 1573248);
                        composer.endGroup(false);
                    }
                    // A null rating still opens and closes an empty group, so the following slots
                    // keep their positions.
                    if (rating == null) {
                        composer.startGroup(-1737875339);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1737994503);
                        // The rating sits in its own full-width box, aligned to the overlay
                        // position inside the image box.
                        Combinable optionalFillModifier = BoxScopes.scope.align(zeroPadding, Dimens.overlayAlign);
                        Combinable fillMaxWidth88 = SizeModifiers.fillWidth(optionalFillModifier, 1.0f);
                        LayoutPolicy rowPolicy = BoxPolicies.box(Dimens.defaultAlign, false);
                        int hash2 = Long.hashCode(composer.groupKeyHash);
                        LocalsMap localMap2 = composer.currentLocals();
                        Combinable fillMod2 = ModifierMaterializer.materialize(composer, fillMaxWidth88);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(emptySpec);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(slotV, composer, rowPolicy);
                        NodeUpdater.set(slotI, composer, localMap2);
                        FieldUtils.updateHash(hash2, composer, slotJ, composer);
                        NodeUpdater.set(slotH, composer, fillMod2);
                        ToolbarFrame.rating(rating, null, composer, 0, 2);
                        // endGroup(true) closes the rating node, then endGroup(false) closes the
                        // group opened for the non-null case.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // Closes the image box, returning to the outer column.
                    composer.endGroup(true);
                    Combinable textMod = Modifiers.padSymmetric(zeroPadding, 4.0f, 6.0f);
                    ModifierHolder boxMod = ColumnPolicies.column(backgroundHolder, alignment, composer, 0);
                    int hash3 = Long.hashCode(composer.groupKeyHash);
                    LocalsMap localMap3 = composer.currentLocals();
                    Combinable fillMod3 = ModifierMaterializer.materialize(composer, textMod);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(emptySpec);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(slotV, composer, boxMod);
                    NodeUpdater.set(slotI, composer, localMap3);
                    FieldUtils.updateHash(hash3, composer, slotJ, composer);
                    NodeUpdater.set(slotH, composer, fillMod3);
                    // The message is drawn at 13 sp before the optional duration.
                    ButtonBar.label(2, 24624, 44, TextUnits.sp(13), 0L, null, composer, null, message);
                    // duration must be non-null. An empty string skips the 12 sp gray label, and
                    // both branches open a group that the shared endGroup below closes.
                    if (duration.length() > 0) {
                        composer.startGroup(1594479430);
                        ButtonBar.label(1, 24624, 40, TextUnits.sp(12), TextColor.gray, null, composer, null, duration);
                    } else {
                        composer.startGroup(-2110675067);
                    }
                    composer.endGroup(false);
                    // These two calls close the text column and then the outer column, in reverse
                    // order of opening.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Kind 2 renders an option row whose title comes from calling the stored lambda with
            // the composer.
            case 2: {
                ComposeLambda2 composable5 = (ComposeLambda2) firstArg;
                ScopeHolder scopeHolder = (ScopeHolder) secondArg;
                FloatCallbackFunction control = (FloatCallbackFunction) thirdArg;
                ValueSupplier headerContent = (ValueSupplier) fourthArg;
                PanelState panelState = (PanelState) arg1;
                Scope3 composer = (Scope3) arg2;
                int flags = (Integer) arg3;
                // When neither bit 1 nor bit 2 is set, the change state of panelState is computed
                // here: 4 if it changed, 2 if not. With flags 0 and an unchanged panel, flags
                // becomes 2, and 2 & 19 = 2, which is not 18, so the body runs.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(panelState) ? 4 : 2;
                }
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    String title = (String) composable5.call(composer, 0);
                    // A blank title is only logged; the row is still drawn with it.
                    if (StringUtils.isBlank(title)) {
                        Logger.error("Label must not be blank");
                    }
                    scopeHolder.getClass();
                    // Shifting left by 9 and masking with 7168 moves bits 1 to 3 into bits 10 to
                    // 12 for row. For example, flags 4 becomes 2048.
                    OptionRowHelper.shared.row(title, Boolean.TRUE, panelState, control, headerContent, composer, (flags << 9) & 7168);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Kind 3 draws a titled section. A column spaced 10 holds a header row with the title
            // and an optional clickable subtitle, followed by a lazy column of the stored content
            // with the same spacing.
            case 3: {
                ComposeFunction content = (ComposeFunction) firstArg;
                String title = (String) secondArg;
                String subtitle = (String) thirdArg;
                ValueSupplier arrowIcon = (ValueSupplier) fourthArg;
                LayoutScope columnScope = (LayoutScope) arg1;
                Scope3 composer = (Scope3) arg2;
                int flags = (Integer) arg3;
                columnScope.getClass();
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // A new SpacedArrangement is built on every run, here and again for the lazy
                    // column below.
                    ModifierHolder boxMod = ColumnPolicies.column(new SpacedArrangement(10.0f, true, new Diagnostics((byte) 6)), Dimens.start, composer, 6);
                    int hash = Long.hashCode(composer.groupKeyHash);
                    LocalsMap localMap = composer.currentLocals();
                    Combinable fillMod = ModifierMaterializer.materialize(composer, zeroPadding);
                    NodeCompanions.node.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(emptySpec);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot slotV = Dimens.setPolicy;
                    NodeUpdater.set(slotV, composer, boxMod);
                    ComposeSlot slotI = Dimens.setLocals;
                    NodeUpdater.set(slotI, composer, localMap);
                    IntSlot slotJ = Dimens.setKeyHash;
                    NodeUpdater.set(slotJ, composer, Integer.valueOf(hash));
                    NodeUpdater.initialize(composer);
                    ComposeSlot slotH = Dimens.setModifier;
                    NodeUpdater.set(slotH, composer, fillMod);
                    // The header row fills the width and centres its children vertically.
                    Combinable fillMaxWidth77 = Modifiers.padDefaulted(SizeModifiers.fillWidth(zeroPadding, 1.0f), 16.0f, 0.0f, 2);
                    VerticalAlign caption = Dimens.centerVertically;
                    RowPolicy captionMod = TextBlockHelper.row(UiHelpers.startArrangement, caption, composer, 48);
                    int hash2 = Long.hashCode(composer.groupKeyHash);
                    LocalsMap localMap2 = composer.currentLocals();
                    Combinable fillMod2 = ModifierMaterializer.materialize(composer, fillMaxWidth77);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(emptySpec);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(slotV, composer, captionMod);
                    NodeUpdater.set(slotI, composer, localMap2);
                    FieldUtils.updateHash(hash2, composer, slotJ, composer);
                    NodeUpdater.set(slotH, composer, fillMod2);
                    // Text styles come from the theme's TextColors local; the title uses its title
                    // style.
                    ColorPalette theme = LocalColors.local;
                    TextAppearance titleStyle = ((TextColors) composer.consume(theme)).title;
                    TextBlock.text(title, new TextSpacing(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);
                    // The subtitle appears only when both subtitle and arrowIcon are non-null,
                    // since arrowIcon becomes the subtitle's click action. If either is missing,
                    // an empty group keeps the slots aligned.
                    if (subtitle == null || arrowIcon == null) {
                        composer.startGroup(-684338527);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-684503416);
                        TextAppearance captionStyle = ((TextColors) composer.consume(theme)).caption;
                        long g2 = TextColor.gray;
                        Combinable captionMod2 = Modifiers.padAll(CollectionFactory.withClick(15, arrowIcon, zeroPadding, null, false), 4.0f);
                        TextBlock.text(subtitle, captionMod2, g2, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131064);
                        composer.endGroup(false);
                    }
                    // Closes the header row before the lazy column is added to the outer column.
                    composer.endGroup(true);
                    LazyLists.column(null, null, Modifiers.defaultPadding(2), new SpacedArrangement(10.0f, true, new Diagnostics((byte) 6)), null, null, false, null, content, composer, 24960);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Kind 4 shows the hero items of the home content in a source carousel.
            case 4: {
                MainViewModel viewModel = (MainViewModel) firstArg;
                ComposeFunction channelListContent = (ComposeFunction) secondArg;
                CoroutineScope coroutineScope = (CoroutineScope) thirdArg;
                NodeState channelListState = (MutableValue) fourthArg;
                LayoutScope columnScope = (LayoutScope) arg1;
                Scope3 composer = (Scope3) arg2;
                int flags = (Integer) arg3;
                columnScope.getClass();
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // The carousel list is heroItems of the current HomeContent value; the cast
                    // fails if the state holds any other type.
                    List channels = ((HomeContent) channelListState.getValue()).heroItems;
                    // The tile action is rebuilt when the coroutine scope or view model instance
                    // changes, and reused otherwise.
                    boolean icOpen = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel);
                    Object tileSlot = composer.nextSlot();
                    if (icOpen || tileSlot == emptyMarker) {
                        tileSlot = new MyListAction(coroutineScope, viewModel, (byte) 3);
                        composer.updateSlot(tileSlot);
                    }
                    SourceComposables.SourceCarousel(channels, viewModel, channelListContent, (ComposeFunction) tileSlot, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Kind 5 returns a modifier instead of emitting UI. It appends a cursor drawing step
            // to the given modifier when the cursor can be shown.
            case 5: {
                HandleColors colors = (HandleColors) firstArg;
                ViewState window = (ViewState) secondArg;
                TextFieldValue editValue = (TextFieldValue) thirdArg;
                // selection is read before any branch, so a null editValue fails here even when
                // the cursor branch is not taken.
                long selection = editValue.selection;
                TextLayout textLayout = (TextLayout) fourthArg;
                Combinable modifier = (Combinable) arg1;
                Scope3 composer = (Scope3) arg2;
                ((Integer) arg3).getClass();
                composer.startGroup(-84507373);
                // The focus flag comes from a composition local, and a new FocusFlag is remembered
                // whenever its value changes.
                boolean focused = (Boolean) composer.consume(ColorCache.focusFlag);
                boolean changed5 = composer.changedFlag(focused);
                Object focusKey = composer.nextSlot();
                if (changed5 || focusKey == emptyMarker) {
                    focusKey = new FocusFlag(focused);
                    composer.updateSlot(focusKey);
                }
                FocusFlag focusState = (FocusFlag) focusKey;
                // handleColorSet is 0 only when colors.handle equals 16, which keeps the cursor
                // branch off.
                int handleColorSet = colors.handle == 16L ? 0 : 1;
                // All four conditions must hold: platform info reports available, the window is
                // active, the selection is collapsed, and handleColorSet is not 0.
                if (((PlatformInfoImpl) (PlatformInfo) composer.consume(ColorCache.platformInfo)).isAvailable() && window.isActive() && SelectionRange.collapsed(selection) && handleColorSet != 0) {
                    composer.startGroup(-707487962);
                    AnnotatedString editBuffer = editValue.text;
                    SelectionRange range = new SelectionRange(selection);
                    boolean changed6 = composer.changedInstance(focusState);
                    Object editKey = composer.nextSlot();
                    if (changed6 || editKey == emptyMarker) {
                        editKey = new FocusCallback((byte) 11, null, focusState);
                        composer.updateSlot(editKey);
                    }
                    // The launched effect restarts when the text or the selection range changes,
                    // running a FocusCallback bound to the remembered focus state.
                    CollectionFactory.launchedEffect(editBuffer, range, (ComposeLambda2) editKey, composer);
                    // The drawer is rebuilt when any of its five inputs changes, so it draws with
                    // the current focus state, layout, value, window and colors.
                    boolean changed7 = composer.changedInstance(focusState) | composer.changedInstance(textLayout) | composer.changed(editValue) | composer.changedInstance(window) | composer.changed(colors);
                    Object actionSlot = composer.nextSlot();
                    if (changed7 || actionSlot == emptyMarker) {
                        CursorDrawer actionHandler = new CursorDrawer(focusState, textLayout, editValue, window, colors);
                        composer.updateSlot(actionHandler);
                        actionSlot = actionHandler;
                    }
                    // The drawing step is appended to the caller's modifier and becomes the return
                    // value.
                    zeroPadding = ShapeModifiers.withDraw(modifier, (ComposeFunction) actionSlot);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-705473241);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // Without the conditions above the empty modifier is returned
                return zeroPadding;
            }
            // The default branch, reached by kind 6, draws the search panel. It shows a heading,
            // then a row with a 620-wide search field and a voice action. A no-results line
            // follows when a query of two or more characters has no results.
            default: {
                // fourthArg is the field's text state, secondArg the focus handle and thirdArg the
                // results state, matching the kind 6 constructor.
                ViewModelHolder viewModel = (ViewModelHolder) firstArg;
                MutableValue ratingSetState = (MutableValue) fourthArg;
                FocusRequesterHandle searchState = (FocusRequesterHandle) secondArg;
                NodeState searchResultsState = (MutableValue) thirdArg;
                LayoutScope columnScope = (LayoutScope) arg1;
                Scope3 composer = (Scope3) arg2;
                int flags = (Integer) arg3;
                columnScope.getClass();
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    ModifierHolder boxMod = ColumnPolicies.column(new SpacedArrangement(14.0f, true, new Diagnostics((byte) 6)), Dimens.start, composer, 6);
                    int hash = Long.hashCode(composer.groupKeyHash);
                    LocalsMap localMap = composer.currentLocals();
                    Combinable fillMod = ModifierMaterializer.materialize(composer, zeroPadding);
                    NodeCompanions.node.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(emptySpec);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot slotV = Dimens.setPolicy;
                    NodeUpdater.set(slotV, composer, boxMod);
                    ComposeSlot slotI = Dimens.setLocals;
                    NodeUpdater.set(slotI, composer, localMap);
                    IntSlot slotJ = Dimens.setKeyHash;
                    NodeUpdater.set(slotJ, composer, Integer.valueOf(hash));
                    NodeUpdater.initialize(composer);
                    ComposeSlot slotH = Dimens.setModifier;
                    NodeUpdater.set(slotH, composer, fillMod);
                    // Localizer.pick receives French and then English text for the heading, the
                    // placeholder and the voice label.
                    String searchPlaceholder = Localizer.pick("Recherche", "Search");
                    ColorPalette theme = LocalColors.current;
                    TextLines.line(searchPlaceholder, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(theme)).heading, composer, 0, 0, 65534);
                    VerticalAlign muted = Dimens.centerVertically;
                    // The row spaces its children 14 apart and centres them vertically.
                    RowPolicy hintModifier = TextBlockHelper.row(new SpacedArrangement(14.0f, true, new Diagnostics((byte) 6)), muted, composer, 54);
                    int hash2 = Long.hashCode(composer.groupKeyHash);
                    LocalsMap localMap2 = composer.currentLocals();
                    Combinable hintPadding = ModifierMaterializer.materialize(composer, zeroPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(emptySpec);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(slotV, composer, hintModifier);
                    NodeUpdater.set(slotI, composer, localMap2);
                    FieldUtils.updateHash(hash2, composer, slotJ, composer);
                    NodeUpdater.set(slotH, composer, hintPadding);
                    // The search field sits in a box of width 620.
                    Combinable textFieldMod2 = SizeModifiers.width(zeroPadding, 620.0f);
                    LayoutPolicy columnPolicy = BoxPolicies.box(Dimens.defaultAlign, false);
                    int hash3 = Long.hashCode(composer.groupKeyHash);
                    LocalsMap localMap3 = composer.currentLocals();
                    Combinable textFieldMod3 = ModifierMaterializer.materialize(composer, textFieldMod2);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(emptySpec);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(slotV, composer, columnPolicy);
                    NodeUpdater.set(slotI, composer, localMap3);
                    FieldUtils.updateHash(hash3, composer, slotJ, composer);
                    NodeUpdater.set(slotH, composer, textFieldMod3);
                    // The field shows the current text state. The SearchCallback that writes back
                    // to that state is rebuilt only when the state object changes.
                    String searchValue = (String) ratingSetState.getValue();
                    boolean changed8 = composer.changed(ratingSetState);
                    Object onValueChange = composer.nextSlot();
                    if (changed8 || onValueChange == emptyMarker) {
                        onValueChange = new SearchCallback(ratingSetState, (byte) 24);
                        composer.updateSlot(onValueChange);
                    }
                    SearchField.field(searchValue, (ComposeFunction) onValueChange, Localizer.pick("Chaîne, programme, film, série", "Channel, programme, film, series"), ChannelListPanel.withQuery(zeroPadding, searchState), 0, false, composer, 0, 48);
                    composer.endGroup(true);
                    String voiceSearchLabel = Localizer.pick("Dicter", "Dictate");
                    IconAsset voiceSearchStyle = IconSet.mic;
                    // The voice action's callback is rebuilt when the view model instance changes.
                    boolean changedViewModel2 = composer.changedInstance(viewModel);
                    Object onVoiceClick = composer.nextSlot();
                    if (changedViewModel2 || onVoiceClick == emptyMarker) {
                        onVoiceClick = new VoiceCallback(viewModel, (byte) 3);
                        composer.updateSlot(onVoiceClick);
                    }
                    ThemedCard.action(voiceSearchLabel, null, false, voiceSearchStyle, false, (ValueSupplier) onVoiceClick, composer, 0,  22);
                    // Closes the row; the final endGroup(true) below closes the outer column.
                    composer.endGroup(true);
                    // A message needs at least two characters. Query "a" shows nothing, while "ab"
                    // with hasNoResults true shows the message.
                    if (((SearchResults) searchResultsState.getValue()).query.length() >= 2 && ((SearchResults) searchResultsState.getValue()).hasNoResults()) {
                        composer.startGroup(-650485399);
                        // The French sentence is built first and passed with the English parts to
                        // JsonBodyBuilder.localize, whose result is drawn in gray with the body
                        // style.
                        String noResultsFr = FieldUtils.concat("Aucun résultat pour « ", ((SearchResults) searchResultsState.getValue()).query, " ».");
                        String noResultsEn = JsonBodyBuilder.localize("No results for “", ((SearchResults) searchResultsState.getValue()).query, "”.", noResultsFr);
                        TextAppearance bodyStyle = ((TextColors) composer.consume(theme)).body;
                        TextLines.line(noResultsEn, null, TextColor.gray, 0L, null, 0L, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-650308978);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
