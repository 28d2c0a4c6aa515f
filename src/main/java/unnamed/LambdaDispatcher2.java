/*
 * Implements a three-argument callback whose behaviour is chosen by the kind byte, with payload
 * and context as two captured values whose types depend on that kind. Most kinds are composable
 * content bodies: they take a layout scope, a composer and change flags, then either emit UI or
 * call skipToGroupEnd when the composer reports nothing to redo. Kinds 7 and 10 build and return a
 * modifier chain inside their own replace group. Kind 5 computes a pager snap target, kind 6
 * applies a track choice to a player and saves the chosen language, and kind 8 applies a resolved
 * typeface span over a text range.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Spannable;

import unnamed.PointerInputEventHandler;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Set;

// Three-argument callback whose body is selected by kind.
public final class LambdaDispatcher2 implements FloatCallbackFunction {
    /**
     * Selects the branch of invoke; any value not matched by a case, including negative bytes,
     * runs the default section-header branch.
     */
    public final byte kind;
    /**
     * First captured value, cast to a different type in each branch, such as a string, list,
     * pager, player or action.
     */
    public final Object payload;
    /**
     * Second captured value, cast in each branch to the partner type that branch expects, for
     * example the name for kind 0 or the layout direction for kind 5.
     */
    public final Object context;
    
    /**
     * Generic constructor; the caller must pair payload and context with the types the chosen kind
     * casts them to, or invoke fails with a ClassCastException.
     */
    public LambdaDispatcher2(Object payload, Object context, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }
    
    /**
     * Fixed to kind 3, with the document stored as context and the slug as payload, matching the
     * casts in that branch.
     */
    public LambdaDispatcher2(LegalDocument version, String slug) {
        this.kind = 3;
        this.context = version;
        this.payload = slug;
    }
    
    /**
     * Returns a value typed by the branch: the unit instance for most kinds, the snapped float for
     * kind 5, and a modifier chain for kinds 7 and 10.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                final String imageSource = (String)this.payload;
                final String name = (String)this.context;
                final BoxLayoutScope boxScope = (BoxLayoutScope)first;
                final UiComposer composer = (UiComposer)second;
                int flags = (Integer)third;
                // When neither bit of the 0x6 field is set yet, it records whether the box scope
                // changed: 4 if changed, 2 if not. With flags 0 and an unchanged scope, flags
                // becomes 2, and 2 & 0x13 is 2, not 0x12, so the body runs.
                if ((flags & 0x6) == 0x0) {
                    flags |= (composer.changed(boxScope) ? 4 : 2);
                }
                if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
                    // Two distinct replace-group keys keep the image and the text fallback as
                    // separate groups, so switching between them replaces content instead of
                    // reusing the other's slots.
                    if (imageSource != null) {
                        composer.startReplaceGroup(-341574346);
                        RemoteImage.render(imageSource, name, Modifiers.imageScale, composer, 1573248);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-341440333);
                        final TextStyleSpec style = ((ThemeTokens)composer.readLocal(LocalThemeTokens.local)).captionStyle;
                        // Fallback when there is no image source: the name is drawn as caption
                        // text, aligned in the box and padded by 10 on every side.
                        TextComposables.text(name, CloseUtils.paddingAll(boxScope.align(EmptyModifier.instance, ScreenStrings.boxAlignment), 10.0f), 0L, 0L, null, 0L, 0L, 0, false, 4, 0, null, style, composer, 0, 3072, 57340);
                        composer.endGroup(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final Channel info = (Channel)this.payload;
                final ChannelSource source = (ChannelSource)this.context;
                final BoxLayoutScope boxScope = (BoxLayoutScope)first;
                final UiComposer composer = (UiComposer)second;
                final int flags = (Integer)third;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The inner content is a remembered kind-4 dispatcher from another class,
                    // capturing the same channel and source and wrapped in the theme's content
                    // style.
                    TextComposables.provideStyle(((ThemeTokens)composer.readLocal(LocalThemeTokens.local)).contentStyle, ComposeHelpers2.rememberPainter(311252164, new LambdaDispatcher(info, source, (byte)4), composer), composer, 48);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final ChannelCallback callback = (ChannelCallback)this.payload;
                final ContentSlot list = (ContentSlot)this.context;
                final ConstraintsScope scope = (ConstraintsScope)first;
                final UiComposer composer = (UiComposer)second;
                final int flags = (Integer)third;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // Reuses one child list across recompositions; the empty marker means this
                    // slot was never filled, so a list is created only on first composition.
                    Object remembered = composer.rememberedValue();
                    if (remembered == CompositionEmpty.marker) {
                        remembered = new ChildList();
                        composer.updateRememberedValue(remembered);
                    }
                    final ChildList children = (ChildList)remembered;
                    // Cleared before the callback refills it, so items from the previous
                    // composition do not pile up on top of the new ones.
                    children.items.clear();
                    callback.call(children);
                    children.render(list, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final String title = ((LegalDocument)this.context).title;
                final String slug = (String)this.payload;
                final ColumnLayoutScope columnScope = (ColumnLayoutScope)first;
                final UiComposer composer = (UiComposer)second;
                final int flags = (Integer)third;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // Shows a localized line built from the document title and the slug, in the
                    // tertiary text colour.
                    TextComposables.text(Localizer.localized(StringConcat.concat("Version du ", title, " \u00b7 aussi sur mediahub.example/", slug), "Version of " + title + " \u00b7 also on mediahub.example/" + slug), null, TextColor.tertiary, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                final List list = (List)this.payload;
                final ObservedState selectedIds = (ObservedState)this.context;
                final ListScope listScope = (ListScope)first;
                final UiComposer composer = (UiComposer)second;
                final int flags = (Integer)third;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // Each pair holds a label and a count, and each one becomes a single chip in
                    // list order.
                    for (final ValuePair pair : (Iterable<ValuePair>)list) {
                        final String label = (String)pair.first;
                        final int count = ((Number)pair.second).intValue();
                        final Set value = (Set)selectedIds.getValue();
                        // A null selection set counts as nothing selected, so every chip starts
                        // unselected until the state holds a set.
                        final boolean selected = (value != null) && value.contains(label);
                        final String displayName = ChannelNameParser.displayName(label);
                        // For a pair whose label parses to a display name D with count 12, the
                        // chip text becomes "D · 12".
                        final String text = new StringBuilder(displayName).append(" \u00b7 ").append(count).toString();
                        // Non-short-circuit OR makes sure all three changed calls run on every
                        // pass, since each one consumes a composer slot.
                        final boolean changed = composer.changed(selectedIds) | composer.changedBoolean(selected) | composer.changed(label);
                        Object remembered = composer.rememberedValue();
                        // The toggle action is rebuilt only when the state, the selection or the
                        // label changes; otherwise the remembered instance is passed again, which
                        // keeps the chip's action stable.
                        if (changed || remembered == CompositionEmpty.marker) {
                            remembered = new FilterToggle(selectedIds, label, selected);
                            composer.updateRememberedValue(remembered);
                        }
                        FilterChips.chip(text, selected, (Action)remembered, composer, 0);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                final Pager pager = (Pager)this.payload;
                final LayoutDirection layoutDirection = (LayoutDirection)this.context;
                final float velocity = (Float)first;
                float lowerBound = (Float)second;
                final float upperBound = (Float)third;
                // Starts from the pager's notion of forward for this velocity, then flips it for
                // horizontal pagers in any direction other than left-to-right, so a right-to-left
                // swipe maps to the right page.
                boolean forward = Localizer.isForward(pager, velocity);
                if (pager.layoutInfo().orientation != Source.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    forward = !forward;
                }
                final int pageSize = pager.layoutInfo().pageSize;
                // A zero page size yields offset 0, which avoids a division by zero; otherwise the
                // offset is measured in pages, e.g. 2300 px over 1000 px pages gives 2.3.
                final float pageOffset = (pageSize == 0) ? 0.0f : (Localizer.currentOffset(pager) / pageSize);
                // Keeps only the part after the whole pages, so 2.3 yields 0.3 and -1.7 yields
                // -0.7.
                final float fraction = pageOffset - (int)pageOffset;
                final DensityScope density = pager.density;
                // 0: velocity below threshold, 1: positive fling, 2: negative fling
                int direction = 0;
                // Converts the fling threshold of 400 from density units to pixels; at a density
                // of 2.5 that is 1000 px, so a 500 px/s velocity counts as no fling.
                if (!(Math.abs(velocity) < density.toPx(400.0f))) {
                    direction = (velocity > 0.0f) ? 1 : 2;
                }
                if (direction == 0) {
                    // Without a fling, a fraction past half a page snaps forward to the upper
                    // bound; a backward move keeps the lower bound.
                    if (Math.abs(fraction) > 0.5f) {
                        if (forward) {
                            lowerBound = upperBound;
                        }
                    }
                    else {
                        final float abs = Math.abs(pageOffset);
                        final DensityScope density2 = pager.density;
                        final PagerScrollState defaults = PagerScrollConfig.defaults;
                        // The positional threshold is the smaller of 56 dp and half the page
                        // extent, taken as a fraction of the page extent. At or past it, the
                        // result snaps to the upper bound when moving forward. Below it, the
                        // result snaps to whichever bound is farther away by absolute value.
                        if (abs >= Math.abs(Math.min(density2.toPx(56.0f), pager.pageExtent() / 2.0f) / pager.pageExtent()) ? forward : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            // Below the threshold, the upper bound wins only when its absolute
                            // value is not larger than the lower bound's. For example, bounds -800
                            // and 200 give 200, while -100 and 300 keep -100.
                            lowerBound = upperBound;
                        }
                    }
                }
                else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f;
                    }
                }
                else {
                    // A positive fling always takes the upper bound; a negative fling keeps the
                    // lower bound as passed in.
                    lowerBound = upperBound;
                }
                return lowerBound;
            }
            case 6: {
                final ExoPlayer exoPlayer = (ExoPlayer)this.payload;
                final PrefsStore prefsStore = (PrefsStore)this.context;
                final int trackType = (Integer)first;
                final TrackGroupInfo trackGroup = (TrackGroupInfo)second;
                final Integer trackIndex = (Integer)third;
                final int trackIndexValue = trackIndex;
                // Forces a null check on the store before its preferences are read.
                prefsStore.getClass();
                final SharedPreferences prefs = prefsStore.prefs;
                final PlayerModel playerModel = (PlayerModel)exoPlayer;
                final TrackSelectionParams params = (TrackSelectionParams)playerModel.trackParameters();
                final TrackSelectionBuilder trackSelectionBuilder = new TrackSelectionBuilder(params);
                // A null group turns the whole track type off; only type 3 then clears the saved
                // subtitle language, so turning off another type keeps its saved preference.
                if (trackGroup == null) {
                    trackSelectionBuilder.setTypeDisabled(trackType, true);
                    if (trackType == 3) {
                        prefs.edit().putString("subtitle_language", (String)null).apply();
                    }
                }
                else {
                    trackSelectionBuilder.setTypeDisabled(trackType, false);
                    // Overrides the selection to the single given index in the group, then reads
                    // that format's language so the same choice can be saved.
                    trackSelectionBuilder.setOverride(new TrackOverrideRef(trackGroup.group, ListOf.single(trackIndex)));
                    final String language = trackGroup.format(trackIndexValue).language;
                    // Type 1 stores the language under the audio key; any other type given a group
                    // stores it under the subtitle key.
                    if (trackType == 1) {
                        prefs.edit().putString("audio_language", language).apply();
                    }
                    else {
                        prefs.edit().putString("subtitle_language", language).apply();
                    }
                }
                // The updated parameters take effect only when they are set back on the player;
                // the builder on its own changes nothing.
                playerModel.setTrackParameters(new TrackSelectionParams(trackSelectionBuilder));
                return UnitValue.INSTANCE;
            }
            case 7: {
                final Action action = (Action)this.payload;
                final ChannelCallback channelCallback = (ChannelCallback)this.context;
                final ModifierChain modifier = (ModifierChain)first;
                final UiComposer composer = (UiComposer)second;
                // Every rememberedValue call in this group reads the next slot in order, so the
                // remembered values below must stay in this order on every pass.
                composer.startReplaceGroup(759876635);
                Object stateValue = composer.rememberedValue();
                if (stateValue == CompositionEmpty.marker) {
                    stateValue = ContextHolder.wrapEmitter(action);
                    composer.updateRememberedValue(stateValue);
                }
                final ReadOnlyState readOnlyState = (ReadOnlyState)stateValue;
                Object mapperValue = composer.rememberedValue();
                if (mapperValue == CompositionEmpty.marker) {
                    final QualifiedColor value = (QualifiedColor)readOnlyState.getValue();
                    final long packed = value.packed;
                    // The colour mapper is created once from the first colour the state emits,
                    // with the default colour converter and visibility threshold.
                    mapperValue = new ColorMapper(value, DefaultColors.typeConverter, new QualifiedColor(DefaultColors.visibilityThreshold), 8);
                    composer.updateRememberedValue(mapperValue);
                }
                final ColorMapper colorMapper = (ColorMapper)mapperValue;
                final boolean mapperChanged = composer.changedInstance(colorMapper);
                Object taskValue = composer.rememberedValue();
                // The effect that makes the mapper follow the state is recreated only when the
                // mapper instance changes, and it is launched with the unit key.
                if (mapperChanged || taskValue == CompositionEmpty.marker) {
                    taskValue = new ColorFollowEffect(readOnlyState, colorMapper);
                    composer.updateRememberedValue(taskValue);
                }
                CollectionFactory.launchEffect((ComposeFunction)taskValue, composer, UnitValue.INSTANCE);
                final ColorRef colorRef = colorMapper.valueState;
                final boolean colorChanged = composer.changed(colorRef);
                Object keyValue = composer.rememberedValue();
                // The colour key wraps the mapper's value state; the callback turns it into the
                // modifier this branch returns.
                if (colorChanged || keyValue == CompositionEmpty.marker) {
                    keyValue = new ColorKey(colorRef, (byte)0);
                    composer.updateRememberedValue(keyValue);
                }
                final ModifierChain result = (ModifierChain)channelCallback.call((Action)keyValue);
                composer.endGroup(false);
                return result;
            }
            case 8: {
                final Spannable spannable = (Spannable)this.payload;
                final TypefaceCache typefaceCache = (TypefaceCache)this.context;
                final SpanStyleSpec spanStyle = (SpanStyleSpec)first;
                final int start = (Integer)second;
                final int end = (Integer)third;
                final FontFamilyRef fontFamily = spanStyle.fontFamily;
                final FontWeightValue weight = spanStyle.fontWeight;
                final FontWeightValue fontWeight = (weight == null) ? FontWeightValue.normal : weight;
                final FontStyleValue fontStyle = spanStyle.fontStyle;
                // Missing font style defaults to 0 and missing synthesis to 65535, while a missing
                // weight falls back to the normal weight.
                final int style = (fontStyle != null) ? fontStyle.value : 0;
                final FontSynthesisValue synthesis = spanStyle.fontSynthesis;
                final int synthesisValue = (synthesis != null) ? synthesis.value : 65535;
                final TypefaceHolder typefaceHolder = (TypefaceHolder)typefaceCache.holder;
                final ResolvedFont resolved = ((FontResolver)typefaceHolder.resolver).resolve(fontFamily, fontWeight, style, synthesisValue);
                Typeface typeface;
                // An immediate result already holds the typeface. Any other result is pushed as a
                // new head node on the holder's list, and its value is read from that node.
                if (!(resolved instanceof ImmediateFont)) {
                    final TypefaceNode previous = typefaceHolder.head;
                    final Object value = (typefaceHolder.head = new TypefaceNode(resolved, previous)).value;
                    value.getClass();
                    typeface = (Typeface)value;
                }
                else {
                    final Object value = ((ImmediateFont)resolved).value;
                    value.getClass();
                    typeface = (Typeface)value;
                }
                // Flag 33 is the platform's exclusive-exclusive span flag, so text inserted at
                // either end of the range does not take on the typeface.
                spannable.setSpan(new CustomTypefaceSpan(typeface, (byte)1), start, end, 33);
                return UnitValue.INSTANCE;
            }
            case 9: {
                final PremiumViewModel premiumViewModel = (PremiumViewModel)this.payload;
                final RestoreState state = (RestoreState)this.context;
                final ColumnLayoutScope columnScope = (ColumnLayoutScope)first;
                final UiComposer composer = (UiComposer)second;
                final int flags = (Integer)third;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    final String label = Localizer.localized("Restaurer mes achats", "Restore purchases");
                    final TextStyle3 icon = Palette.restoreIcon;
                    // The restore action is rebuilt when either the view model or the restore
                    // state instance changes, so the button never calls a stale pair.
                    final boolean changed = composer.changedInstance(premiumViewModel) | composer.changedInstance(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == CompositionEmpty.marker) {
                        remembered = new RestoreAction(premiumViewModel, state, (byte)18);
                        composer.updateRememberedValue(remembered);
                    }
                    AppTheme.SwitchSettingItem(label, null, false, icon, false, (Action)remembered, composer, 0, 22);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                final ListItems listItems = (ListItems)this.payload;
                final ListOwner listOwner = (ListOwner)this.context;
                final ModifierChain modifier = (ModifierChain)first;
                final UiComposer composer = (UiComposer)second;
                // Groups the remembered scope, state, collector and handler so their slot order
                // stays fixed between passes.
                composer.startReplaceGroup(-102778667);
                Object scopeValue = composer.rememberedValue();
                if (scopeValue == CompositionEmpty.marker) {
                    scopeValue = CollectionFactory.rememberScope(composer);
                    composer.updateRememberedValue(scopeValue);
                }
                final CoroutineScope taskScope = (CoroutineScope)scopeValue;
                Object stateValue = composer.rememberedValue();
                if (stateValue == CompositionEmpty.marker) {
                    // The shared state starts as null and is passed to both the collector and the
                    // pointer handler, which lets them exchange values.
                    stateValue = MapFactory.newState(null);
                    composer.updateRememberedValue(stateValue);
                }
                final ObservedState observedState = (ObservedState)stateValue;
                // Keeps the latest list items in a state, so the handler can read current items
                // without being rebuilt on every list change.
                final ObservedState latestItems = MapFactory.rememberLatest(listItems, composer);
                final boolean ownerChanged = composer.changed(listOwner);
                Object collectorValue = composer.rememberedValue();
                if (ownerChanged || collectorValue == CompositionEmpty.marker) {
                    collectorValue = new PairingCollector(observedState, listOwner, (byte)22);
                    composer.updateRememberedValue(collectorValue);
                }
                // The collector is tied to the owner as the effect key, and a new owner triggers a
                // fresh collector.
                CollectionFactory.disposableEffect(listOwner, (ChannelCallback)collectorValue, composer);
                final boolean changed = composer.changedInstance(taskScope) | composer.changed(listOwner) | composer.changed(latestItems);
                Object handlerValue = composer.rememberedValue();
                if (changed || handlerValue == CompositionEmpty.marker) {
                    handlerValue = new ClickPressHandler(taskScope, observedState, listOwner, latestItems);
                    composer.updateRememberedValue(handlerValue);
                }
                // The returned modifier carries pointer input keyed on the owner and driven by the
                // remembered handler.
                final ModifierChain result = PointerInputs.attach(EmptyModifier.instance, listOwner, (PointerInputEventHandler)handlerValue);
                composer.endGroup(false);
                return result;
            }
            case 11: {
                final ReadOnlyState sources = (ReadOnlyState)this.payload;
                final ReadOnlyState uiStateHolder = (ReadOnlyState)this.context;
                final ColumnLayoutScope columnScope = (ColumnLayoutScope)first;
                final UiComposer composer = (UiComposer)second;
                final int flags = (Integer)third;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    final Diagnostics arrangementAlignment = new Diagnostics((byte)6);
                    // Builds a column with spacing 4 and start alignment; the steps that follow
                    // create or reuse the layout node and push the policy, locals, key hash and
                    // modifier into it.
                    final RowColumnMeasurePolicy measurePolicy = MeasureHelper.columnPolicy(new LayoutOptions(4.0f, true, arrangementAlignment), ScreenStrings.startAlignment, composer, 6);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final LocalValueMap localMap = composer.currentLocalMap();
                    final ModifierChain materialized = FieldUtils.materializeModifier(composer, EmptyModifier.instance);
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting new content; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(ModifierSpec.nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    RectUtils.update(ScreenStrings.setMeasurePolicy, composer, measurePolicy);
                    RectUtils.update(ScreenStrings.setLocalMap, composer, localMap);
                    final Integer keyHash = hashCode;
                    RectUtils.update(ScreenStrings.setKeyHash, composer, keyHash);
                    RectUtils.applyKeyHash(composer);
                    RectUtils.update(ScreenStrings.setModifier, composer, materialized);
                    String french;
                    String english;
                    // More than one source switches the header to its plural wording; an empty
                    // list also takes the singular.
                    if (((List)sources.getValue()).size() > 1) {
                        french = "Mes sources";
                        english = "My sources";
                    }
                    else {
                        french = "Ma source";
                        english = "My source";
                    }
                    final String header = Localizer.localized(french, english);
                    final ChildNodeFactory themeLocal = LocalThemeTokens.local;
                    final TextStyleSpec titleStyle = ((ThemeTokens)composer.readLocal(themeLocal)).titleStyle;
                    TextComposables.text(header, null, TextColor.primary, 0L, null, 0L, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    final UiState uiState = (UiState)uiStateHolder.getValue();
                    UiStateLoaded loadedUiState;
                    if (uiState instanceof UiStateLoaded) {
                        loadedUiState = (UiStateLoaded)uiState;
                    }
                    else {
                        loadedUiState = null;
                    }
                    // Anything other than a loaded state shows only the header, inside an empty
                    // group whose key differs from the loaded branch's.
                    if (loadedUiState == null) {
                        composer.startReplaceGroup(-1289340449);
                        composer.endGroup(false);
                    }
                    else {
                        final int channelCount = loadedUiState.channelCount;
                        composer.startReplaceGroup(-1289340448);
                        // The English text uses the singular form for exactly one channel, while
                        // the French text always uses the plural form.
                        final String channelsText = Localizer.localized(channelCount + " cha\u00eenes", (channelCount == 1) ? "1 channel" : (channelCount + " channels"));
                        final int filmCount = loadedUiState.filmCount;
                        Number films = filmCount;
                        // Film and series counts of zero or below are left out of the summary
                        // rather than shown as zero.
                        if (filmCount <= 0) {
                            films = null;
                        }
                        String filmsText;
                        if (films != null) {
                            final int count = films.intValue();
                            filmsText = Localizer.localized(count + " films", (count == 1) ? "1 film" : (count + " films"));
                        }
                        else {
                            filmsText = null;
                        }
                        final int seriesCount = loadedUiState.seriesCount;
                        Number series = seriesCount;
                        if (seriesCount <= 0) {
                            series = null;
                        }
                        String seriesText = null;
                        if (series != null) {
                            final int count = series.intValue();
                            seriesText = Localizer.localized(count + " s\u00e9ries", count + " series");
                        }
                        // For example, 120 channels, no films and 3 series give "120 channels · 3
                        // series", and " in total" is added when there is more than one source.
                        final String summary = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[] { channelsText, filmsText, seriesText }), " \u00b7 ", null, null, null, 62)
                                .concat((((List)sources.getValue()).size() > 1) ? Localizer.localized(" au total", " in total") : "");
                        final TextStyleSpec bodyStyle = ((ThemeTokens)composer.readLocal(themeLocal)).bodyStyle;
                        TextComposables.text(summary, null, TextColor.secondary, 0L, null, 0L, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        final String detail = loadedUiState.detail;
                        // The detail line appears only when detail is present; the two group keys
                        // keep the shapes with and without it apart.
                        if (detail == null) {
                            composer.startReplaceGroup(-1906411635);
                        }
                        else {
                            composer.startReplaceGroup(-1906411634);
                            final TextStyleSpec detailStyle = ((ThemeTokens)composer.readLocal(themeLocal)).bodyStyle;
                            TextComposables.text(detail, null, TextColor.tertiary, 0L, null, 0L, 0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 65530);
                        }
                        // The first endGroup closes the detail group and the second closes the
                        // loaded-state group.
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    // Closes the column node group opened by startReusableNode.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                final ContentState contentState = (ContentState)this.payload;
                final ReadOnlyState devices = (ReadOnlyState)this.context;
                final ColumnLayoutScope columnScope = (ColumnLayoutScope)first;
                final UiComposer composer = (UiComposer)second;
                final int flags = (Integer)third;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // For example, 2 devices on a plan that allows 5 read "Devices · 2 of 5";
                    // without a plan the limit part is left off.
                    final String header = Localizer.localized(StringConcat.concatInt("Appareils \u00b7 ", ((List)devices.getValue()).size()), "Devices \u00b7 " + ((List)devices.getValue()).size());
                    final PlanInfo plan = contentState.plan;
                    String suffix = "";
                    if (plan != null) {
                        final int maxDevices = plan.limits.maxDevices;
                        suffix = Localizer.localized(StringConcat.concatInt(" sur ", maxDevices), " of " + maxDevices);
                    }
                    final String text = header.concat(suffix);
                    final TextStyleSpec titleStyle = ((ThemeTokens)composer.readLocal(LocalThemeTokens.local)).titleStyle;
                    TextComposables.text(text, null, TextColor.primary, 0L, null, 0L, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                final ContentState contentState = (ContentState)this.payload;
                final Action action = (Action)this.context;
                final ColumnLayoutScope columnScope = (ColumnLayoutScope)first;
                final UiComposer composer = (UiComposer)second;
                final int flags = (Integer)third;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    final PlanInfo plan = contentState.plan;
                    // Counts as subscribed only with an active plan whose status is not "trial",
                    // so trial users still see the upgrade label.
                    final boolean subscribed = plan != null && plan.isActive() && !plan.status.equals("trial");
                    String french;
                    String english;
                    if (subscribed) {
                        french = "Mon abonnement";
                        english = "My subscription";
                    }
                    else {
                        french = "Passer \u00e0 Premium";
                        english = "Go Premium";
                    }
                    // The negated subscription flag is passed as the item's third argument, along
                    // with the premium icon and the given action.
                    AppTheme.SwitchSettingItem(Localizer.localized(french, english), null, !subscribed, Palette.premiumIcon, false, action, composer, 0, 18);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                final Action action = (Action)this.payload;
                final ReadOnlyState adultHidden = (ReadOnlyState)this.context;
                final ColumnLayoutScope columnScope = (ColumnLayoutScope)first;
                final UiComposer composer = (UiComposer)second;
                final int flags = (Integer)third;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    String french;
                    String english;
                    // The same hidden flag picks both the label and the icon, so the text and the
                    // icon always agree.
                    if ((Boolean)adultHidden.getValue()) {
                        french = "Contr\u00f4le parental : adultes masqu\u00e9s";
                        english = "Parental control: adult hidden";
                    }
                    else {
                        french = "Contr\u00f4le parental : adultes visibles";
                        english = "Parental control: adult visible";
                    }
                    AppTheme.SwitchSettingItem(Localizer.localized(french, english), null, false, ((Boolean)adultHidden.getValue()).booleanValue() ? Palette.hiddenIcon : Palette.visibleIcon, false, action, composer, 0, 22);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final String title = (String)this.payload;
                final ChannelCallback channelCallback = (ChannelCallback)this.context;
                final ColumnLayoutScope columnScope = (ColumnLayoutScope)first;
                final UiComposer composer = (UiComposer)second;
                final int flags = (Integer)third;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // Converts 28 density units to pixels using the current density and remembers
                    // a subtracting offset for it, which is rebuilt only when the pixel value
                    // changes.
                    final float inset = ((DensityScope)composer.readLocal(DensityLocals.localDensity)).toPx(28.0f);
                    final boolean insetChanged = composer.changedFloat(inset);
                    Object remembered = composer.rememberedValue();
                    if (insetChanged || remembered == CompositionEmpty.marker) {
                        remembered = new SubtractOffset(inset);
                        composer.updateRememberedValue(remembered);
                    }
                    final SubtractOffset offset = (SubtractOffset)remembered;
                    final Diagnostics arrangementAlignment = new Diagnostics((byte)6);
                    // Builds a column with spacing 2 and start alignment, with node creation and
                    // updates done in the same order as in kind 11.
                    final RowColumnMeasurePolicy measurePolicy = MeasureHelper.columnPolicy(new LayoutOptions(2.0f, true, arrangementAlignment), ScreenStrings.startAlignment, composer, 6);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final LocalValueMap localMap = composer.currentLocalMap();
                    final EmptyModifier modifierRoot = EmptyModifier.instance;
                    final ModifierChain materialized = FieldUtils.materializeModifier(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ModifierSpec.nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    RectUtils.update(ScreenStrings.setMeasurePolicy, composer, measurePolicy);
                    RectUtils.update(ScreenStrings.setLocalMap, composer, localMap);
                    final Integer keyHash = hashCode;
                    RectUtils.update(ScreenStrings.setKeyHash, composer, keyHash);
                    RectUtils.applyKeyHash(composer);
                    RectUtils.update(ScreenStrings.setModifier, composer, materialized);
                    // The header gets 28 units of start padding, the same amount that the row
                    // offset above converts to pixels.
                    SettingsItems.SectionHeader(title, CloseUtils.paddingWithDefaults(modifierRoot, 28.0f, 0.0f, 0.0f, 0.0f, 14), composer, 48);
                    // The row uses the remembered offset and a remembered click listener that
                    // forwards to the channel callback.
                    PagerHelper.itemsRow(ItemsProvider.DEFAULT.wrap(offset), ComposeHelpers2.rememberPainter(-891229362, new ItemClickListener(channelCallback, (byte)1), composer), composer, 56);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
