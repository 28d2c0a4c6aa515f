/*
 * Builds the Compose interface of a live channel player: the full-screen PlayerScreen, its channel
 * list, track selection and information overlays, a gesture layer, and small text, row and icon
 * widgets, plus helpers that configure the ExoPlayer track parameters and HTTP media source.
 * PlayerScreen keeps all shared state in remembered slots and hands it to effects and child
 * content, while applySelection, stepChannel and applyAllProgramsSelection update that same state.
 * Each composable opens a restart group, decides from change bits whether it may skip, remembers
 * values in positional slots, emits layout nodes, and registers a block that re-invokes it with
 * the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Declared abstract and holding only static members, so callers reach everything here through the
 * class itself.
 */
public abstract class PlayerOverlayKt {
    /** Digit keys and numpad keys, each mapped to the digit it types. */
    public static final Map keyBindings;

    static {
        int stability = KeyCodeValue.STABILITY;
        // Both the top-row digit keys and the numpad keys map to the same ten values, so a lookup
        // returns the typed digit whichever keypad produced the event, and a key that is not a
        // digit is simply absent from the map.
        keyBindings = StateFactory.mapOfPairs(new Pair2[]{new Pair2(new KeyCodeValue(KeyCodeValue.DIGIT_0), 0), new Pair2(new KeyCodeValue(KeyCodeValue.DIGIT_1), 1), new Pair2(new KeyCodeValue(KeyCodeValue.DIGIT_2), 2), new Pair2(new KeyCodeValue(KeyCodeValue.DIGIT_3), 3), new Pair2(new KeyCodeValue(KeyCodeValue.DIGIT_4), 4), new Pair2(new KeyCodeValue(KeyCodeValue.DIGIT_5), 5), new Pair2(new KeyCodeValue(KeyCodeValue.DIGIT_6), 6), new Pair2(new KeyCodeValue(KeyCodeValue.DIGIT_7), 7), new Pair2(new KeyCodeValue(KeyCodeValue.DIGIT_8), 8), new Pair2(new KeyCodeValue(KeyCodeValue.DIGIT_9), 9), new Pair2(new KeyCodeValue(KeyCodeValue.NUMPAD_0), 0), new Pair2(new KeyCodeValue(KeyCodeValue.NUMPAD_1), 1), new Pair2(new KeyCodeValue(KeyCodeValue.NUMPAD_2), 2), new Pair2(new KeyCodeValue(KeyCodeValue.NUMPAD_3), 3), new Pair2(new KeyCodeValue(KeyCodeValue.NUMPAD_4), 4), new Pair2(new KeyCodeValue(KeyCodeValue.NUMPAD_5), 5), new Pair2(new KeyCodeValue(KeyCodeValue.NUMPAD_6), 6), new Pair2(new KeyCodeValue(KeyCodeValue.NUMPAD_7), 7), new Pair2(new KeyCodeValue(KeyCodeValue.NUMPAD_8), 8), new Pair2(new KeyCodeValue(KeyCodeValue.NUMPAD_9), 9)});
    }

    /**
     * Side panel listing channels around currentIndex: a header with the title and, in the narrow
     * layout, a close button, then a lazy list whose content comes from ChannelTuneEffect. The
     * list object holds only the current window of channels, handed to WindowEffect together with
     * loadWindow, and ListItemScroller drives the shared list state. onDismiss is wired to the
     * back handler, the panel's key handler and the close button; expanded widens the panel and
     * removes the close button.
     */
    public static final void ChannelListPanel(boolean expanded, int channelCount, int currentIndex, String selectedKey, ComposeFunction loadWindow, ChannelCallback onChannelSelected, Action onDismiss, Composer composer, int changedFlags) {
        composer.startRestartGroup(-150001178);
        // Each tracked parameter owns a three-bit slot starting at bit 1, and the composer writes
        // the higher of the two values when it sees a change: expanded uses 4 or 2, channelCount
        // 32 or 16, currentIndex 256 or 128, selectedKey 2048 or 1024, loadWindow 16384 or 8192
        // and onChannelSelected 131072 or 65536. onDismiss gets no comparison here and relies on
        // the bits the caller passed.
        int dirty = changedFlags | (composer.changedBoolean(expanded) ? 4 : 2) | (composer.changedInt(channelCount) ? 32 : 16) | (composer.changedInt(currentIndex) ? 256 : 128) | (composer.changed(selectedKey) ? 2048 : 1024)
                | (composer.changed(loadWindow) ? 16384 : 8192) | (composer.changedInstance(onChannelSelected) ? 131072 : 65536);
        // The body runs when bit 0 forces it or when any slot under the mask lacks its unchanged
        // value; otherwise the composer skips to the end of the group and keeps the previous
        // output.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Registered before the layout so a back press dismisses the panel while it is shown;
            // 48 fills the slot of the onDismiss argument so the back handler takes it without
            // comparing.
            LayoutBasics.backHandler(false, onDismiss, composer, 48);
            // Only a window of 40 channels around the current one is loaded.
            int windowStart = currentIndex - 20;
            if (windowStart < 0) {
                windowStart = 0;
            }
            // Worked example: currentIndex 5 clamps the start from -15 to 0, giving the window [0,
            // 40); currentIndex 100 with 110 channels gives [80, 110), so near the end the window
            // is cut short rather than shifted back and holds only 30 entries. With no channels
            // both bounds end at 0.
            int windowEnd = windowStart + 40;
            if (windowEnd > channelCount) {
                windowEnd = channelCount;
            }
            // The non-short-circuit | makes both changedInt calls run on every pass, which keeps
            // the composer's slot reads in the same order each time; whenever either bound moves,
            // a new empty ChannelList replaces the old one instead of mixing entries of two
            // windows.
            boolean windowChanged = composer.changedInt(windowStart) | composer.changedInt(windowEnd);
            Object listSlot = composer.rememberedValue();
            ComposeMisc empty = ComposerSentinels.EMPTY;
            if (windowChanged || listSlot == empty) {
                listSlot = new ChannelList();
                composer.updateRememberedValue(listSlot);
            }
            ChannelList channels = (ChannelList) listSlot;
            Integer startKey = windowStart;
            Integer endKey = windowEnd;
            // Rebuilt when the list instance, either bound, or loadWindow (its slot reading 16384,
            // changed) differs, so the effect never keeps a stale list, bound or loader.
            boolean loadChanged = composer.changed(channels) | composer.changedInt(windowStart) | composer.changedInt(windowEnd) | (dirty & 0xe000) == 16384;
            Object loadSlot = composer.rememberedValue();
            if (loadChanged || loadSlot == empty) {
                loadSlot = new WindowEffect(channels, windowStart, windowEnd, loadWindow, null);
                composer.updateRememberedValue(loadSlot);
            }
            // Keyed on both bounds: the effect restarts when the window moves and keeps running
            // across recompositions that leave the window in place.
            Effects.launchedEffect2(startKey, endKey, (ComposeFunction) loadSlot, composer);
            ListState listState = ListStates.remember(composer);
            Object focusSlot = composer.rememberedValue();
            // The same focus requester goes to the scroller and to the list content below, so both
            // address one focus target.
            FocusRequesterTarget focusRequester = (FocusRequesterTarget) (focusSlot == empty ? ComposeUtils.rememberFocusRequester(composer) : focusSlot);
            Integer size = channels.size();
            boolean channelsChanged = composer.changed(channels);
            // indexBits equal to 256 means currentIndex was seen as changed; expandedBits equal to
            // 4 is the same test for expanded.
            int indexBits = dirty & 0x380;
            boolean scrollChanged = channelsChanged | indexBits == 256 | composer.changed(listState);
            int expandedBits = dirty & 0xe;
            boolean scrollOrExpandedChanged = scrollChanged | expandedBits == 4;
            Object scrollSlot = composer.rememberedValue();
            // The scroller captures the list, listState, expanded, currentIndex and the focus
            // requester when it is created, so each of the values that can change is part of this
            // condition and a new scroller replaces the old one.
            if (scrollOrExpandedChanged || scrollSlot == empty) {
                scrollSlot = new ListItemScroller(channels, listState, expanded, currentIndex, focusRequester);
                composer.updateRememberedValue(scrollSlot);
            }
            // Keyed on the list size, so the scroll effect runs again when the window's entries
            // arrive, for example when the size goes from 0 to 40.
            Effects.launchedEffect(scrollSlot, composer, size);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Expanded mode is 440 wide with 32 of vertical padding, against 300 and 20 otherwise;
            // the panel fills the height and sits on a fixed background color.
            Modifier panel = Paddings.symmetric(Backgrounds.background(Sizes.width(Sizes.fillMaxHeight(root, 1.0F), expanded ? 440.0F : 300.0F), UiSupport.colorOf(4027257120L), Shapes.RECTANGLE), 14.0F,
                    expanded ? 32.0F : 20.0F);
            Object keySlot = composer.rememberedValue();
            if (keySlot == empty) {
                keySlot = new PointerHandler(onDismiss, (byte) 0);
                composer.updateRememberedValue(keySlot);
            }
            // Key events reaching the panel go to the remembered handler, which was given
            // onDismiss, so the panel can be closed from the keyboard as well as by back.
            Modifier panelWithKeys = KeyInput.onKeyEvent(panel, (ChannelCallback) keySlot);
            // The panel column spaces its two children, the header row and the lazy list, 10 apart
            // and aligns them to the start.
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedBy(10.0F, true, new ErrorKt((byte) 6)), ScreenStrings.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier panelMaterialized = UiSupport.materialize(composer, panelWithKeys);
            NodeFactory.INSTANCE.getClass();
            // Node emission used throughout this file: the compound key hash, locals and
            // materialized modifier are read before the node starts, the node is created when
            // inserting or reused otherwise, then measure policy, locals, key hash and modifier
            // are set in that order; every startReusableNode is closed later by an endGroup(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ScreenStrings.SET_MEASURE_POLICY;
            RectUtils.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ScreenStrings.SET_LOCALS;
            RectUtils.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyHashSetter setKeyHash = ScreenStrings.SET_KEY_HASH;
            RectUtils.set(setKeyHash, composer, boxedKeyHash);
            RectUtils.init(composer);
            NodeSetter setModifier = ScreenStrings.SET_MODIFIER;
            RectUtils.set(setModifier, composer, panelMaterialized);
            // The header row fills the width; the title carries a weight of 1, so it takes all
            // leftover space and pushes the close button to the far end.
            Modifier headerModifier = Paddings.paddingWithDefaults(Sizes.fillMaxWidth(root, 1.0F), 8.0F, 0.0F, 2);
            VerticalAlignment centerVertically = ScreenStrings.CENTER_VERTICALLY;
            LayoutPolicy headerPolicy = LayoutPolicies.measurePolicy(LayoutBasics.ARRANGE_START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = UiSupport.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasurePolicy, composer, headerPolicy);
            RectUtils.set(setLocals, composer, headerLocals);
            ComposeUtils.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            RectUtils.set(setModifier, composer, headerMaterialized);
            // LocaleText.choose receives the French text first and the English text second; every
            // call to it in this file keeps that order.
            String title = LocaleText.choose("CHA\u00ceNES", "CHANNELS");
            // defaultMask 32 lets maxLines fall back to unlimited while the given BOLD weight and
            // weight modifier are kept; changedFlags 3120 marks the font size and weight slots as
            // supplied, so LabelText does not compare them.
            LabelText(0, 3120, 32, TextUnits.sp(12), TextColor.MUTED, FontWeightValue.BOLD, composer, new WeightModifier(1.0F, true), title);
            // The close button appears only in the narrow layout; the expanded panel is closed
            // through the back handler or the key handler alone.
            if (!expanded) {
                // Each branch opens a group with its own key so the close button's slots are not
                // reused by the empty branch when expanded toggles; the shared endGroup(false)
                // below closes whichever group was opened.
                composer.startReplaceableGroup(-1528897071);
                // The close target is an 18 icon with 6 of padding on every side, 30 across in
                // total, clipped to a circle before it is made clickable.
                Modifier closeModifier = Paddings.all(Effects.clickable(15, onDismiss, Backgrounds.clip(root, RoundShapes.CIRCLE), null, false), 6.0F);
                BoxPolicy closePolicy = BoxPolicies.measurePolicy(ScreenStrings.TOP_START, false);
                int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap closeLocals = composer.currentCompositionLocalMap();
                Modifier closeMaterialized = UiSupport.materialize(composer, closeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasurePolicy, composer, closePolicy);
                RectUtils.set(setLocals, composer, closeLocals);
                ComposeUtils.setKeyHash(closeKeyHash, composer, setKeyHash, composer);
                RectUtils.set(setModifier, composer, closeMaterialized);
                RectUtils.icon(PlayerIcons.CLOSE, null, 18.0F, TextColor.SECONDARY, composer, 384, 18);
                composer.endGroup(true);
            } else {
                composer.startReplaceableGroup(-151029598);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            SpacedBy itemSpacing = new SpacedBy(4.0F, true, new ErrorKt((byte) 6));
            // The content lambda captures the list, selectedKey, expanded, currentIndex, the focus
            // requester and onChannelSelected, so a change in any of the changing ones (slot
            // values 2048, 4, 256 and 131072, or a new list) rebuilds it.
            boolean contentChanged = composer.changed(channels) | (dirty & 0x1c00) == 2048 | expandedBits == 4 | indexBits == 256 | (0x70000 & dirty) == 131072;
            Object contentSlot = composer.rememberedValue();
            if (contentChanged || contentSlot == empty) {
                contentSlot = new ChannelTuneEffect(channels, selectedKey, expanded, currentIndex, focusRequester, onChannelSelected);
                composer.updateRememberedValue(contentSlot);
            }
            // listState is the same state the scroller receives, so scrolling done by that effect
            // moves this list; rows are spaced 4 apart.
            LazyLists.lazyColumn(null, listState, null, itemSpacing, null, null, false, null, (ChannelCallback) contentSlot, composer, 24576, 493);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something read in this pass can invalidate it;
        // the stored block re-invokes the panel with the same arguments and the caller's original
        // flags.
        ScreenBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChannelListPanelUpdate(expanded, channelCount, currentIndex, selectedKey, loadWindow, onChannelSelected, onDismiss, changedFlags);
        }
    }

    /**
     * Single text element with optional weight, modifier and line limit. Bits of defaultMask
     * choose which optional arguments fall back: 8 sets weight to REGULAR, 16 the modifier to
     * ModifierRoot.INSTANCE, 32 maxLines to Integer.MAX_VALUE. For example 56 defaults all three,
     * 40 keeps only the given modifier, and 24 keeps only the given maxLines. The chosen weight
     * also picks the font family.
     */
    public static final void LabelText(int maxLines, int changedFlags, int defaultMask, long fontSize, long color, FontWeightValue weight, Composer composer, Modifier modifier, String text) {
        // Throws NullPointerException on a null text before any group is opened, so a null never
        // reaches the composer.
        text.getClass();
        composer.startRestartGroup(1244397804);
        int dirty;
        // A slot the caller already filled is trusted and not compared; only empty slots are
        // filled from the composer. With changedFlags 3120 and defaultMask 32, for example, text,
        // color and modifier are compared, font size and weight are taken as supplied, and
        // maxLines is marked by its default bit.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedLong(fontSize) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        int weightDefault = defaultMask & 8;
        FontWeightValue actualWeight;
        if (weightDefault != 0) {
            // A defaulted parameter gets both bits of its slot set, so it never counts as changed.
            dirty |= 0xc00;
            actualWeight = weight;
        } else if ((changedFlags & 0xc00) == 0) {
            actualWeight = weight;
            dirty |= composer.changed(weight) ? 2048 : 1024;
        } else {
            actualWeight = weight;
        }
        int modifierDefault = defaultMask & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int maxLinesDefault = defaultMask & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInt(maxLines) ? 131072 : 65536;
        }
        Modifier actualModifier;
        // 0x12493 covers bit 0 and the unchanged bit of text, font size, color, weight, modifier
        // and maxLines; skipping needs all six to read unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (weightDefault != 0) {
                actualWeight = FontWeightValue.REGULAR;
            }
            // The fallbacks are applied only on this executing path; when skipping, the passed
            // values are handed to the restart block unchanged.
            actualModifier = modifierDefault != 0 ? ModifierRoot.INSTANCE : modifier;
            // maxLines is overwritten so the restart block receives Integer.MAX_VALUE when
            // defaulted, and the default bit makes the next call default it again anyway. In the
            // flags of the text call, text's bits pass through, the modifier's slot (dirty >> 9)
            // moves to the slot of the modifier argument, and maxLines' slot (dirty << 3) moves to
            // the slot of the line-limit argument.
            maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
            // Heavier weights use the heavy font family.
            KiOps.text(text, actualModifier, new TextStyleSpec(color, fontSize, actualWeight, actualWeight.compareWeight(FontWeightValue.BOLD) >= 0 ? FontFamilies.HEAVY : FontFamilies.LIGHT, 0L, 0, 0L, 16777112), null, 2, false, maxLines,
                    0, composer, dirty & 0xe | 0x6000 | dirty >> 9 & 0x70 | dirty << 3 & 0x380000, 936);
        } else {
            // On a skip the modifier passed in is kept for the restart block, since no default was
            // resolved.
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScreenBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextLineUpdate(text, fontSize, color, actualWeight, actualModifier, maxLines, changedFlags, defaultMask);
        }
    }

    /**
     * Selectable row: a fixed 18-square slot that shows a check icon only when selected, followed
     * by the label. The row tracks its own focus in remembered state; a focused row gets the
     * PRIMARY background with ON_PRIMARY icon and text, an unfocused one a transparent background,
     * INACTIVE check and PRIMARY text. Because the check slot is always emitted, labels line up
     * whether or not a row is selected.
     */
    public static final void OptionRow(String label, boolean selected, Modifier modifier, Action onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(619540079);
        int partialDirty = (composer.changed(label) ? 4 : 2) | changedFlags | (composer.changedBoolean(selected) ? 32 : 16);
        // The modifier is compared only when the caller left its bits (0x180) empty;
        // TrackSelectionPanel passes 384 for rows whose modifier is the constant root, so those
        // skip the comparison.
        int dirty = ((changedFlags & 0x180) == 0 ? partialDirty | (composer.changed(modifier) ? 256 : 128) : partialDirty) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 covers bit 0 and the unchanged bits of label, selected, modifier and onClick.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The focus flag starts false and lives in this row's own slot; FieldChangeAction is
            // given the flag and attached through onFocusChanged, and it is the only code here
            // that receives the flag for writing.
            Object focusedSlot = composer.rememberedValue();
            ComposeMisc empty = ComposerSentinels.EMPTY;
            if (focusedSlot == empty) {
                focusedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedSlot);
            }
            ObservedState isFocused = (ObservedState) focusedSlot;
            Modifier background = Backgrounds.background(Backgrounds.clip(Sizes.fillMaxWidth(modifier, 1.0F), RoundShapes.rounded(10.0F)),
                    ((Boolean) isFocused.getValue()).booleanValue() ? TextColor.PRIMARY : ColorConstants.TRANSPARENT, Shapes.RECTANGLE);
            Object focusHandlerSlot = composer.rememberedValue();
            if (focusHandlerSlot == empty) {
                focusHandlerSlot = new FieldChangeAction(isFocused, (byte) 20);
                composer.updateRememberedValue(focusHandlerSlot);
            }
            // Order matters: clip and background first, then the focus listener, then clickable,
            // and the padding last, so the padding lies inside the clickable area and the focused
            // background also covers it.
            Modifier rowModifier = Paddings.symmetric(Effects.clickable(15, onClick, Paddings.onFocusChanged(background, (ChannelCallback) focusHandlerSlot), null, false), 12.0F, 10.0F);
            VerticalAlignment centerVertically = ScreenStrings.CENTER_VERTICALLY;
            LayoutPolicy rowPolicy = LayoutPolicies.measurePolicy(new SpacedBy(10.0F, true, new ErrorKt((byte) 6)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = UiSupport.materialize(composer, rowModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ScreenStrings.SET_MEASURE_POLICY;
            RectUtils.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ScreenStrings.SET_LOCALS;
            RectUtils.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyHashSetter setKeyHash = ScreenStrings.SET_KEY_HASH;
            RectUtils.set(setKeyHash, composer, boxedKeyHash);
            RectUtils.init(composer);
            NodeSetter setModifier = ScreenStrings.SET_MODIFIER;
            RectUtils.set(setModifier, composer, rowMaterialized);
            // The check slot is always 18 square with its content centered, even when it stays
            // empty.
            Modifier checkModifier = Sizes.size(ModifierRoot.INSTANCE, 18.0F);
            BoxPolicy checkPolicy = BoxPolicies.measurePolicy(ScreenStrings.CENTER, false);
            int checkKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap checkLocals = composer.currentCompositionLocalMap();
            Modifier checkMaterialized = UiSupport.materialize(composer, checkModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasurePolicy, composer, checkPolicy);
            RectUtils.set(setLocals, composer, checkLocals);
            ComposeUtils.setKeyHash(checkKeyHash, composer, setKeyHash, composer);
            RectUtils.set(setModifier, composer, checkMaterialized);
            // The selected branch draws a 16 check inside the 18 slot; its color follows focus so
            // it stays visible on the PRIMARY background.
            if (selected) {
                composer.startReplaceableGroup(1870385512);
                RectUtils.icon(PlayerIcons.CHECK, null, 16.0F, ((Boolean) isFocused.getValue()).booleanValue() ? TextColor.ON_PRIMARY : TextColor.INACTIVE, composer, 384, 18);
            } else {
                composer.startReplaceableGroup(2147471165);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // dirty & 0xe | 0x30 forwards the label's change bits and marks the font size as
            // supplied; defaultMask 56 leaves the weight REGULAR, the modifier at the root and the
            // lines unlimited.
            LabelText(0, dirty & 0xe | 0x30, 56, TextUnits.sp(15), ((Boolean) isFocused.getValue()).booleanValue() ? TextColor.ON_PRIMARY : TextColor.PRIMARY, null, composer,
                    null, label);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OptionRowUpdate(changedFlags, onClick, modifier, label, selected);
        }
    }

    /**
     * Channel row for a list: number, logo, bold name and, when the detail carries a current
     * program, its title and a thin progress bar. The background follows focus first and
     * highlighted second: PRIMARY when focused, SELECTED when only highlighted, otherwise
     * transparent. large enlarges the logo from 34 to 40 and the name from 14 to 16 sp and the
     * title from 12 to 13 sp.
     */
    public static final void ProgramItem(ChannelDetail detail, int fallbackNumber, boolean highlighted, boolean large, Modifier modifier, Action onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(-840807705);
        int dirty = changedFlags | (composer.changedInstance(detail) ? 4 : 2) | (composer.changedInt(fallbackNumber) ? 32 : 16) | (composer.changedBoolean(highlighted) ? 256 : 128) | (composer.changedBoolean(large) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object focusedSlot = composer.rememberedValue();
            ComposeMisc empty = ComposerSentinels.EMPTY;
            if (focusedSlot == empty) {
                focusedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedSlot);
            }
            ObservedState isFocused = (ObservedState) focusedSlot;
            // Read once per composition, so the progress bar shows the time of the last
            // recomposition rather than advancing on its own.
            long now = System.currentTimeMillis();
            // The program comes from the detail itself, not from a schedule list as in the two
            // panels below.
            Program currentProgram = detail.currentProgram;
            Channel channel = detail.channel;
            // A highlighted, unfocused item draws a 1-wide border in a fixed color; in every other
            // state the border is 0 wide and transparent, which keeps the same modifier chain
            // across states.
            Modifier itemModifier = Borders.border(Backgrounds.background(Backgrounds.clip(Sizes.fillMaxWidth(modifier, 1.0F), RoundShapes.rounded(12.0F)),
                    ((Boolean) isFocused.getValue()).booleanValue() ? TextColor.PRIMARY : highlighted ? TextColor.SELECTED : ColorConstants.TRANSPARENT, Shapes.RECTANGLE),
                    highlighted && !((Boolean) isFocused.getValue()).booleanValue() ? 1.0F : 0.0F,
                    highlighted && !((Boolean) isFocused.getValue()).booleanValue() ? UiSupport.colorOf(2163385946L) : ColorConstants.TRANSPARENT, RoundShapes.rounded(12.0F));
            Object focusHandlerSlot = composer.rememberedValue();
            if (focusHandlerSlot == empty) {
                focusHandlerSlot = new FieldChangeAction(isFocused, (byte) 19);
                composer.updateRememberedValue(focusHandlerSlot);
            }
            Modifier rowModifier = Paddings.all(Effects.clickable(15, onClick, Paddings.onFocusChanged(itemModifier, (ChannelCallback) focusHandlerSlot), null, false), 10.0F);
            VerticalAlignment centerVertically = ScreenStrings.CENTER_VERTICALLY;
            LayoutPolicy rowPolicy = LayoutPolicies.measurePolicy(new SpacedBy(10.0F, true, new ErrorKt((byte) 6)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = UiSupport.materialize(composer, rowModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ScreenStrings.SET_MEASURE_POLICY;
            RectUtils.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ScreenStrings.SET_LOCALS;
            RectUtils.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyHashSetter setKeyHash = ScreenStrings.SET_KEY_HASH;
            RectUtils.set(setKeyHash, composer, boxedKeyHash);
            RectUtils.init(composer);
            NodeSetter setModifier = ScreenStrings.SET_MODIFIER;
            RectUtils.set(setModifier, composer, rowMaterialized);
            Integer number = channel.number;
            // A channel with number 12 shows "12"; a null number with fallbackNumber 4 shows "4".
            String numberText = String.valueOf(number != null ? number.intValue() : fallbackNumber);
            long numberSize = TextUnits.sp(12);
            long numberColor = ((Boolean) isFocused.getValue()).booleanValue() ? UiSupport.colorOf(4283060840L) : TextColor.MUTED;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The number column is fixed at 30 wide so names line up from row to row; 24624 marks
            // the font size and modifier slots as supplied.
            LabelText(0, 24624, 40, numberSize, numberColor, null, composer, Sizes.width(root, 30.0F), numberText);
            PlayerWidgets.channelLogo(channel.logo, channel.name, large ? 40.0F : 34.0F, null, 0.0F, composer, 0);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(LayoutBasics.ARRANGE_TOP, ScreenStrings.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            // The weight modifier makes the text column take the width left after the number and
            // logo.
            Modifier columnMaterialized = UiSupport.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasurePolicy, composer, columnPolicy);
            RectUtils.set(setLocals, composer, columnLocals);
            ComposeUtils.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            RectUtils.set(setModifier, composer, columnMaterialized);
            String name = channel.name;
            // The name is held to one line and always bold.
            LabelText(1, 199680, 16, large ? TextUnits.sp(16) : TextUnits.sp(14), ((Boolean) isFocused.getValue()).booleanValue() ? TextColor.ON_PRIMARY : TextColor.PRIMARY, FontWeightValue.BOLD,
                    composer, null, name);
            // No current program leaves the column with just the name, inside its own keyed group.
            if (currentProgram == null) {
                composer.startReplaceableGroup(72118224);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(72118225);
                String title = currentProgram.title;
                LabelText(1, 196608, 24, large ? TextUnits.sp(13) : TextUnits.sp(12),
                        ((Boolean) isFocused.getValue()).booleanValue() ? UiSupport.colorOf(4283060840L) : TextColor.SECONDARY, null, composer, null, title);
                Spacers.spacer(composer, Sizes.height(root, 4.0F));
                long start = currentProgram.start;
                long end = currentProgram.end;
                // Progress is (now − start) / (end − start) clamped to [0, 1]: start 1000, end
                // 5000 and now 2000 give 0.25, any time before start gives 0 and after end 1. end
                // <= start yields 0 instead of dividing by zero or by a negative span.
                PlayerWidgets.progressBar(end <= start ? 0.0F : Ranges.clamp((float) (now - start) / (end - start), 0.0F, 1.0F), null, 2.0F, 0L,
                        composer, 384, 10);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgramItemUpdate(detail, fallbackNumber, highlighted, large, modifier, onClick, changedFlags);
        }
    }

    /**
     * Full-screen overlay over the video: a top bar with back, a stretching Live label and three
     * tool buttons; centered previous, play/pause and next buttons; and at the bottom the channel
     * line, the current program's title, progress and times, and the next program. Both programs
     * are found in programs using the time read at composition; playing chooses between the pause
     * and play icons.
     */
    public static final void ProgramInfoPanel(ChannelDetail detail, int fallbackNumber, List programs, boolean playing, Action onBack, Action onPrevious, Action onNext, Action onPlayPause, Action onToolLeft, Action onToolRight,
            Action onToolMiddle, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1002855054);
        boolean detailChanged = composer.changedInstance(detail);
        // onToolMiddle's change bits are kept in a separate int with the same slot layout (4
        // changed, 2 unchanged), because the main dirty value already holds the slots of eight
        // other parameters.
        int middleDirty = 4;
        int dirty = changedFlags | (detailChanged ? 4 : 2) | (composer.changedInt(fallbackNumber) ? 32 : 16) | (composer.changed(programs) ? 256 : 128) | (composer.changedBoolean(playing) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192) | (composer.changedInstance(onPrevious) ? 131072 : 65536) | (composer.changedInstance(onNext) ? 1048576 : 524288)
                | (composer.changedInstance(onPlayPause) ? 8388608 : 4194304);
        if (!composer.changedInstance(onToolMiddle)) {
            middleDirty = 2;
        }
        // 0x12492493 covers bit 0 and the unchanged bit of each of ten slots; the extra term lets
        // a changed onToolMiddle also force the body to run.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (middleDirty & 3) != 2)) {
            long now = System.currentTimeMillis();
            // The first program that has already started and not yet ended is the current one (the
            // list was loaded with the channel, so one may have ended since).
            Iterator iterator = programs.iterator();
            Object upcomingResult = null;
            Object currentResult;
            // With now 1000, a program [900, 1000) has ended because its end is not after now and
            // is skipped, while [1000, 1500) is current because its start is not after now. No
            // match leaves currentResult null.
            do {
                if (!iterator.hasNext()) {
                    currentResult = null;
                    break;
                }
                currentResult = iterator.next();
            } while (((Program) currentResult).start > now || ((Program) currentResult).end <= now);
            Program currentProgram = (Program) currentResult;
            // The upcoming program is the first entry in list order whose start lies after now; it
            // is the earliest one only if programs is sorted by start. A program starting exactly
            // at now counts as current, never as upcoming.
            Iterator nextIterator = programs.iterator();
            while (nextIterator.hasNext()) {
                Object item = nextIterator.next();
                if (((Program) item).start > now) {
                    upcomingResult = item;
                    break;
                }
            }
            Program upcomingProgram = (Program) upcomingResult;
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            // Four stops: colored at 0 and 1, fully transparent from 0.3 to 0.55, so the shading
            // covers the top and bottom bands and leaves the middle of the video unshaded.
            Pair2[] stops = new Pair2[4];
            Float topStop = 0.0F;
            long topColor = UiSupport.colorOf(3003583252L);
            ColorConstants topValue = new ColorConstants(topColor);
            stops[0] = new Pair2(topStop, topValue);
            Float upperMiddleStop = 0.3F;
            long transparent = ColorConstants.TRANSPARENT;
            ColorConstants upperMiddleValue = new ColorConstants(transparent);
            stops[1] = new Pair2(upperMiddleStop, upperMiddleValue);
            Float lowerMiddleStop = 0.55F;
            ColorConstants lowerMiddleValue = new ColorConstants(transparent);
            stops[2] = new Pair2(lowerMiddleStop, lowerMiddleValue);
            Float bottomStop = 1.0F;
            long bottomColor = UiSupport.colorOf(3943107348L);
            ColorConstants bottomValue = new ColorConstants(bottomColor);
            stops[3] = new Pair2(bottomStop, bottomValue);
            Modifier scrim = Backgrounds.gradientBackground(fillMaxSize, ComposeMisc.verticalGradient(stops));
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(ScreenStrings.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier scrimMaterialized = UiSupport.materialize(composer, scrim);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ScreenStrings.SET_MEASURE_POLICY;
            RectUtils.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = ScreenStrings.SET_LOCALS;
            RectUtils.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyHashSetter setKeyHash = ScreenStrings.SET_KEY_HASH;
            RectUtils.set(setKeyHash, composer, boxedKeyHash);
            RectUtils.init(composer);
            NodeSetter setModifier = ScreenStrings.SET_MODIFIER;
            RectUtils.set(setModifier, composer, scrimMaterialized);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier topBarModifier = Paddings.all(Sizes.fillMaxWidth(root, 1.0F), 16.0F);
            VerticalAlignment centerVertically = ScreenStrings.CENTER_VERTICALLY;
            LayoutPolicy topBarPolicy = LayoutPolicies.measurePolicy(new SpacedBy(14.0F, true, new ErrorKt((byte) 6)), centerVertically, composer, 54);
            int topBarKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap topBarLocals = composer.currentCompositionLocalMap();
            Modifier topBarMaterialized = UiSupport.materialize(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasurePolicy, composer, topBarPolicy);
            RectUtils.set(setLocals, composer, topBarLocals);
            ComposeUtils.setKeyHash(topBarKeyHash, composer, setKeyHash, composer);
            RectUtils.set(setModifier, composer, topBarMaterialized);
            // dirty >> 6 & 0x380 moves onBack's slot, bits 13 to 15, into LogoIcon's onClick slot,
            // bits 7 to 9; 0x30 marks the size as supplied and defaultMask 8 leaves filled false.
            LogoIcon(PlayerIcons.BACK, 40.0F, onBack, false, composer, dirty >> 6 & 0x380 | 0x30, 8);
            String liveLabel = LocaleText.choose("Direct", "Live");
            long labelSize = TextUnits.sp(14);
            long primary = TextColor.PRIMARY;
            FontWeightValue bold = FontWeightValue.BOLD;
            // fillRemaining lets the Live label take the free width, pushing the three tool
            // buttons to the end of the bar.
            LabelText(0, 3120, 32, labelSize, primary, bold, composer, RowModifiers.fillRemaining(), liveLabel);
            // 432 marks both size and onClick as supplied, so LogoIcon takes them without
            // comparing.
            LogoIcon(PlayerIcons.TOOL_LEFT, 40.0F, onToolLeft, false, composer, 432, 8);
            // Shifted by 6, a middleDirty of 4 becomes 256, changed, and 2 becomes 128, unchanged,
            // in LogoIcon's onClick slot.
            LogoIcon(PlayerIcons.TOOL_MIDDLE, 40.0F, onToolMiddle, false, composer, middleDirty << 6 & 0x380 | 0x30, 8);
            LogoIcon(PlayerIcons.TOOL_RIGHT, 40.0F, onToolRight, false, composer, 432, 8);
            composer.endGroup(true);
            BoxAlignment center = ScreenStrings.CENTER;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The control row is centered in the box and spaces its buttons 36 apart.
            Modifier controlsModifier = boxScope.align(root, center);
            LayoutPolicy controlsPolicy = LayoutPolicies.measurePolicy(new SpacedBy(36.0F, true, new ErrorKt((byte) 6)), centerVertically, composer, 54);
            int controlsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap controlsLocals = composer.currentCompositionLocalMap();
            Modifier controlsMaterialized = UiSupport.materialize(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasurePolicy, composer, controlsPolicy);
            RectUtils.set(setLocals, composer, controlsLocals);
            ComposeUtils.setKeyHash(controlsKeyHash, composer, setKeyHash, composer);
            RectUtils.set(setModifier, composer, controlsMaterialized);
            // The shifts move the caller's slots for onPrevious (>> 9), onPlayPause (>> 15) and
            // onNext (>> 12) into the onClick slot; 0xc30 marks size and filled as supplied, and
            // filled is true, so these three buttons get the filled circle background.
            LogoIcon(PlayerIcons.PREVIOUS, 48.0F, onPrevious, true, composer, dirty >> 9 & 0x380 | 0xc30, 0);
            // The play/pause button is 60 against 48 for previous and next, and its icon switches
            // with playing.
            LogoIcon(playing ? PlayerIcons.PAUSE : PlayerIcons.PLAY, 60.0F, onPlayPause, true, composer, dirty >> 15 & 0x380 | 0xc30, 0);
            LogoIcon(PlayerIcons.NEXT, 48.0F, onNext, true, composer, dirty >> 12 & 0x380 | 0xc30, 0);
            composer.endGroup(true);
            // The bottom column is aligned to the bottom center of the box, fills its width and is
            // padded 20 on every side.
            Modifier bottomModifier = Paddings.all(Sizes.fillMaxWidth(boxScope.align(root, ScreenStrings.BOTTOM_CENTER), 1.0F), 20.0F);
            ColumnPolicy bottomPolicy = ColumnPolicies.measurePolicy(new SpacedBy(6.0F, true, new ErrorKt((byte) 6)), ScreenStrings.START, composer, 6);
            int bottomKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap bottomLocals = composer.currentCompositionLocalMap();
            Modifier bottomMaterialized = UiSupport.materialize(composer, bottomModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasurePolicy, composer, bottomPolicy);
            RectUtils.set(setLocals, composer, bottomLocals);
            ComposeUtils.setKeyHash(bottomKeyHash, composer, setKeyHash, composer);
            RectUtils.set(setModifier, composer, bottomMaterialized);
            LayoutPolicy channelRowPolicy = LayoutPolicies.measurePolicy(new SpacedBy(10.0F, true, new ErrorKt((byte) 6)), centerVertically, composer, 54);
            int channelRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap channelRowLocals = composer.currentCompositionLocalMap();
            Modifier channelRowMaterialized = UiSupport.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasurePolicy, composer, channelRowPolicy);
            RectUtils.set(setLocals, composer, channelRowLocals);
            ComposeUtils.setKeyHash(channelRowKeyHash, composer, setKeyHash, composer);
            RectUtils.set(setModifier, composer, channelRowMaterialized);
            Channel channel = detail.channel;
            PlayerWidgets.channelLogo(channel.logo, channel.name, 34.0F, null, 0.0F, composer, 384);
            Integer number = channel.number;
            // A channel with number 7 shows "7 · " followed by its name; without a number
            // fallbackNumber takes its place.
            String channelLine = (number != null ? number.intValue() : fallbackNumber) + " \u00b7 " + channel.name;
            LabelText(0, 3120, 48, TextUnits.sp(14), primary, bold, composer, null, channelLine);
            String caption = detail.caption;
            // The caption badge appears only for a non-null caption, and the two branch keys
            // differ so their slots stay apart.
            if (caption == null) {
                composer.startReplaceableGroup(-1493065257);
            } else {
                composer.startReplaceableGroup(-1493065256);
                PlayerWidgets.badge(caption, null, false, composer, 0, 6);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // The title may wrap to two lines at 22 sp, followed by the bar and the times row.
            if (currentProgram != null) {
                long start = currentProgram.start;
                long end = currentProgram.end;
                composer.startReplaceableGroup(566183748);
                String title = currentProgram.title;
                LabelText(2, 199728, 16, TextUnits.sp(22), primary, bold, composer, null, title);
                float progress;
                // Same guard as in ProgramItem: a zero or negative span gives 0 rather than a
                // division by zero.
                if (end <= start) {
                    progress = 0.0F;
                } else {
                    progress = Ranges.clamp((float) (now - start) / (end - start), 0.0F, 1.0F);
                }
                PlayerWidgets.progressBar(progress, null, 0.0F, 0L, composer, 0, 14);
                LayoutPolicy timesPolicy = LayoutPolicies.measurePolicy(LayoutBasics.ARRANGE_START, ScreenStrings.TOP, composer, 0);
                int timesKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap timesLocals = composer.currentCompositionLocalMap();
                Modifier timesMaterialized = UiSupport.materialize(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasurePolicy, composer, timesPolicy);
                RectUtils.set(setLocals, composer, timesLocals);
                ComposeUtils.setKeyHash(timesKeyHash, composer, setKeyHash, composer);
                RectUtils.set(setModifier, composer, timesMaterialized);
                // Start time and remaining time both use fillRemaining, while the end time keeps
                // its natural width at the end of the row.
                String startText = PlayerWidgets.formatTime(start);
                long timeSize = TextUnits.sp(12);
                long secondary = TextColor.SECONDARY;
                LabelText(0, 48, 40, timeSize, secondary, null, composer, RowModifiers.fillRemaining(), startText);
                String remainingText = PlayerWidgets.remainingTime(end, now);
                LabelText(0, 48, 40, TextUnits.sp(12), secondary, null, composer, RowModifiers.fillRemaining(), remainingText);
                String endText = PlayerWidgets.formatTime(end);
                LabelText(0, 48, 56, TextUnits.sp(12), secondary, null, composer, null, endText);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(566714220);
                composer.endGroup(false);
            }
            // The next-program line appears only when one was found, and both language variants
            // read as a prefix, the start time and the title separated by middle dots.
            if (upcomingProgram == null) {
                composer.startReplaceableGroup(566738368);
            } else {
                String title = upcomingProgram.title;
                long start = upcomingProgram.start;
                composer.startReplaceableGroup(566738369);
                String nextLine = LocaleText.choose(StringJoin.concat4("Ensuite \u00b7 ", PlayerWidgets.formatTime(start), " \u00b7 ", title),
                        "Next \u00b7 " + PlayerWidgets.formatTime(start) + " \u00b7 " + title);
                LabelText(1, 196656, 24, TextUnits.sp(13), TextColor.SECONDARY, null, composer, null, nextLine);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgramInfoPanelUpdate(detail, fallbackNumber, programs, playing, onBack, onPrevious, onNext, onPlayPause, onToolLeft, onToolRight, onToolMiddle, changedFlags);
        }
    }

    /**
     * Touch layer over the video: one pointer handler sends taps to onTap, a second one,
     * SwipeGestureHandler, gets the context, AudioManager, indicator state and drag state. While
     * the indicator holds a pair, a centered card shows the brightness or volume label and a
     * 120-wide bar at the pair's level. GestureValueEffect is relaunched whenever the indicator
     * value changes.
     */
    public static final void GestureOverlay(Action onTap, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(746284311);
        // Only the caller's flags decide skipping: 0x13 covers bit 0 and the unchanged bits of
        // onTap and modifier, so the body runs unless the caller reports both as unchanged (18).
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            Object managerSlot = composer.rememberedValue();
            ComposeMisc empty = ComposerSentinels.EMPTY;
            if (managerSlot == empty) {
                // Looked up once and kept in a slot, so every later recomposition reuses the same
                // AudioManager.
                managerSlot = (AudioManager) context.getSystemService(AudioManager.class);
                composer.updateRememberedValue(managerSlot);
            }
            AudioManager audioManager = (AudioManager) managerSlot;
            Object indicatorSlot = composer.rememberedValue();
            if (indicatorSlot == empty) {
                // indicator is null while no card is shown; gestureStart, starting true, and
                // dragAmount, starting at 0, are stable objects handed to the swipe handler so
                // they persist between pointer events.
                indicatorSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(indicatorSlot);
            }
            ObservedState indicator = (ObservedState) indicatorSlot;
            Object gestureStartSlot = composer.rememberedValue();
            if (gestureStartSlot == empty) {
                gestureStartSlot = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(gestureStartSlot);
            }
            ObservedState gestureStart = (ObservedState) gestureStartSlot;
            Object dragSlot = composer.rememberedValue();
            if (dragSlot == empty) {
                dragSlot = new FloatState(0.0F);
                composer.updateRememberedValue(dragSlot);
            }
            FloatState dragAmount = (FloatState) dragSlot;
            Pair2 indicatorKey = (Pair2) indicator.getValue();
            Object hideSlot = composer.rememberedValue();
            if (hideSlot == empty) {
                hideSlot = new GestureValueEffect((byte) 10, null, indicator);
                composer.updateRememberedValue(hideSlot);
            }
            // Keyed on the current indicator value: every new pair, or a reset to null, cancels
            // the running effect and starts GestureValueEffect again.
            Effects.launchedEffect((ComposeFunction) hideSlot, composer, indicatorKey);
            Object tapSlot = composer.rememberedValue();
            if (tapSlot == empty) {
                tapSlot = new TapHandler(onTap, (byte) 1);
                composer.updateRememberedValue(tapSlot);
            }
            PointerInputEventHandler tapHandler = (PointerInputEventHandler) tapSlot;
            UnitValue unit = UnitValue.INSTANCE;
            // Keyed on UnitValue.INSTANCE, which never changes, so the tap input is not restarted
            // by recomposition; the swipe handler is layered as a second pointerInput on the same
            // modifier.
            Modifier tapModifier = PointerInputs.pointerInput(modifier, unit, tapHandler);
            // The swipe handler is rebuilt only when context or audioManager differ; the states it
            // captures are remembered objects that stay the same.
            boolean swipeChanged = composer.changedInstance(context) | composer.changedInstance(audioManager);
            Object swipeSlot = composer.rememberedValue();
            if (swipeChanged || swipeSlot == empty) {
                swipeSlot = new SwipeGestureHandler(gestureStart, dragAmount, context, audioManager, indicator);
                composer.updateRememberedValue(swipeSlot);
            }
            Modifier gestureModifier = PointerInputs.pointerInput(tapModifier, unit, (PointerInputEventHandler) swipeSlot);
            BoxAlignment topStart = ScreenStrings.TOP_START;
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier gestureMaterialized = UiSupport.materialize(composer, gestureModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ScreenStrings.SET_MEASURE_POLICY;
            RectUtils.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = ScreenStrings.SET_LOCALS;
            RectUtils.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyHashSetter setKeyHash = ScreenStrings.SET_KEY_HASH;
            RectUtils.set(setKeyHash, composer, boxedKeyHash);
            RectUtils.init(composer);
            NodeSetter setModifier = ScreenStrings.SET_MODIFIER;
            RectUtils.set(setModifier, composer, gestureMaterialized);
            Pair2 shown = (Pair2) indicator.getValue();
            // The two branch keys differ by one so the card's slots are kept apart from the empty
            // branch.
            if (shown == null) {
                composer.startReplaceableGroup(-452290502);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-452290501);
                // The pair holds whether brightness (rather than volume) changes, and the level.
                boolean brightness = (Boolean) shown.first;
                float level = ((Number) shown.second).floatValue();
                BoxAlignment center = ScreenStrings.CENTER;
                BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                ModifierRoot root = ModifierRoot.INSTANCE;
                // The card is aligned to the center of the box, clipped to rounded 16 corners,
                // filled with OVERLAY and padded 16 inside that background.
                Modifier cardModifier = Paddings.all(Backgrounds.background(Backgrounds.clip(boxScope.align(root, center), RoundShapes.rounded(16.0F)), TextColor.OVERLAY, Shapes.RECTANGLE), 16.0F);
                HorizontalAlignment centerHorizontally = ScreenStrings.CENTER_HORIZONTALLY;
                ColumnPolicy cardPolicy = ColumnPolicies.measurePolicy(new SpacedBy(8.0F, true, new ErrorKt((byte) 6)), centerHorizontally, composer, 54);
                int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap cardLocals = composer.currentCompositionLocalMap();
                Modifier cardMaterialized = UiSupport.materialize(composer, cardModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasurePolicy, composer, cardPolicy);
                RectUtils.set(setLocals, composer, cardLocals);
                ComposeUtils.setKeyHash(cardKeyHash, composer, setKeyHash, composer);
                RectUtils.set(setModifier, composer, cardMaterialized);
                // The first pair value selects the brightness label when true and the volume label
                // otherwise.
                String label = brightness ? LocaleText.choose("Luminosit\u00e9", "Brightness") : LocaleText.choose("Volume", "Volume");
                LabelText(0, 48, 56, TextUnits.sp(13), TextColor.SECONDARY, null, composer, null, label);
                Modifier barModifier = Sizes.width(root, 120.0F);
                BoxPolicy barPolicy = BoxPolicies.measurePolicy(topStart, false);
                int barKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap barLocals = composer.currentCompositionLocalMap();
                Modifier barMaterialized = UiSupport.materialize(composer, barModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasurePolicy, composer, barPolicy);
                RectUtils.set(setLocals, composer, barLocals);
                ComposeUtils.setKeyHash(barKeyHash, composer, setKeyHash, composer);
                RectUtils.set(setModifier, composer, barMaterialized);
                // The level goes straight to the bar, which draws inside a box 120 wide.
                PlayerWidgets.progressBar(level, null, 4.0F, 0L, composer, 384, 10);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GestureOverlayUpdate(onTap, modifier, changedFlags);
        }
    }

    /**
     * Root of the player: creates and remembers the ExoPlayer and all screen state, launches
     * effects that load channels, set up playback, hide controls, look up typed channel numbers
     * and move focus, attaches player and lifecycle listeners, and lays out PlayerPaneContent in a
     * focusable black surface whose key handler receives key events. Remembered slots are read in
     * call order, so adding or reordering any remember step shifts every slot after it.
     */
    public static final void PlayerScreen(int channelCount, int startIndex, boolean tvLayout, ComposeLambda2 loadChannel, ComposeLambda2 lookupByNumber, ComposeLambda2 loadPrograms, PrefsStore prefs, ChannelCallback onPlayerEvent, Action onBack, ContentBuilder extraContent,
            Composer composer, int changedFlags) {
        // Each getClass throws NullPointerException for a null argument before the restart group
        // opens.
        loadChannel.getClass();
        lookupByNumber.getClass();
        loadPrograms.getClass();
        prefs.getClass();
        onPlayerEvent.getClass();
        onBack.getClass();
        composer.startRestartGroup(592475152);
        // Slots: channelCount 0, startIndex 1, loadChannel 3, lookupByNumber 4, loadPrograms 5,
        // prefs 6, onPlayerEvent 7 and onBack 8; tvLayout and extraContent are not compared and
        // rely on the caller's bits.
        int dirty = changedFlags | (composer.changedInt(channelCount) ? 4 : 2) | (composer.changedInt(startIndex) ? 32 : 16) | (composer.changed(loadChannel) ? 2048 : 1024) | (composer.changed(lookupByNumber) ? 16384 : 8192)
                | (composer.changed(loadPrograms) ? 131072 : 65536) | (composer.changedInstance(prefs) ? 1048576 : 524288) | (composer.changedInstance(onPlayerEvent) ? 8388608 : 4194304)
                | (composer.changedInstance(onBack) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            Object playerSlot = composer.rememberedValue();
            ComposeMisc empty = ComposerSentinels.EMPTY;
            // The player is built only on the first composition; play-when-ready and the saved
            // languages are applied before it is stored, so the player holds them before any media
            // is set.
            if (playerSlot == empty) {
                PlayerImpl created = new PlayerBuilder(context).build();
                playerSlot = created;
                created.setPlayWhenReady(true);
                applyPreferredLanguages(created, prefs);
                composer.updateRememberedValue(playerSlot);
            }
            ExoPlayer player = (ExoPlayer) playerSlot;
            player.getClass();
            Object indexSlot = composer.rememberedValue();
            if (indexSlot == empty) {
                // startIndex 12 with 10 channels starts at 9 and -3 starts at 0; with no channels
                // lastIndex is -1, the upper bound is raised to 0, and the index starts at 0.
                int lastIndex = channelCount - 1;
                int initialIndex = Ranges.clampInt(startIndex, 0, lastIndex < 0 ? 0 : lastIndex);
                IntState indexState = new IntState(initialIndex);
                composer.updateRememberedValue(indexState);
                indexSlot = indexState;
            }
            IntState currentIndex = (IntState) indexSlot;
            Object playingSlot = composer.rememberedValue();
            if (playingSlot == empty) {
                playingSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(playingSlot);
            }
            // playingDetail, directDetail and currentDetail start null; directDetail holds a
            // target chosen without an index and is cleared whenever an index is chosen, as
            // applySelection and stepChannel show.
            ObservedState playingDetail = (ObservedState) playingSlot;
            Object directSlot = composer.rememberedValue();
            if (directSlot == empty) {
                directSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(directSlot);
            }
            ObservedState directDetail = (ObservedState) directSlot;
            Object currentSlot = composer.rememberedValue();
            if (currentSlot == empty) {
                currentSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(currentSlot);
            }
            ObservedState currentDetail = (ObservedState) currentSlot;
            Object programsSlot = composer.rememberedValue();
            if (programsSlot == empty) {
                programsSlot = StateFactory.mutableStateOf(EmptyLists.INSTANCE);
                composer.updateRememberedValue(programsSlot);
            }
            // The program list starts empty, so the panels show no current or next program until
            // it is filled.
            ObservedState programs = (ObservedState) programsSlot;
            Object previousSlot = composer.rememberedValue();
            if (previousSlot == empty) {
                previousSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(previousSlot);
            }
            // previousSelection holds an (index, detail) pair written by applySelection and
            // stepChannel before they move away, and read by applyAllProgramsSelection to go back.
            ObservedState previousSelection = (ObservedState) previousSlot;
            Object reloadSlot = composer.rememberedValue();
            if (reloadSlot == empty) {
                reloadSlot = new IntState(0);
                composer.updateRememberedValue(reloadSlot);
            }
            // reloadCounter, fallbackActive and restartCounter are three of the four keys of the
            // playback effect below, so changing any of them reruns player setup; the selection
            // helpers reset the first two to 0 and false.
            IntState reloadCounter = (IntState) reloadSlot;
            Object fallbackSlot = composer.rememberedValue();
            if (fallbackSlot == empty) {
                fallbackSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(fallbackSlot);
            }
            ObservedState fallbackActive = (ObservedState) fallbackSlot;
            Object restartSlot = composer.rememberedValue();
            if (restartSlot == empty) {
                restartSlot = new IntState(0);
                composer.updateRememberedValue(restartSlot);
            }
            IntState restartCounter = (IntState) restartSlot;
            Object controlsSlot = composer.rememberedValue();
            if (controlsSlot == empty) {
                controlsSlot = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(controlsSlot);
            }
            // Controls start visible; interactionCounter is a key of the hide effect, so bumping
            // it restarts that effect.
            ObservedState controlsVisible = (ObservedState) controlsSlot;
            Object interactionSlot = composer.rememberedValue();
            if (interactionSlot == empty) {
                interactionSlot = new IntState(0);
                composer.updateRememberedValue(interactionSlot);
            }
            IntState interactionCounter = (IntState) interactionSlot;
            Object listOpenSlot = composer.rememberedValue();
            if (listOpenSlot == empty) {
                listOpenSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(listOpenSlot);
            }
            ObservedState channelListOpen = (ObservedState) listOpenSlot;
            Object tracksOpenSlot = composer.rememberedValue();
            if (tracksOpenSlot == empty) {
                tracksOpenSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(tracksOpenSlot);
            }
            ObservedState trackPanelOpen = (ObservedState) tracksOpenSlot;
            Object numberSlot = composer.rememberedValue();
            if (numberSlot == empty) {
                numberSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(numberSlot);
            }
            // numberInput starts empty and is the key of the number lookup effect.
            ObservedState numberInput = (ObservedState) numberSlot;
            Object tracksSlot = composer.rememberedValue();
            if (tracksSlot == empty) {
                tracksSlot = StateFactory.mutableStateOf(TrackGroupSet.EMPTY);
                composer.updateRememberedValue(tracksSlot);
            }
            ObservedState tracks = (ObservedState) tracksSlot;
            Object bufferingSlot = composer.rememberedValue();
            if (bufferingSlot == empty) {
                bufferingSlot = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(bufferingSlot);
            }
            // buffering starts true and tracks starts empty; both are handed to the player
            // listener, which is the only code here receiving them besides the pane content.
            ObservedState buffering = (ObservedState) bufferingSlot;
            Object focusSlot = composer.rememberedValue();
            FocusRequesterTarget focusRequester = (FocusRequesterTarget) (focusSlot == empty ? ComposeUtils.rememberFocusRequester(composer) : focusSlot);
            int backFlags = dirty >> 21;
            // rememberUpdated keeps the newest onPlayerEvent in a state object, so the listener,
            // built once per player, can read the latest callback without being rebuilt.
            ObservedState latestOnPlayerEvent = StateFactory.rememberUpdated(onPlayerEvent, composer);
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            ObservedState playbackError = (ObservedState) errorSlot;
            Integer indexKey = currentIndex.getInt();
            ChannelDetail detailKey = (ChannelDetail) currentDetail.getValue();
            // Set when the slot of loadChannel (2048) or loadPrograms (131072) reads changed,
            // since the loading effect captures both.
            int loadChanged = ((dirty & 0x1c00) != 2048 ? 0 : 1) | ((dirty & 0x70000) != 131072 ? 0 : 1);
            Object loadSlot = composer.rememberedValue();
            if (loadChanged != 0 || loadSlot == empty) {
                loadSlot = new ChannelLoadEffect(loadChannel, loadPrograms, currentDetail, currentIndex, previousSelection, playingDetail, programs, controlsVisible, interactionCounter, null);
                composer.updateRememberedValue(loadSlot);
            }
            // Keyed on the current index and the current detail, so the loading effect restarts
            // when either of them changes.
            Effects.launchedEffect2(indexKey, detailKey, (ComposeFunction) loadSlot, composer);
            ChannelDetail playing = (ChannelDetail) playingDetail.getValue();
            // Only the playing channel's id is a key, so a new detail object with the same id does
            // not restart playback, while a change of reload counter, fallback flag or restart
            // counter does.
            String playingId = playing != null ? playing.channel.id : null;
            Object[] playbackKeys = new Object[4];
            playbackKeys[0] = playingId;
            playbackKeys[1] = reloadCounter.getInt();
            (playbackKeys[2] = (Boolean) fallbackActive.getValue()).getClass();
            playbackKeys[3] = restartCounter.getInt();
            // The setup coroutine captures player and context directly, so it is rebuilt when
            // either instance differs.
            boolean playbackChanged = composer.changedInstance(player) | composer.changedInstance(context);
            Object playbackSlot = composer.rememberedValue();
            if (playbackChanged || playbackSlot == empty) {
                playbackSlot = new PlayerSetupCoroutine(player, context, playingDetail, reloadCounter, fallbackActive, null);
                composer.updateRememberedValue(playbackSlot);
            }
            Effects.launchedEffectKeys(playbackKeys, (ComposeFunction) playbackSlot, composer);
            Integer interactionKey = interactionCounter.getInt();
            Boolean listOpenKey = ((Boolean) channelListOpen.getValue()).booleanValue();
            Boolean tracksOpenKey = ((Boolean) trackPanelOpen.getValue()).booleanValue();
            Object hideSlot = composer.rememberedValue();
            if (hideSlot == empty) {
                hideSlot = new PageLoadJob(tvLayout, channelListOpen, trackPanelOpen, controlsVisible, null);
                composer.updateRememberedValue(hideSlot);
            }
            // An interaction (a counter bump) or the opening or closing of either panel restarts
            // the effect handed controlsVisible and both panel flags.
            Effects.launchedEffect3(interactionKey, listOpenKey, tracksOpenKey, (ComposeFunction) hideSlot, composer);
            String numberKey = (String) numberInput.getValue();
            // Set when lookupByNumber's slot reads changed (16384), since the lookup effect
            // captures it.
            int lookupChanged = (dirty & 0xe000) != 16384 ? 0 : 1;
            Object lookupSlot = composer.rememberedValue();
            if (lookupChanged != 0 || lookupSlot == empty) {
                lookupSlot = new ChannelSelectEffect(lookupByNumber, numberInput, playingDetail, currentIndex, directDetail, currentDetail, reloadCounter, fallbackActive, previousSelection, null);
                composer.updateRememberedValue(lookupSlot);
            }
            // Keyed on the typed text, so each added digit, or clearing the input, restarts the
            // lookup with the new text.
            Effects.launchedEffect((ComposeFunction) lookupSlot, composer, numberKey);
            // The listener setup is rebuilt when the player or the latest-callback state differs,
            // and the disposable effect is keyed on the player.
            boolean listenerChanged = composer.changedInstance(player) | composer.changed(latestOnPlayerEvent);
            Object listenerSlot = composer.rememberedValue();
            if (listenerChanged || listenerSlot == empty) {
                listenerSlot = new ConfigSyncEffect(player, fallbackActive, reloadCounter, previousSelection, playingDetail, playbackError, latestOnPlayerEvent, tracks, buffering);
                composer.updateRememberedValue(listenerSlot);
            }
            Effects.disposableEffect(player, (ChannelCallback) listenerSlot, composer);
            // The lifecycle effect gets the current owner and the player and is keyed on the
            // owner, so a new owner disposes the old registration.
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.OWNER);
            boolean lifecycleChanged = composer.changedInstance(player) | composer.changedInstance(lifecycleOwner);
            Object lifecycleSlot = composer.rememberedValue();
            if (lifecycleChanged || lifecycleSlot == empty) {
                lifecycleSlot = new ContextEffect(lifecycleOwner, player, (byte) 13);
                composer.updateRememberedValue(lifecycleSlot);
            }
            Effects.disposableEffect(lifecycleOwner, (ChannelCallback) lifecycleSlot, composer);
            // dirty >> 21 & 0x70 moves onBack's slot, bits 25 to 27, into the back handler's
            // second slot, bits 4 to 6.
            LayoutBasics.backHandler(false, onBack, composer, backFlags & 0x70);
            Boolean listOpen = (Boolean) channelListOpen.getValue();
            listOpen.getClass();
            Boolean tracksOpen = (Boolean) trackPanelOpen.getValue();
            tracksOpen.getClass();
            Object focusEffectSlot = composer.rememberedValue();
            if (focusEffectSlot == empty) {
                focusEffectSlot = new ScopeBlock(focusRequester, channelListOpen, trackPanelOpen, null, (byte) 4);
                composer.updateRememberedValue(focusEffectSlot);
            }
            // Keyed on both panel flags, so the focus effect runs again each time either panel
            // opens or closes.
            Effects.launchedEffect2(listOpen, tracksOpen, (ComposeFunction) focusEffectSlot, composer);
            // The root is black, full size, tied to the focus requester and focusable, so key
            // events reach the handler attached next whenever the root holds focus.
            Modifier rootModifier = KeyInput.focusable(ComposeBits.focusRequester(Backgrounds.background(Sizes.FILL_MAX_SIZE, ColorConstants.BLACK, Shapes.RECTANGLE), focusRequester), null, 3);
            // The key handler captures channelCount as a plain int while its other arguments are
            // stable state objects, so only a changed channelCount (slot value 4) rebuilds it.
            int keysChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object keySlot = composer.rememberedValue();
            if (keysChanged != 0 || keySlot == empty) {
                ContentSync keyHandler = new ContentSync(channelListOpen, trackPanelOpen, previousSelection, numberInput, directDetail, channelCount, currentDetail, playingDetail, currentIndex, reloadCounter, fallbackActive, controlsVisible, interactionCounter);
                composer.updateRememberedValue(keyHandler);
                keySlot = keyHandler;
            }
            // The surface content is a composable lambda with a fixed key wrapping
            // PlayerPaneContent, which receives the player, tvLayout, nearly all state,
            // loadChannel, prefs and extraContent.
            LayoutBasics.surface(KeyInput.onKeyEvent(rootModifier, (ChannelCallback) keySlot), null,
                    ComposeBits.composableLambda(-1684564102,
                    new PlayerPaneContent(player, tvLayout, playingDetail, controlsVisible, interactionCounter, previousSelection, channelListOpen, trackPanelOpen, channelCount, onBack, context, currentIndex, programs, tracks, buffering, directDetail, currentDetail, reloadCounter,
                    fallbackActive, numberInput, loadChannel, prefs, extraContent, restartCounter), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlayerScreenUpdate(channelCount, startIndex, tvLayout, loadChannel, lookupByNumber, loadPrograms, prefs, onPlayerEvent, onBack, extraContent, changedFlags);
        }
    }

    /**
     * Returns to the selection stored in previousSelection and does nothing when none is stored.
     * The stored index is reused unless it is outside [0, channelCount) or the stored channel has
     * the same id as the direct detail, in which case the stored detail is tuned directly. Since
     * applySelection saves the current selection first, repeated calls toggle: from index 3
     * (detail A) with previous (7, B), the first call stores (3, A) and moves to 7, the next moves
     * back to 3.
     */
    public static final void applyAllProgramsSelection(ObservedState previousSelection, int channelCount, ObservedState directDetail, ObservedState currentDetail, IntState currentIndex, IntState reloadCounter, ObservedState fallbackActive, ObservedState playbackError) {
        Pair2 previous = (Pair2) previousSelection.getValue();
        if (previous == null) {
            return;
        }
        ChannelDetail previousDetail = (ChannelDetail) previous.second;
        Object previousIndexValue = previous.first;
        int previousIndex = ((Number) previousIndexValue).intValue();
        String previousId = previousDetail.channel.id;
        ChannelDetail direct = (ChannelDetail) directDetail.getValue();
        // The stored pair is unpacked into locals before applySelection overwrites
        // previousSelection, which is why it is read first.
        applySelection(currentDetail, currentIndex, previousSelection, directDetail, reloadCounter, fallbackActive, playbackError, previousDetail,
                (Integer) (ComposeBits.areEqual(previousId, direct != null ? direct.channel.id : null) || previousIndex < 0 || previousIndex >= channelCount ? null : previousIndexValue));
    }

    /**
     * Switches to target: with targetIndex it clears directDetail and moves currentIndex; without
     * one it leaves the index as is and sets directDetail to target. The current detail, when
     * present, is first saved with its index as the previous selection. The reload counter,
     * fallback flag and error are then reset so the new channel starts without state carried over
     * from the old one.
     */
    public static final void applySelection(ObservedState currentDetail, IntState currentIndex, ObservedState previousSelection, ObservedState directDetail, IntState reloadCounter, ObservedState fallbackActive, ObservedState playbackError, ChannelDetail target, Integer targetIndex) {
        ChannelDetail current = (ChannelDetail) currentDetail.getValue();
        // When nothing is loaded yet the previous selection is kept as it was, so a return target
        // is not lost.
        if (current != null) {
            Integer index = currentIndex.getInt();
            previousSelection.setValue(new Pair2(index, current));
        }
        // A null targetIndex is what selects direct mode, so callers pass null for a channel that
        // has no position in the list.
        if (targetIndex != null) {
            directDetail.setValue(null);
            currentIndex.setInt(targetIndex);
        } else {
            directDetail.setValue(target);
        }
        reloadCounter.setInt(0);
        fallbackActive.setValue(Boolean.FALSE);
        playbackError.setValue(null);
    }

    /**
     * Moves step places through the list with wrap-around and always leaves direct mode. It
     * returns without change when there are no channels, which also keeps the remainder below from
     * dividing by zero. Like applySelection it saves the current selection as previous and resets
     * reload counter, fallback flag and error.
     */
    public static final void stepChannel(int channelCount, ObservedState currentDetail, IntState currentIndex, ObservedState previousSelection, ObservedState directDetail, IntState reloadCounter, ObservedState fallbackActive, ObservedState playbackError, int step) {
        if (channelCount <= 0) {
            return;
        }
        ChannelDetail current = (ChannelDetail) currentDetail.getValue();
        if (current != null) {
            Integer index = currentIndex.getInt();
            previousSelection.setValue(new Pair2(index, current));
        }
        directDetail.setValue(null);
        // From index 0 with step -1 and 10 channels the remainder is -1; the sign test yields all
        // ones, channelCount is added and the index becomes 9. From 9 with step 1 the remainder is
        // 0, nothing is added, and the index is 0. The result equals Math.floorMod(index + step,
        // channelCount).
        int remainder = (currentIndex.getInt() + step) % channelCount;
        // Wraps a negative remainder back into [0, channelCount).
        currentIndex.setInt(remainder + (channelCount & ((remainder ^ channelCount) & (-remainder | remainder)) >> 31));
        reloadCounter.setInt(0);
        fallbackActive.setValue(Boolean.FALSE);
        playbackError.setValue(null);
    }

    /**
     * Draws a progress bar at progress inside the given modifier, padded through
     * paddingWithDefaults; defaultMask bit 2 replaces the modifier with ModifierRoot.INSTANCE.
     */
    public static final void VerticalSpacer(float progress, Modifier modifier, Composer composer, int changedFlags, int defaultMask) {
        composer.startRestartGroup(-1652112544);
        int dirty = (composer.changedFloat(progress) ? 4 : 2) | changedFlags;
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        Modifier actualModifier;
        // 0x13 covers bit 0 and the unchanged bits of progress and modifier.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                actualModifier = ModifierRoot.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            // Only progress's change bits (dirty & 0xe) are forwarded to the bar.
            PlayerWidgets.progressBar(progress, Paddings.paddingWithDefaults(actualModifier, 0.0F, 6.0F, 1), 0.0F, 0L, composer, dirty & 0xe, 12);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScreenBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VerticalSpacerUpdate(progress, actualModifier, changedFlags, defaultMask, (byte) 1);
        }
    }

    /**
     * Round clickable button of the given size with its icon at 45% of that size: 40 gives an 18
     * icon, 48 gives 21.6 and 60 gives 27. filled paints the circle with a fixed background color,
     * otherwise it stays transparent; defaultMask bit 8 forces filled to false.
     */
    public static final void LogoIcon(IconImage icon, float size, Action onClick, boolean filled, Composer composer, int changedFlags, int defaultMask) {
        composer.startRestartGroup(984600271);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int filledDefault = defaultMask & 8;
        if (filledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(filled) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the unchanged bits of icon, size, onClick and filled.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (filledDefault != 0) {
                filled = false;
            }
            // The circle clip comes before the background and the click handler, so the fill is
            // round and the click is attached to the clipped shape.
            Modifier buttonModifier = Effects.clickable(15, onClick, Backgrounds.background(Backgrounds.clip(Sizes.size(ModifierRoot.INSTANCE, size), RoundShapes.CIRCLE), filled ? UiSupport.colorOfArgb(704643071) : ColorConstants.TRANSPARENT, Shapes.RECTANGLE), null,
                    false);
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(ScreenStrings.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier buttonMaterialized = UiSupport.materialize(composer, buttonModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            RectUtils.set(ScreenStrings.SET_MEASURE_POLICY, composer, boxPolicy);
            RectUtils.set(ScreenStrings.SET_LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            RectUtils.set(ScreenStrings.SET_KEY_HASH, composer, boxedKeyHash);
            RectUtils.init(composer);
            RectUtils.set(ScreenStrings.SET_MODIFIER, composer, buttonMaterialized);
            // Only the icon's change bits are forwarded; the icon is centered by the box policy.
            RectUtils.icon(icon, null, size * 0.45F, 0L, composer, dirty & 0xe, 26);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LogoIconUpdate(icon, size, onClick, filled, changedFlags, defaultMask);
        }
    }

    /**
     * Side panel for choosing audio and subtitle tracks from tracks.groups. It lists every track
     * of each audio group as an OptionRow, then an Off row and every track of each text group;
     * each track row's action is a remembered TrackSelectAction bound to its group and track
     * index, and Off uses a TaggedAction. The first row gets the panel's focus requester, and a
     * remembered effect receives expanded and that requester.
     */
    public static final void TrackSelectionPanel(boolean expanded, TrackGroupSet tracks, TrackSelectionCallback onSelect, Action onDismiss, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1360586913);
        int dirty = changedFlags | (composer.changedBoolean(expanded) ? 4 : 2) | (composer.changedInstance(tracks) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            LayoutBasics.backHandler(false, onDismiss, composer, 48);
            Object focusSlot = composer.rememberedValue();
            ComposeMisc empty = ComposerSentinels.EMPTY;
            FocusRequesterTarget focusRequester = (FocusRequesterTarget) (focusSlot == empty ? ComposeUtils.rememberFocusRequester(composer) : focusSlot);
            // A changed expanded (slot value 4) rebuilds the focus effect object, since it
            // captures expanded.
            int expandedChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object focusEffectSlot = composer.rememberedValue();
            if (expandedChanged != 0 || focusEffectSlot == empty) {
                focusEffectSlot = new PanelFocusEffect(expanded, focusRequester, null, (byte) 0);
                composer.updateRememberedValue(focusEffectSlot);
            }
            // Keyed on UnitValue.INSTANCE, so the effect starts when the panel enters composition
            // and is not restarted by later recompositions.
            Effects.launchedEffect((ComposeFunction) focusEffectSlot, composer, UnitValue.INSTANCE);
            TrackGroupList audioSource = tracks.groups;
            audioSource.getClass();
            // Both filters keep the order of tracks.groups, so rows appear in the player's group
            // order.
            ArrayList audioGroups = new ArrayList<>();
            int audioSourceCount = audioSource.size();
            int audioSourceIndex = 0;
            while (audioSourceIndex < audioSourceCount) {
                Object group = audioSource.get(audioSourceIndex);
                audioSourceIndex++;
                // Track type 1 is audio.
                if (((TrackGroupInfo) group).mediaGroup.type == 1) {
                    audioGroups.add(group);
                }
            }
            TrackGroupList textSource = tracks.groups;
            textSource.getClass();
            ArrayList textGroups = new ArrayList<>();
            int textSourceCount = textSource.size();
            int textSourceIndex = 0;
            while (textSourceIndex < textSourceCount) {
                Object group = textSource.get(textSourceIndex);
                textSourceIndex++;
                // Track type 3 is text (subtitles).
                if (((TrackGroupInfo) group).mediaGroup.type == 3) {
                    textGroups.add(group);
                }
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The panel is 400 wide when expanded and 300 otherwise, fills the height and is
            // padded 20 inside its background.
            Modifier panel = Paddings.all(Backgrounds.background(Sizes.width(Sizes.fillMaxHeight(root, 1.0F), expanded ? 400.0F : 300.0F), UiSupport.colorOf(4027257120L), Shapes.RECTANGLE), 20.0F);
            Object keySlot = composer.rememberedValue();
            if (keySlot == empty) {
                keySlot = new PointerHandler(onDismiss, (byte) 1);
                composer.updateRememberedValue(keySlot);
            }
            Modifier panelWithKeys = KeyInput.onKeyEvent(panel, (ChannelCallback) keySlot);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedBy(6.0F, true, new ErrorKt((byte) 6)), ScreenStrings.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier panelMaterialized = UiSupport.materialize(composer, panelWithKeys);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ScreenStrings.SET_MEASURE_POLICY;
            RectUtils.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ScreenStrings.SET_LOCALS;
            RectUtils.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyHashSetter setKeyHash = ScreenStrings.SET_KEY_HASH;
            RectUtils.set(setKeyHash, composer, boxedKeyHash);
            RectUtils.init(composer);
            NodeSetter setModifier = ScreenStrings.SET_MODIFIER;
            RectUtils.set(setModifier, composer, panelMaterialized);
            VerticalAlignment centerVertically = ScreenStrings.CENTER_VERTICALLY;
            LayoutPolicy headerPolicy = LayoutPolicies.measurePolicy(LayoutBasics.ARRANGE_START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = UiSupport.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasurePolicy, composer, headerPolicy);
            RectUtils.set(setLocals, composer, headerLocals);
            ComposeUtils.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            RectUtils.set(setModifier, composer, headerMaterialized);
            String audioTitle = LocaleText.choose("AUDIO", "AUDIO");
            LabelText(0, 3120, 32, TextUnits.sp(12), TextColor.MUTED, FontWeightValue.BOLD, composer, new WeightModifier(1.0F, true), audioTitle);
            if (!expanded) {
                composer.startReplaceableGroup(-1325928214);
                Modifier closeModifier = Paddings.all(Effects.clickable(15, onDismiss, Backgrounds.clip(root, RoundShapes.CIRCLE), null, false), 6.0F);
                BoxPolicy closePolicy = BoxPolicies.measurePolicy(ScreenStrings.TOP_START, false);
                int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap closeLocals = composer.currentCompositionLocalMap();
                Modifier closeMaterialized = UiSupport.materialize(composer, closeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasurePolicy, composer, closePolicy);
                RectUtils.set(setLocals, composer, closeLocals);
                ComposeUtils.setKeyHash(closeKeyHash, composer, setKeyHash, composer);
                RectUtils.set(setModifier, composer, closeMaterialized);
                RectUtils.icon(PlayerIcons.CLOSE, null, 18.0F, TextColor.SECONDARY, composer, 384, 18);
                composer.endGroup(true);
            } else {
                composer.startReplaceableGroup(1846037673);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // With no audio groups a single-track note is shown in place of audio rows.
            if (audioGroups.isEmpty()) {
                composer.startReplaceableGroup(-1934905314);
                String singleTrack = LocaleText.choose("Une seule piste", "Single track");
                LabelText(0, 48, 56, TextUnits.sp(14), TextColor.SECONDARY, null, composer, null, singleTrack);
            } else {
                composer.startReplaceableGroup(147547565);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-1934901438);
            int audioCount = audioGroups.size();
            int audioIndex = 0;
            // The first option row receives the panel's focus.
            int firstRow = 1;
            // firstRow is cleared after the first track row drawn, so only that row carries the
            // focus requester; a group with zero tracks leaves it set for the next one.
            while (audioIndex < audioCount) {
                Object item = audioGroups.get(audioIndex);
                audioIndex++;
                TrackGroupInfo group = (TrackGroupInfo) item;
                composer.startReplaceableGroup(-1934900611);
                int trackCount = group.length;
                int track = 0;
                while (track < trackCount) {
                    TrackFormat format = group.formatAt(track);
                    format.getClass();
                    String label = formatTrackLabel(track, format.language, format.label);
                    boolean selected = group.selected[track];
                    Modifier rowModifier;
                    if (firstRow != 0) {
                        rowModifier = ComposeBits.focusRequester(root, focusRequester);
                    } else {
                        rowModifier = root;
                    }
                    // The click action is rebuilt when onSelect's slot reads changed (256), or
                    // when the group instance or track index at this position differ.
                    boolean rowChanged = (dirty & 0x380) == 256 | composer.changedInstance(group) | composer.changedInt(track);
                    Object clickSlot = composer.rememberedValue();
                    if (rowChanged || clickSlot == empty) {
                        // Audio rows use tag 0 and subtitle rows tag 1, so TrackSelectAction is
                        // built differently for the two kinds of row.
                        clickSlot = new TrackSelectAction(onSelect, group, track, (byte) 0);
                        composer.updateRememberedValue(clickSlot);
                    }
                    // 0 passes no known bits, so every argument is compared; the modifier varies
                    // here between the focus-requester one and the root.
                    OptionRow(label, selected, rowModifier, (Action) clickSlot, composer, 0);
                    track++;
                    firstRow = 0;
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            Spacers.spacer(composer, Sizes.height(root, 12.0F));
            String subtitlesTitle = LocaleText.choose("SOUS-TITRES", "SUBTITLES");
            LabelText(0, 3120, 48, TextUnits.sp(12), TextColor.MUTED, FontWeightValue.BOLD, composer, null, subtitlesTitle);
            String offLabel = LocaleText.choose("D\u00e9sactiv\u00e9s", "Off");
            // Subtitles count as off when no text track is selected.
            boolean subtitlesOff;
            // The labeled blocks implement the search: the first selected text track breaks out
            // with false, and running through every group, or having none, reaches the assignment
            // of true. With one text group whose flags are [false, true], the inner loop stops at
            // index 1 and subtitlesOff becomes false.
            search: {
                if (!textGroups.isEmpty()) {
                    int textCount = textGroups.size();
                    int textIndex = 0;
                    nextGroup: while (textIndex < textCount) {
                        Object item = textGroups.get(textIndex);
                        textIndex++;
                        TrackGroupInfo group = (TrackGroupInfo) item;
                        IntSpan range = Ranges.until(0, group.length);
                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                            Iterator iterator = range.iterator();
                            int trackIndex;
                            do {
                                IntSpanIterator spanIterator = (IntSpanIterator) iterator;
                                if (!spanIterator.hasMore) {
                                    continue nextGroup;
                                }
                                trackIndex = spanIterator.nextInt();
                            } while (!group.selected[trackIndex]);
                            subtitlesOff = false;
                            break search;
                        }
                    }
                }
                subtitlesOff = true;
            }
            // If no audio row was drawn, firstRow is still 1 and the Off row receives the focus
            // requester instead.
            Modifier offModifier = firstRow != 0 ? ComposeBits.focusRequester(root, focusRequester) : root;
            int selectBits = dirty & 0x380;
            int selectChanged = selectBits == 256 ? 1 : 0;
            Object offSlot = composer.rememberedValue();
            if (selectChanged != 0 || offSlot == empty) {
                // TaggedAction with tag 8 wraps onSelect for the Off row and is rebuilt only when
                // onSelect's slot reads changed.
                offSlot = new TaggedAction(onSelect, (byte) 8);
                composer.updateRememberedValue(offSlot);
            }
            OptionRow(offLabel, subtitlesOff, offModifier, (Action) offSlot, composer, 0);
            composer.startReplaceableGroup(-1934879340);
            int textCount = textGroups.size();
            int textIndex = 0;
            while (textIndex < textCount) {
                Object item = textGroups.get(textIndex);
                textIndex++;
                TrackGroupInfo group = (TrackGroupInfo) item;
                composer.startReplaceableGroup(-1934878513);
                int trackCount = group.length;
                for (int track = 0; track < trackCount; track++) {
                    TrackFormat format = group.formatAt(track);
                    format.getClass();
                    String label = formatTrackLabel(track, format.language, format.label);
                    boolean selected = group.selected[track];
                    boolean rowChanged = selectBits == 256 | composer.changedInstance(group) | composer.changedInt(track);
                    Object clickSlot = composer.rememberedValue();
                    if (rowChanged || clickSlot == empty) {
                        clickSlot = new TrackSelectAction(onSelect, group, track, (byte) 1);
                        composer.updateRememberedValue(clickSlot);
                    }
                    // 384 marks the modifier as supplied, since subtitle rows always use the
                    // constant root and never carry the focus requester.
                    OptionRow(label, selected, root, (Action) clickSlot, composer, 384);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TrackSelectionPanelUpdate(expanded, tracks, onSelect, onDismiss, changedFlags);
        }
    }

    /**
     * Bottom information overlay: logo, number and name, caption badge, spoken language of the
     * selected audio track and position of total; then the current program's title, progress, time
     * range, remaining time and description, or a no-information line; then the next program and a
     * line of key hints. Programs are searched as in ProgramInfoPanel, the next one being the
     * first entry in list order starting after now.
     */
    public static final void ChannelInfoPanel(ChannelDetail detail, int position, int total, List programs, TrackGroupSet tracks, Composer composer, int changedFlags) {
        NodeSetter setModifier = ScreenStrings.SET_MODIFIER;
        KeyHashSetter setKeyHash = ScreenStrings.SET_KEY_HASH;
        NodeSetter setLocals = ScreenStrings.SET_LOCALS;
        NodeSetter setMeasurePolicy = ScreenStrings.SET_MEASURE_POLICY;
        composer.startRestartGroup(1985793069);
        int dirty = changedFlags | (composer.changedInstance(detail) ? 4 : 2) | (composer.changedInt(position) ? 32 : 16) | (composer.changedInt(total) ? 256 : 128) | (composer.changed(programs) ? 2048 : 1024)
                | (composer.changedInstance(tracks) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the unchanged bits of detail, position, total, programs and
        // tracks.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            long now = System.currentTimeMillis();
            // The first program that has already started and not yet ended is the current one.
            Iterator iterator = programs.iterator();
            Object currentResult;
            String audioLanguage = null;
            do {
                if (!iterator.hasNext()) {
                    currentResult = null;
                    break;
                }
                currentResult = iterator.next();
            } while (((Program) currentResult).start > now || ((Program) currentResult).end <= now);
            Program currentProgram = (Program) currentResult;
            Iterator nextIterator = programs.iterator();
            Object upcomingResult;
            // The loop stops at the first entry whose start is after now; a program starting
            // exactly at now was already taken as current.
            do {
                if (!nextIterator.hasNext()) {
                    upcomingResult = null;
                    break;
                }
                upcomingResult = nextIterator.next();
            } while (((Program) upcomingResult).start <= now);
            Program upcomingProgram = (Program) upcomingResult;
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            // Two stops: transparent up to 0.45 and colored at the bottom, so only the lower part
            // of the screen, where the panel sits, is shaded.
            Pair2[] stops = new Pair2[2];
            Float middleStop = 0.45F;
            long transparent = ColorConstants.TRANSPARENT;
            ColorConstants middleValue = new ColorConstants(transparent);
            Pair2 middlePair = new Pair2(middleStop, middleValue);
            Float bottomStop = 1.0F;
            stops[0] = middlePair;
            long bottomColor = UiSupport.colorOf(4060547860L);
            ColorConstants bottomValue = new ColorConstants(bottomColor);
            stops[1] = new Pair2(bottomStop, bottomValue);
            Modifier scrim = Backgrounds.gradientBackground(fillMaxSize, ComposeMisc.verticalGradient(stops));
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(ScreenStrings.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier scrimMaterialized = UiSupport.materialize(composer, scrim);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasurePolicy, composer, boxPolicy);
            RectUtils.set(setLocals, composer, locals);
            ComposeUtils.setKeyHash(keyHash, composer, setKeyHash, composer);
            RectUtils.set(setModifier, composer, scrimMaterialized);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            BoxAlignment bottomCenter = ScreenStrings.BOTTOM_CENTER;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The panel sits at the bottom center with padding of 56 and 40, and its content is
            // held to at most 900 wide inside that padding.
            Modifier panelModifier = Sizes.widthAtMost(Paddings.symmetric(boxScope.align(root, bottomCenter), 56.0F, 40.0F), 900.0F);
            ColumnPolicy panelPolicy = ColumnPolicies.measurePolicy(new SpacedBy(10.0F, true, new ErrorKt((byte) 6)), ScreenStrings.START, composer, 6);
            int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelMaterialized = UiSupport.materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasurePolicy, composer, panelPolicy);
            RectUtils.set(setLocals, composer, panelLocals);
            ComposeUtils.setKeyHash(panelKeyHash, composer, setKeyHash, composer);
            RectUtils.set(setModifier, composer, panelMaterialized);
            VerticalAlignment centerVertically = ScreenStrings.CENTER_VERTICALLY;
            LayoutPolicy channelRowPolicy = LayoutPolicies.measurePolicy(new SpacedBy(14.0F, true, new ErrorKt((byte) 6)), centerVertically, composer, 54);
            int channelRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap channelRowLocals = composer.currentCompositionLocalMap();
            Modifier channelRowMaterialized = UiSupport.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasurePolicy, composer, channelRowPolicy);
            RectUtils.set(setLocals, composer, channelRowLocals);
            ComposeUtils.setKeyHash(channelRowKeyHash, composer, setKeyHash, composer);
            RectUtils.set(setModifier, composer, channelRowMaterialized);
            Channel channel = detail.channel;
            PlayerWidgets.channelLogo(channel.logo, channel.name, 52.0F, null, 0.0F, composer, 384);
            Integer number = channel.number;
            // A channel with number 5 shows "5 · " and its name; without a number the position
            // argument is shown instead.
            String channelLine = (number != null ? number.intValue() : position) + " \u00b7 " + channel.name;
            LabelText(0, 3120, 48, TextUnits.sp(20), TextColor.PRIMARY, FontWeightValue.BOLD, composer, null, channelLine);
            String caption = detail.caption;
            if (caption == null) {
                composer.startReplaceableGroup(-1717428498);
            } else {
                composer.startReplaceableGroup(-1717428497);
                PlayerWidgets.badge(caption, null, true, composer, 384, 2);
            }
            composer.endGroup(false);
            // Finds the audio group (type 1) that has a selected track.
            TrackGroupList groups = tracks.groups;
            groups.getClass();
            // Breaking out of findAudio leaves audioResult on the first audio group that has any
            // selected flag; running off the end sets it to null.
            int groupCount = groups.size();
            int groupIndex = 0;
            Object audioResult;
            findAudio: while (true) {
                if (groupIndex >= groupCount) {
                    audioResult = null;
                    break;
                }
                audioResult = groups.get(groupIndex);
                groupIndex++;
                TrackGroupInfo candidate = (TrackGroupInfo) audioResult;
                if (candidate.mediaGroup.type == 1) {
                    boolean[] selectedFlags = candidate.selected;
                    int flagCount = selectedFlags.length;
                    for (int flag = 0; flag < flagCount; flag++) {
                        if (selectedFlags[flag]) {
                            break findAudio;
                        }
                    }
                }
            }
            TrackGroupInfo audioGroup = (TrackGroupInfo) audioResult;
            if (audioGroup != null) {
                // Scans track indices 0 to length − 1 for the first selected flag; the Integer
                // found then picks the format whose language is shown.
                Iterator trackIterator = Ranges.until(0, audioGroup.length).iterator();
                Object trackResult;
                int trackIndex;
                do {
                    IntSpanIterator spanIterator = (IntSpanIterator) trackIterator;
                    if (!spanIterator.hasMore) {
                        trackResult = null;
                        break;
                    }
                    trackResult = spanIterator.next();
                    trackIndex = ((Number) trackResult).intValue();
                } while (!audioGroup.selected[trackIndex]);
                Integer selectedTrack = (Integer) trackResult;
                if (selectedTrack != null) {
                    String language = audioGroup.formatAt(selectedTrack).language;
                    if (language != null) {
                        // The tag "und" is treated like no language, so no label is drawn for it.
                        // A tag of "fr" with an English app locale is shown as "French".
                        if (language.equals("und")) {
                            language = null;
                        }
                        if (language != null) {
                            audioLanguage = Locale.forLanguageTag(language).getDisplayLanguage(AppLocale.current());
                        }
                    }
                }
            }
            if (audioLanguage == null) {
                composer.startReplaceableGroup(-1717353850);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1717353849);
                LabelText(0, 48, 56, TextUnits.sp(15), TextColor.SECONDARY, null, composer, null, audioLanguage);
                composer.endGroup(false);
            }
            // For example position 3 of 120 channels reads "3 / 120".
            String positionText = position + " / " + total;
            long positionSize = TextUnits.sp(15);
            long muted = TextColor.MUTED;
            LabelText(0, 48, 56, positionSize, muted, null, composer, null, positionText);
            composer.endGroup(true);
            // Both program branches below assign secondary, because the next-program line after
            // them uses it.
            long secondary;
            if (currentProgram != null) {
                long start = currentProgram.start;
                long end = currentProgram.end;
                composer.startReplaceableGroup(1389728012);
                String title = currentProgram.title;
                LabelText(1, 199728, 16, TextUnits.sp(34), TextColor.PRIMARY, FontWeightValue.BOLD, composer, null, title);
                // Progress uses the same clamped ratio as the other panels, here as a 4-thick bar,
                // with 0 when end is not after start.
                PlayerWidgets.progressBar(end > start ? Ranges.clamp((float) (now - start) / (end - start), 0.0F, 1.0F) : 0.0F, null, 4.0F, 0L,
                        composer, 384, 10);
                LayoutPolicy timesPolicy = LayoutPolicies.measurePolicy(LayoutBasics.ARRANGE_START, ScreenStrings.TOP, composer, 0);
                int timesKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap timesLocals = composer.currentCompositionLocalMap();
                Modifier timesMaterialized = UiSupport.materialize(composer, root);
                NodeFactory.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasurePolicy, composer, timesPolicy);
                RectUtils.set(setLocals, composer, timesLocals);
                ComposeUtils.setKeyHash(timesKeyHash, composer, setKeyHash, composer);
                RectUtils.set(setModifier, composer, timesMaterialized);
                // The time range reads start, an en dash, then end, and takes the free width so
                // the remaining time sits at the end of the row.
                String timeRange = ComposeUtils.concat(PlayerWidgets.formatTime(start), " \u2013 ", PlayerWidgets.formatTime(end));
                long timeSize = TextUnits.sp(16);
                secondary = TextColor.SECONDARY;
                LabelText(0, 48, 40, timeSize, secondary, null, composer, new WeightModifier(1.0F, true), timeRange);
                String remainingText = PlayerWidgets.remainingTime(end, now);
                LabelText(0, 48, 56, TextUnits.sp(16), secondary, null, composer, null, remainingText);
                composer.endGroup(true);
                String description = currentProgram.description;
                // The description, up to two lines, appears only when the program has one.
                if (description == null) {
                    composer.startReplaceableGroup(1390214804);
                } else {
                    composer.startReplaceableGroup(1390214805);
                    LabelText(2, 196656, 24, TextUnits.sp(16), secondary, null, composer, null, description);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1390296924);
                String noInfo = LocaleText.choose("Programme non communiqu\u00e9 par la source", "No programme info from the source");
                long noInfoSize = TextUnits.sp(18);
                secondary = TextColor.SECONDARY;
                LabelText(0, 48, 56, noInfoSize, secondary, null, composer, null, noInfo);
                composer.endGroup(false);
            }
            if (upcomingProgram == null) {
                composer.startReplaceableGroup(1390464261);
            } else {
                String title = upcomingProgram.title;
                long start = upcomingProgram.start;
                composer.startReplaceableGroup(1390464262);
                String nextLine = LocaleText.choose(StringJoin.concat4("Ensuite \u00b7 ", PlayerWidgets.formatTime(start), " \u00b7 ", title),
                        "Next \u00b7 " + PlayerWidgets.formatTime(start) + " \u00b7 " + title);
                LabelText(1, 196656, 24, TextUnits.sp(16), secondary, null, composer, null, nextLine);
            }
            composer.endGroup(false);
            // A fixed line of hints for the arrow keys and the 0 key, in French or English.
            String hints = LocaleText.choose("\u25c0 Cha\u00eenes   \u25b2\u25bc Zapper   \u25b6 Audio et sous-titres   0 Cha\u00eene pr\u00e9c\u00e9dente",
                    "\u25c0 Channels   \u25b2\u25bc Zap   \u25b6 Audio and subtitles   0 Previous channel");
            LabelText(0, 48, 56, TextUnits.sp(13), muted, null, composer, null, hints);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChannelInfoPanelUpdate(detail, position, total, programs, tracks, changedFlags);
        }
    }

    /**
     * Copies the player's current track selection parameters into a builder, so settings other
     * than language are kept, applies the saved audio and subtitle languages, and sets the result
     * back on the player. Without a saved audio language the existing audio preference is left
     * untouched.
     */
    public static final void applyPreferredLanguages(PlayerImpl player, PrefsStore prefs) {
        prefs.getClass();
        TrackParams currentParams = (TrackParams) player.getTrackSelectionParameters();
        currentParams.getClass();
        TrackParamsBuilder builder = new TrackParamsBuilder(currentParams);
        SharedPreferences preferences = prefs.preferences;
        // Both keys are read from the SharedPreferences held by prefs, with null meaning nothing
        // was saved.
        String audioLanguage = preferences.getString("audio_language", null);
        if (audioLanguage != null) {
            builder.setPreferredAudioLanguage(audioLanguage);
        }
        String subtitleLanguage = preferences.getString("subtitle_language", null);
        // Track type 3 (text) stays disabled unless a subtitle language is saved.
        if (subtitleLanguage == null) {
            builder.setTrackTypeDisabled(3, true);
        } else {
            builder.setPreferredTextLanguage(subtitleLanguage);
            builder.setTrackTypeDisabled(3, false);
        }
        player.setTrackSelectionParameters(new TrackParams(builder));
    }

    /**
     * Builds a media source factory whose HTTP data source uses the caller's headers: User-Agent
     * becomes the agent string, a fixed default when absent, and the remaining entries become the
     * request headers. Connect and read timeouts are 10 and 15 seconds and redirects between
     * protocols are followed. The factory's cached sub-factories are dropped when its data source
     * factory is a different object, so none keeps an older config.
     */
    public static final MediaSourceFactory createHttpFactory(Context context, Map headers) {
        context.getClass();
        headers.getClass();
        HttpFactoryConfig config = new HttpFactoryConfig();
        String userAgent = (String) headers.get("User-Agent");
        config.userAgent = userAgent == null ? "Oryva/0.1 (Android)" : userAgent;
        // Copied so removing User-Agent does not change the caller's map, and so the agent is not
        // sent a second time as a plain header.
        LinkedHashMap headersCopy = new LinkedHashMap<>(headers);
        Map requestHeaders = headersCopy;
        requestHeaders.remove("User-Agent");
        int size = requestHeaders.size();
        // No remaining headers become the shared empty map and one becomes a singleton map; two or
        // more keep the LinkedHashMap copy in insertion order.
        if (size != 0) {
            if (size == 1) {
                Map.Entry entry = (Map.Entry) headersCopy.entrySet().iterator().next();
                requestHeaders = Collections.singletonMap(entry.getKey(), entry.getValue());
                requestHeaders.getClass();
            }
        } else {
            requestHeaders = EmptyMaps.INSTANCE;
        }
        HeaderMap headerStore = config.requestHeaders;
        // Under the store's lock the snapshot is dropped and the values replaced together, so code
        // locking the same store sees either the old set or the new one.
        synchronized (headerStore) {
            headerStore.snapshot = null;
            ((HashMap) headerStore.values).clear();
            ((HashMap) headerStore.values).putAll(requestHeaders);
        }
        // Timeouts are in milliseconds: 10 seconds to connect and 15 seconds per read.
        config.connectTimeoutMs = 10000;
        config.readTimeoutMs = 15000;
        config.allowCrossProtocolRedirects = true;
        MediaSourceFactory factory = new MediaSourceFactory(new ContextSupplier(context, (byte) 19), new DefaultExtractors());
        factory.dataSourceFactory = config;
        SourceFactoryCache cache = factory.cache;
        // The cache is reset only when it holds a different data source factory; clearing
        // factories and suppliers discards entries built for the older one.
        if (config != (HttpConfig) cache.dataSourceFactory) {
            cache.dataSourceFactory = config;
            ((HashMap) cache.factories).clear();
            ((HashMap) cache.suppliers).clear();
        }
        return factory;
    }

    /**
     * Builds a track label: the language's display name in the app locale with its first letter
     * upper-cased, then the label unless it is blank or repeats that name. With an English app
     * locale ("en", null) gives "English", ("en", "english") gives "English" and ("en", "Stereo")
     * gives "English · Stereo"; when neither part remains, index 2 gives "Track 3" or "Piste 3".
     */
    public static final String formatTrackLabel(int index, String language, String label) {
        String displayLanguage;
        if (language != null) {
            // A blank tag or "und" counts as no language, so only the label can remain.
            if (StringChecks.isBlank(language) || language.equals("und")) {
                language = null;
            }
            if (language != null) {
                displayLanguage = Locale.forLanguageTag(language).getDisplayLanguage(AppLocale.current());
                displayLanguage.getClass();
                // Only the first character is upper-cased, with Locale.ROOT, so a lowercase
                // display name such as "français" under a French app locale becomes "Français".
                if (displayLanguage.length() > 0) {
                    String firstLetter = String.valueOf(displayLanguage.charAt(0));
                    firstLetter.getClass();
                    String upperFirst = firstLetter.toUpperCase(Locale.ROOT);
                    upperFirst.getClass();
                    displayLanguage = upperFirst + displayLanguage.substring(1);
                }
            } else {
                displayLanguage = null;
            }
        } else {
            displayLanguage = null;
        }
        // listOfNotNull drops the missing parts, so a single remaining part is returned alone
        // without a separator.
        String joined = CollectionJoins.joinToString(ArrayLists.listOfNotNull(new String[]{displayLanguage,
                label == null || StringChecks.isBlank(label) || label.equalsIgnoreCase(displayLanguage) ? null : label}), " \u00b7 ", null, null,
                null, 62);
        // An empty result means neither part remained, so the one-based track number is used
        // instead of the zero-based index.
        if (joined.length() == 0) {
            int trackNumber = index + 1;
            return LocaleText.choose(StringJoin.concatInt("Piste ", trackNumber), "Track " + trackNumber);
        }
        return joined;
    }
}
