/*
 * Builds screen sections as composable functions that write directly to a composer: a gradient
 * card with artwork, text, progress and buttons, a paged carousel with dot indicators, a lazy
 * action panel that waits for a loaded UI state, an expiry notice card and a round icon badge.
 * Each function opens a restart group, packs per-parameter change flags into dirty bitmasks, then
 * either emits its layout nodes or skips, and finally registers a restarter holding its arguments.
 * Every layout node is emitted the same way: read key hash, local map and modifier, start a
 * reusable node, create or reuse it, then set measure policy, local map, key hash and modifier.
 * Conditional content sits in replace groups whose keys differ per branch, so switching branches
 * replaces the old content.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Static composables plus the DefaultGradient brush that SourceCard paints behind its content.
 */
public abstract class SourceComposables {
    // The end offset is infinite on both axes.
    public static final LinearGradientBrush DefaultGradient = new LinearGradientBrush(MiscHelpers.listOf(new ColorValue[]{new ColorValue(ComposeHelpers.colorFromLong(4280562780L)), new ColorValue(ComposeHelpers.colorFromLong(4279244583L)), new ColorValue(ComposeHelpers.colorFromLong(4278849306L))}), null, 0L, 9187343241974906880L);

    /**
     * Draws a rounded card of aspect ratio 0.9090909 (width to height 10:11) over DefaultGradient.
     * title is loaded as the full-size image; when it is null, fallbackName and fallbackText feed
     * an avatar instead. Over a scrim, a column shows subtitle as a chip, caption as a headline,
     * optional detail and progress, and a row holding the actionLabel button that calls
     * onDashboard plus, when moreLabel is non-null, a clickable pill that calls onMore. Bits 0x200
     * and 0x400 of defaults mark fallbackName and fallbackText as omitted.
     */
    public static final void SourceCard(String title, String subtitle, String caption, String detail, Float progress, String actionLabel, NoArgFunction onDashboard, String moreLabel, NoArgFunction onMore, String fallbackName, String fallbackText, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(416602315);
        // Change flags for each parameter, packed into the dirty masks.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(caption) ? 256 : 128) | (composer.changed(detail) ? 2048 : 1024);
        // progress occupies slot 4 (bits 13 to 15); its flags are computed only when the caller
        // left bits 13 and 14 of changed clear, otherwise the caller's bits are kept.
        int dirtyMore = ((changed & 0x6000) == 0 ? dirty | (composer.changed(progress) ? 16384 : 8192) : dirty) | (composer.changed(actionLabel) ? 131072 : 65536) | (composer.changedInstance(onDashboard) ? 1048576 : 524288) | (composer.changed(moreLabel) ? 8388608 : 4194304) | (composer.changedInstance(onMore) ? 67108864 : 33554432);
        int nameDefault = defaults & 0x200;
        int flags;
        String name;
        // A defaulted fallbackName writes 0x30000000, value 6 in slot 9 (bits 28 to 30), instead
        // of comparing the argument, so the unused value never counts as changed.
        if (nameDefault != 0) {
            flags = dirtyMore | 0x30000000;
            name = fallbackName;
        } else {
            name = fallbackName;
            flags = dirtyMore | (composer.changed(fallbackName) ? 536870912 : 268435456);
        }
        // fallbackText would be slot 10 at bits 31 to 33, past the end of an int, so its flags
        // live alone in textFlags: 6 when defaulted, 4 when changed, 2 otherwise.
        int textDefault = defaults & 0x400;
        int textFlags;
        if (textDefault != 0) {
            textFlags = 6;
        } else if (composer.changed(fallbackText)) {
            textFlags = 4;
        } else {
            textFlags = 2;
        }
        String text;
        // The body can be skipped only when bit 0 is clear, every slot 0 to 9 has its value-2 bit
        // set (2 unchanged or 6 defaulted) and textFlags reads 2 or 6 in its low bits; a changed
        // caption, for example, puts 4 in slot 2, clearing bit 7, so the masked value no longer
        // equals 306783378.
        if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (textFlags & 3) != 2)) {
            // Defaulted parameters resolve to null here whatever was passed.
            if (nameDefault != 0) {
                name = null;
            }
            if (textDefault != 0) {
                text = null;
            } else {
                text = fallbackText;
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier cardModifier = DrawModifiers.backgroundBrush(DrawModifiers.clip(AspectRatios.aspectRatio(SizeModifiers.fillMaxWidth(root, 1.0f), 0.9090909f), Shapes.rounded(20.0f)), DefaultGradient);
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(LayoutConstants.ROOT_ALIGNMENT, false);
            // These three values are read before startReusableNode and applied by the setters once
            // the node is created or reused.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelpers.materializeModifier(composer, cardModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            // While inserting, a new layout node is created from the shared constructor; otherwise
            // the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            ComposeFunctions.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
            ComposeFunctions.set(setLocalMap, composer, localMap);
            KeyHashSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            ComposeFunctions.set(setKeyHash, composer, keyHash);
            ComposeFunctions.applyKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            ComposeFunctions.set(setModifier, composer, materialized);
            // Artwork precedence: an image from title when it is non-null, else the avatar when
            // text is non-null, else nothing; each branch has its own replace-group key, so a
            // change of branch discards the previous artwork.
            if (title != null) {
                composer.startReplaceGroup(951574817);
                // flags & 0xe passes title's own slot 0 flags to the image loader.
                ImageLoaders.asyncImage(title, null, SizeModifiers.FILL_MAX_SIZE, composer, flags & 0xe | 0x1801b0);
                composer.endGroup(false);
            } else if (text != null) {
                composer.startReplaceGroup(951705761);
                // The avatar box fills the card with 120 units of padding on one side and centres
                // the 110-unit avatar in the space left.
                UiModifier artworkModifier = Paddings.paddingSides(SizeModifiers.FILL_MAX_SIZE, 0.0f, 0.0f, 0.0f, 120.0f, 7);
                LayoutPolicy artworkPolicy = BoxLayouts.measurePolicy(LayoutConstants.CENTER_ALIGNMENT, false);
                int artworkKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap artworkLocalMap = composer.currentLocalMap();
                UiModifier artworkMaterialized = ComposeHelpers.materializeModifier(composer, artworkModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeFunctions.set(setPolicy, composer, artworkPolicy);
                ComposeFunctions.set(setLocalMap, composer, artworkLocalMap);
                KeyHashUpdates.updateKeyHash(artworkKeyHash, composer, setKeyHash, composer);
                ComposeFunctions.set(setModifier, composer, artworkMaterialized);
                // flags >> 27 & 0xe moves name's slot 9 into slot 0, and textFlags << 3 & 0x70
                // moves text's flags into slot 1, matching the avatar's first two parameters; a
                // changed name, 4 << 27, becomes 4.
                ComposeUiComponents.showAvatar(name, text, 110.0f, null, 0.0f, (Scope3) composer, flags >> 27 & 0xe | 0x180 | textFlags << 3 & 0x70);
                // The true end closes the avatar's layout node and the false end its replace
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(951855677);
                composer.endGroup(false);
            }
            // The scrim box fills the card and is emitted after the artwork and before the text
            // column, so it lies between them.
            BoxLayouts.box(DrawModifiers.backgroundBrush(SizeModifiers.FILL_MAX_SIZE, CardWidgets.SCRIM), composer, 0);
            BoxAlignment overlayAlignment = LayoutConstants.OVERLAY_ALIGNMENT;
            // The text column is aligned with OVERLAY_ALIGNMENT, padded by 18 on every side, and
            // spaces its children 8 apart.
            UiModifier columnModifier = Paddings.paddingAll(BoxScopeImpl.INSTANCE.align(root, overlayAlignment), 18.0f);
            ColumnPolicy columnMeasurePolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(8.0f, true, new AlignmentLambda((byte) 6)), LayoutConstants.COLUMN_ALIGNMENT, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ComposeHelpers.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeFunctions.set(setPolicy, composer, columnMeasurePolicy);
            ComposeFunctions.set(setLocalMap, composer, columnLocalMap);
            KeyHashUpdates.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeFunctions.set(setModifier, composer, columnMaterialized);
            // flags >> 3 & 0xe shifts subtitle's slot 1 down to slot 0 for the chip's first
            // parameter.
            CommonWidgets.tagChip(subtitle, null, false, composer, flags >> 3 & 0xe, 6);
            LocalKey typography = TypographyLocal.LOCAL;
            TextStyleSpec headlineStyle = ((TextStyles) composer.consume(typography)).headlineStyle;
            // shifted puts caption's slot 2 into bits 1 to 3; it is reused below for onDashboard,
            // whose slot 6 lands in bits 13 to 15 of shifted.
            int shifted = flags >> 6;
            TextWidgets.text(caption, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, headlineStyle, composer, shifted & 0xe, 24960, 110590);
            // A null detail still opens and closes an empty group under a key one lower, so detail
            // appearing or disappearing replaces only this group.
            if (detail == null) {
                composer.startReplaceGroup(682260680);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(682260681);
                TextStyleSpec bodyStyle = ((TextStyles) composer.consume(typography)).bodyStyle;
                TextWidgets.text(detail, null, Palette.SECONDARY_TEXT, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            }
            // Both progress branches share the endGroup that follows the if.
            if (progress == null) {
                composer.startReplaceGroup(682416703);
            } else {
                composer.startReplaceGroup(682416704);
                CommonWidgets.progressBar(progress.floatValue(), null, 0.0f, 0L, composer, 0, 14);
            }
            composer.endGroup(false);
            // The button row gets 4 units of padding and spaces its items 8 apart.
            UiModifier rowModifier = Paddings.paddingSides(root, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            SpacedArrangement rowArrangement = new SpacedArrangement(8.0f, true, new AlignmentLambda((byte) 6));
            VerticalAlignment rowAlignment = LayoutConstants.ROW_ALIGNMENT;
            RowPolicy rowMeasurePolicy = RowLayouts.rowPolicy(rowArrangement, rowAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposeHelpers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeFunctions.set(setPolicy, composer, rowMeasurePolicy);
            ComposeFunctions.set(setLocalMap, composer, rowLocalMap);
            KeyHashUpdates.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeFunctions.set(setModifier, composer, rowMaterialized);
            // flags >> 15 & 0xe maps actionLabel's slot 5 to slot 0, and shifted & 0xe000 maps
            // onDashboard's slot 6 to slot 4, its position among actionButton's parameters.
            CardWidgets.actionButton(actionLabel, RowScopeHelpers.weighted(), false, AppIcons.PLAY, onDashboard, composer, flags >> 15 & 0xe | shifted & 0xe000, 4);
            if (moreLabel != null) {
                composer.startReplaceGroup(289028266);
                // The more control is a clickable row weighted like the action button, clipped to
                // 12-unit rounded corners, filled with a translucent colour and padded by 13,
                // calling onMore when clicked.
                UiModifier moreModifier = Paddings.paddingSymmetric(MiscHelpers.clickable(15, onMore, DrawModifiers.backgroundColor(DrawModifiers.clip(RowScopeHelpers.weighted(), Shapes.rounded(12.0f)), ComposeHelpers.colorFromInt(536870911), ShapeDefaults.RECTANGLE), null, false), 0.0f, 13.0f, 1);
                RowPolicy moreMeasurePolicy = RowLayouts.rowPolicy(Arrangements.ROW_ARRANGEMENT, rowAlignment, composer, 6);
                int moreKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap moreLocalMap = composer.currentLocalMap();
                UiModifier moreMaterialized = ComposeHelpers.materializeModifier(composer, moreModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeFunctions.set(setPolicy, composer, moreMeasurePolicy);
                ComposeFunctions.set(setLocalMap, composer, moreLocalMap);
                KeyHashUpdates.updateKeyHash(moreKeyHash, composer, setKeyHash, composer);
                ComposeFunctions.set(setModifier, composer, moreMaterialized);
                // flags >> 21 & 0xe moves moreLabel's slot 7 into slot 0.
                TextWidgets.text(moreLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typography)).labelStyle, composer, flags >> 21 & 0xe, 0, 131070);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(289379031);
                composer.endGroup(false);
            }
            // These three ends close the button row, the text column and the outer card box, in
            // that order.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip the restarter receives fallbackName and fallbackText as passed, not the
            // null defaults.
            text = fallbackText;
        }
        // When a scope is returned, the restarter keeps every argument and the original changed
        // and defaults masks, so a restart repeats the same decisions.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SourceCardRestarter(title, subtitle, caption, detail, progress, actionLabel, onDashboard, moreLabel, onMore, name, text, changed, defaults);
        }
    }

    /**
     * Shows each list element as a page of a horizontal pager with 10 units between pages,
     * followed by one dot per page when there are at least two. The page count provider is
     * remembered per list, and the pager state is kept through rememberSaveable with
     * CarouselState.SAVER. Each page is drawn by a composable lambda that captures list, state,
     * onOpen and onMore.
     */
    public static final void SourceCarousel(List list, MainViewModel state, OneArgFunction onOpen, OneArgFunction onMore, Composer composer, int changed) {
        composer.startRestartGroup(-558773405);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128) | (composer.changedInstance(onMore) ? 2048 : 1024);
        // 0x493 takes bit 0 and the value-2 bit of the four slots; it equals 1170 only when none
        // of list, state, onOpen or onMore is reported changed and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Slot 0 reading 4 means list changed, which forces a new PageCountProvider so the
            // page count follows the new list.
            boolean listChanged = (dirty & 0xe) == 4;
            Object rememberedCount = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (listChanged || rememberedCount == empty) {
                rememberedCount = new PageCountProvider(list, (byte) 2);
                composer.updateRememberedValue(rememberedCount);
            }
            NoArgFunction pageCount = (NoArgFunction) rememberedCount;
            SaverRegistry saverRegistry = Savers.DEFAULT;
            Object[] inputs = new Object[0];
            StateSaver saver = CarouselState.SAVER;
            // The factory is keyed on the fixed initial page 0, offset 0.0 and the count provider;
            // rememberSaveable calls it when it has no saved state to restore.
            boolean stateInputsChanged = composer.changedInt(0) | composer.changedFloat(0.0f) | composer.changed(pageCount);
            Object factory = composer.rememberedValue();
            if (stateInputsChanged || factory == empty) {
                factory = new CarouselStateFactory(pageCount, (byte) 3);
                composer.updateRememberedValue(factory);
            }
            CarouselState carouselState = (CarouselState) ComposeFunctions.rememberSaveable(inputs, saver, (NoArgFunction) factory, composer, 0);
            // A restored state may hold an older count provider, so the current one is written on
            // every run.
            carouselState.pageCountState.setValue(pageCount);
            ColumnPolicy columnMeasurePolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(10.0f, true, new AlignmentLambda((byte) 6)), LayoutConstants.COLUMN_ALIGNMENT, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier materialized = ComposeHelpers.materializeModifier(composer, root);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            ComposeFunctions.set(setPolicy, composer, columnMeasurePolicy);
            NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
            ComposeFunctions.set(setLocalMap, composer, localMap);
            KeyHashSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            ComposeFunctions.set(setKeyHash, composer, keyHash);
            ComposeFunctions.applyKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            ComposeFunctions.set(setModifier, composer, materialized);
            Pagers.horizontalPager(carouselState, null, Paddings.paddingValuesOf(2), null, 10.0f, null, null, false, null, null, null, ComposeUtils.composableLambda(380653850, new ComposableLambda(list, state, onOpen, onMore, (byte) 1), composer), composer, 196992);
            // Page indicators, shown only when there is more than one page.
            if (list.size() > 1) {
                composer.startReplaceGroup(100942612);
                UiModifier indicatorModifier = SizeModifiers.fillMaxWidth(root, 1.0f);
                RowPolicy rowMeasurePolicy = RowLayouts.rowPolicy(new SpacedArrangement(5.0f, true, new AlignmentLambda((byte) 8)), LayoutConstants.ROW_ALIGNMENT, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ComposeHelpers.materializeModifier(composer, indicatorModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeFunctions.set(setPolicy, composer, rowMeasurePolicy);
                ComposeFunctions.set(setLocalMap, composer, rowLocalMap);
                KeyHashUpdates.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposeFunctions.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(1266126726);
                int size = list.size();
                for (int page = 0; page < size; page++) {
                    // The current page's dot is 16 wide and highlighted, the others 5 wide and
                    // translucent, all 5 high; with three items and page 1 current the widths read
                    // 5, 16, 5.
                    BoxLayouts.box(DrawModifiers.backgroundColor(DrawModifiers.clip(SizeModifiers.width(SizeModifiers.height(root, 5.0f), page == carouselState.currentPage() ? 16.0f : 5.0f), Shapes.CIRCLE), page == carouselState.currentPage() ? Palette.HIGHLIGHT : ComposeHelpers.colorFromInt(1308622847), ShapeDefaults.RECTANGLE), composer, 0);
                }
                // Closes the dot loop group, then the row node, then the indicator replace group.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(101331817);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SourceCarouselRestarter(list, state, onOpen, onMore, changed);
        }
    }

    /**
     * Collects viewModel.uiState and shows a centred spinner until its value is a UiStateLoaded;
     * after that it renders a lazy column with 24 units of content padding and 26 between items.
     * The column content is a remembered ActionPanelContent built from all callbacks, the
     * collected state, the view model and a remembered coroutine scope.
     */
    public static final void ActionPanel(int changed, NoArgFunction onTitleFocusRequested, OneArgFunction revealed, OneArgFunction onDeleted, OneArgFunction onManage, Composer composer, MainViewModel viewModel) {
        composer.startRestartGroup(681117492);
        int dirty;
        // Each slot is compared only when the caller left its bits at zero in changed; otherwise
        // the caller's flags are kept. Bit 3 (value 8) selects changedInstance rather than changed
        // for viewModel.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(revealed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDeleted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onManage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTitleFocusRequested) ? 16384 : 8192;
        }
        RestartScope scope;
        // 0x2493 checks bit 0 and the value-2 bit of slots 0 to 4; 9362 means all five are
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ReadOnlyState uiState = StateCollectors.collectAsState(viewModel.uiState, composer);
            // The loading path ends the restart group itself and returns, so the code after this
            // block runs only for a loaded state.
            if (!(uiState.getValue() instanceof UiStateLoaded)) {
                composer.startReplaceGroup(1745972189);
                FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
                LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(LayoutConstants.CENTER_ALIGNMENT, false);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap localMap = composer.currentLocalMap();
                UiModifier materialized = ComposeHelpers.materializeModifier(composer, fill);
                UiNodeFactory.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeFunctions.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                ComposeFunctions.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                ComposeFunctions.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
                ComposeFunctions.applyKeyHash(composer);
                ComposeFunctions.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                ComposeUiComponents.showSpinner(0.0f, null, (Scope3) composer, 0, 3);
                composer.endGroup(true);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ActionPanelRestarter(viewModel, revealed, onDeleted, onManage, onTitleFocusRequested, changed, (byte) 0);
                    return;
                }
                return;
            }
            // An empty group with its own key pairs with the spinner group, so moving between
            // loading and loaded swaps these groups.
            composer.startReplaceGroup(1746080782);
            composer.endGroup(false);
            Object rememberedScope = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // The coroutine scope is created once and then kept, since unlike the other remembered
            // values it has no keys.
            if (rememberedScope == empty) {
                rememberedScope = MiscHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            PaddingSpec contentPadding = Paddings.paddingValuesSides(0.0f, 0.0f, 24.0f, 7);
            SpacedArrangement arrangement = new SpacedArrangement(26.0f, true, new AlignmentLambda((byte) 6));
            boolean uiStateChanged = composer.changed(uiState);
            // The content is rebuilt when any parameter slot reports a change, when bit 3 is set
            // and the viewModel instance differs, or when the collected state or the scope
            // changed; otherwise the same content object is reused.
            boolean contentChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | uiStateChanged | (dirty & 0x70) == 32 | composer.changedInstance(coroutineScope)
                    | (0xe000 & dirty) == 16384 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                ActionPanelContent panelContent = new ActionPanelContent(onTitleFocusRequested, uiState, viewModel, revealed, coroutineScope, onDeleted, onManage, (byte) 1);
                composer.updateRememberedValue(panelContent);
                content = panelContent;
            }
            LazyLists.lazyColumn(null, null, contentPadding, arrangement, null, null, false, null, (OneArgFunction) content, composer, 24960, 491);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Registers the same arguments as the loading path, with byte 1 instead of 0.
        scope.updateBlock = new ActionPanelRestarter(viewModel, revealed, onDeleted, onManage, onTitleFocusRequested, changed, (byte) 1);
    }

    /**
     * Shows source in a labeled card with its title, a line joining its label and the time left in
     * its window, its image and the window's progress, with onManage passed as the card's action.
     */
    public static final void ExpiryNotice(ExpiryInfo source, NoArgFunction onManage, Composer composer, int changed) {
        composer.startRestartGroup(-53896280);
        int dirty = (composer.changedInstance(source) ? 4 : 2) | changed | (composer.changedInstance(onManage) ? 32 : 16);
        // 0x13 covers bit 0 and the value-2 bits of the two slots; 18 means both are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The card's flags come from dirty << 18 & 0x1c00000, which moves onManage's slot 1
            // (bits 4 to 6) to slot 7 (bits 22 to 24), its position among labeledCard's
            // parameters.
            String title = source.title;
            String[] parts = new String[2];
            TimeWindow window = source.window;
            long end = window.end;
            // The label goes first and the duration second; filterNotNull drops a null label,
            // leaving only the duration.
            parts[0] = source.label;
            // The remaining time is computed as end of the window minus the current time, with a
            // French or English suffix chosen by locale.
            long now = System.currentTimeMillis();
            // When the window has already ended, end - now is negative and is passed to
            // formatDuration unchanged.
            parts[1] = Localization.pick(CommonWidgets.formatDuration(end - now).concat(" restantes"), CommonWidgets.formatDuration(end - now).concat(" left"));
            // The non-null parts are joined with a middle dot.
            RailComponents.labeledCard(title, CollectionHelpers.joinToString(ArrayHelpers.filterNotNull(parts), " \u00b7 ", null, null, null, 62), source.imageUrl, window.progress(), 0.0f, null, null, (ValueSupplier) onManage, (Scope3) composer,
                    dirty << 18 & 0x1c00000, 112);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaDispatcher((byte) 24, changed, source, onManage);
        }
    }

    /**
     * Draws symbol as a 20-unit icon centred in a 40-unit circular clickable area that calls desc;
     * tint falls back to Palette.HIGHLIGHT when bit 2 of defaults is set.
     */
    public static final void ProgressBadge(IconVector symbol, NoArgFunction desc, long tint, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1770202244);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(symbol) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(desc) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // A defaulted tint is always recorded as unchanged (128), since the passed value is
            // not used.
            dirty |= (defaults & 4) == 0 && composer.changedLong(tint) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the value-2 bits of slots 0 to 2; 146 means all three are
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the default is not
            // applied and tint keeps the passed value; in both paths a defaulted tint has its slot
            // bits cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                tint = Palette.HIGHLIGHT;
                dirty &= ~0x380;
            }
            composer.endDefaults();
            UiModifier badgeModifier = MiscHelpers.clickable(15, desc, DrawModifiers.clip(SizeModifiers.size(ModifierRoot.INSTANCE, 40.0f), Shapes.CIRCLE), null, false);
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(LayoutConstants.CENTER_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelpers.materializeModifier(composer, badgeModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeFunctions.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeFunctions.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
            ComposeFunctions.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
            ComposeFunctions.applyKeyHash(composer);
            ComposeFunctions.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            // dirty & 0xe passes symbol's slot 0, and dirty << 3 & 0x1c00 moves tint's slot 2
            // (bits 7 to 9) to slot 3 (bits 10 to 12), tint's position among the icon's
            // parameters.
            ComposeFunctions.icon(symbol, null, 20.0f, tint, composer, dirty & 0xe | 0x180 | dirty << 3 & 0x1c00, 18);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the current tint value together with the original changed and
            // defaults masks.
            scope.updateBlock = new ProgressBadgeRestarter(symbol, desc, tint, changed, defaults);
        }
    }
}
