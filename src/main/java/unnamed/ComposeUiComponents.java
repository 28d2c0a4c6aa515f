/*
 * Shared Compose-style screen pieces (status card, avatar with initials fallback, animated and
 * still wordmarks, labels, captions, spinner, glow, progress rail) plus clock and duration
 * formatters, all as static methods that write straight into a Scope3 composer. Each composable
 * follows the same cycle: open a restart group, fold each argument's change state into a dirty bit
 * mask, run the body only when some slot reads changed, emit layout nodes, then register an
 * updater so the scope can be re-run with the same arguments. The avatar reads the static palette,
 * the time formatters share one DateTimeFormatter, and the trailing methods only forward to these
 * or to PlayerWidgets.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;


import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Shared screen components and formatters. */
public abstract class ComposeUiComponents {

    /**
     * Background colors for initials avatars, filled once by the static block below. showAvatar
     * indexes it by a hash of the lowercased name, so the same name keeps the same color.
     */
    public static final ArrayList palette;
    /**
     * Shared 24-hour hour:minute pattern. formatTimeOfDay and everything that calls it format
     * through this one instance.
     */
    public static final DateTimeFormatter timeFormatter;
    /** The composition local of the type scale (TypographyLocals), as the channel row reads its text styles. */
    public static final TextStyleKey textStyleKey = TypographyLocals.localTypography;

    static {
        // Eight raw color longs, kept as given. Their order matters, because showAvatar picks an
        // entry by position.
        Iterable iterable = CollectionFactory.listOf(new Long[]{4281294800L, 4282273704L, 4280257136L, 4287511116L,
                4285422520L, 4287253291L, 4281298814L, 4284115758L});
        // The list is presized from the iterable's size, with 10 as the fallback when no size is
        // known. Here that gives capacity 8.
        ArrayList list = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            // Each long is passed through FieldUtils.normalize before it is wrapped in a
            // ColorConstants, so palette entries carry the normalized value and not the raw
            // literal.
            long color = FieldUtils.normalize(number.longValue());
            list.add(new ColorConstants(color));
        }
        palette = list;
        // Built after the palette in the same static block, so both fields are set before any
        // method of the class can run.
        timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
    }

    /** Centered status panel: spinner, status line, optional sub line and a busy bar. */
    public static final void showStatusCard(String line, String sub, boolean loading, Scope3 $composer, int $changed, int $default) {
        // Every composable here opens a restart group with its own fixed key and closes it at the
        // end of the method. Moving or deleting either call leaves the composer's group stack
        // unbalanced.
        $composer.startRestartGroup(-734605386);
        // Each parameter owns a 3-bit slot in the mask: line at bits 0–2 and sub at bits 3–5.
        // Inside a slot, 4 (32 for sub) means the value changed and 2 (16) means it did not. Both
        // strings are always asked about, and the caller's $changed bits are ORed on top.
        int $dirty = ($composer.changed(line) ? 4 : 2) | $changed | ($composer.changed(sub) ? 32 : 16);
        // Bit 2 of $default set means the caller left loading out. The slot is then forced to
        // 0x180 and the body sets loading to false below.
        int defaultLoading = $default & 4;
        if (defaultLoading != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedBoolean(loading) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and each slot reads "unchanged". Example:
        // if line changed, bit 2 is set and bit 1 is clear, so ($dirty & 0x93) differs from 146
        // and the card is redrawn.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            if (defaultLoading != 0) {
                // The default has to be applied inside the executed branch. The skip test above
                // has already consulted the slot state.
                loading = false;
            }
            // Infinite -0.4 to 1.0 sweep every 1300 ms. The PainterLambda at the end of the method
            // receives it to move the busy bar, so the bar runs whether or not loading is set.
            LoopAnimation busyAnim = Transitions.animateFloat(Transitions.rememberTransitionState("busy", $composer, 0), -0.4F, 1.0F,
                    UiPrimitives.repeatForever(UiPrimitives.tween(1300, Easings.Default, 2), 4), "bar", $composer, 29064, 0);
            // The standard remember pattern: read the slot, and only if it holds the EMPTY marker
            // create the value and store it. Later recompositions get back the same focus
            // requester.
            Object it3 = $composer.rememberedValue();
            EmptyMarker empty = SlotMarkers.EMPTY;
            // When the slot is empty, ComposerHelpers.rememberFocusRequester both supplies and
            // records the requester, so no separate updateRememberedValue follows here.
            FocusRequesterTarget focusRequester = (FocusRequesterTarget) (it3 == empty ? ComposerHelpers.rememberFocusRequester($composer) : it3);
            Object it4 = $composer.rememberedValue();
            if (it4 == empty) {
                // The task is built from the focus requester and stored once. Because its key
                // below is the Unit singleton, the effect is not restarted by later
                // recompositions.
                it4 = new SuspendingTask(focusRequester, null, (byte) 0);
                $composer.updateRememberedValue(it4);
            }
            ComposeLambda2 focusEffect = (ComposeLambda2) it4;
            UnitValue unit = UnitValue.INSTANCE;
            // Launched with Unit as its key, so the effect runs when the card first enters
            // composition and stays keyed to that single value afterwards.
            CollectionFactory.launchedEffect(focusEffect, $composer, unit);
            // Full-screen scrim color. The literal is normalized the same way as the palette
            // entries.
            long scrim = FieldUtils.normalize(3859221268L);
            ShapeSpec rectangle = Dimens.RECTANGLE;
            // The scrim covers the whole companion modifier with a plain rectangle behind the
            // card's content.
            Combinable backdrop = ComposeHelpers.background(Modifiers.companion, scrim, rectangle);
            Object it5 = $composer.rememberedValue();
            if (it5 == empty) {
                // The default pointer handler is remembered so the same instance is passed to
                // pointerInput on every pass. Input on the scrim is routed to this handler.
                it5 = PointerHandlers.DEFAULT_HANDLER;
                $composer.updateRememberedValue(it5);
            }
            // Modifiers are chained in this order: scrim background, then pointer input, then the
            // focus requester, then focusable. The requester must be in the chain for the launched
            // task to be able to focus this node.
            Combinable padding$iv = FloatSlots.focusable(ComposeBits.focusRequester(
                    PointerModifiers.pointerInput(backdrop, unit, (PointerInputEventHandler) it5), focusRequester), null, 3);
            // The outer box centers its single child, the column of spinner, text and bar.
            LayoutPolicy bf$iv$iv = BoxLayouts.measurePolicy(ScreenStrings.CENTER, false);
            int hashCode = Long.hashCode($composer.compositeKeyHash);
            Owner2 currentCompositionLocalMap = $composer.currentCompositionLocalMap();
            Combinable materializedModifier$iv$iv = FieldUtils.rememberModifier($composer, padding$iv);
            // Node emission pattern, repeated for every layout in the class: start a reusable
            // node, create it when the composer is inserting or reuse the existing one otherwise,
            // then set measure policy, composition locals, composite key hash and modifier. The
            // matching endReplaceableGroup(true) closes it.
            $composer.startReusableNode();
            NodeFactory nodeFactory = ModifierSpec.DEFAULT;
            // Only during insertion does a new node exist to create. On recomposition the existing
            // node is reused and only its properties are set again.
            if ($composer.inserting) $composer.createNode(nodeFactory);
            else $composer.useNode();
            NodeSetter setPolicy = ScreenStrings.SET_POLICY;
            // The set-and-buildNode steps must come after createNode/useNode, because they write
            // onto the node that was just opened.
            RectUtils.set(setPolicy, $composer, bf$iv$iv);
            NodeSetter setLocals = ScreenStrings.SET_LOCALS;
            RectUtils.set(setLocals, $composer, currentCompositionLocalMap);
            KeyHashSetter setKeyHash = ScreenStrings.SET_KEY_HASH;
            RectUtils.set(setKeyHash, $composer, Integer.valueOf(hashCode));
            RectUtils.buildNode($composer);
            NodeSetter setModifier = ScreenStrings.SET_MODIFIER;
            RectUtils.set(setModifier, $composer, materializedModifier$iv$iv);
            HorizontalAlign horizontalCenter = ScreenStrings.HORIZONTAL_CENTER;
            // In loading mode everything is larger: 18 spacing instead of 14, a 56 spinner instead
            // of 44, 26 sp title instead of 19, 17 sp sub line instead of 14, and a 320-wide bar
            // instead of 220.
            float spacing = loading ? 18.0F : 14.0F;
            // Vertical arrangement with the computed spacing, centered horizontally. It becomes
            // the measure policy of the inner column node.
            RowColumnMeasurePolicy busyLift = SpringLayouts.rememberSpringValue(new SpacingSpec(spacing, true, new ErrorKt((byte) 6)), horizontalCenter, $composer, 48);
            int hashCode1 = Long.hashCode($composer.compositeKeyHash);
            Owner2 currentCompositionLocalMap1 = $composer.currentCompositionLocalMap();
            ModifierRoot root = ModifierRoot.EMPTY;
            Combinable materializedModifier$iv$iv2 = FieldUtils.rememberModifier($composer, root);
            $composer.startReusableNode();
            if ($composer.inserting) $composer.createNode(nodeFactory);
            else $composer.useNode();
            RectUtils.set(setPolicy, $composer, busyLift);
            RectUtils.set(setLocals, $composer, currentCompositionLocalMap1);
            // Same key-hash step as at the outer box, done here through a helper instead of a set
            // followed by buildNode.
            ComposerHelpers.applyCompositeKeyHash(hashCode1, $composer, setKeyHash, $composer);
            RectUtils.set(setModifier, $composer, materializedModifier$iv$iv2);
            // Passing $default 2 leaves the spinner's modifier at its default. Its dp is always
            // given, so the spinner's own 36 default is never used from here.
            showSpinner(loading ? 56.0F : 44.0F, null, $composer, 0, 2);
            // The title is primary-colored. Only the line slot (bits 0–3) of $dirty is forwarded,
            // so the text call can skip when line did not change.
            MatrixOps.text(line, null, TypeStyle.merge(NodeFlags.styleOf(TextUnits.sp(loading ? 26 : 19), null, 6), TextColor.PRIMARY, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, false, 0, 0, $composer, $dirty & 0xE, 1018);
            // The two branches use different replaceable-group keys, so toggling sub between null
            // and a value replaces that part of the tree instead of mismatching slots.
            if (sub == null) {
                $composer.startReplaceableGroup(753821314);
                $composer.endReplaceableGroup(false);
            } else {
                // Sub line in secondary color. It passes 0 for its change bits, so the text call
                // checks the string itself.
                $composer.startReplaceableGroup(753821315);
                MatrixOps.text(sub, null, TypeStyle.merge(NodeFlags.withStyle(loading ? TextUnits.sp(17) : TextUnits.sp(14)), TextColor.SECONDARY, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, false, 0, 0, $composer, 0, 1018);
                $composer.endReplaceableGroup(false);
            }
            // The bar track is 3 high and rounded by 3, so it has fully round ends.
            Combinable defaultModifier$iv2 = ComposeHelpers.clip(Modifiers.height(Modifiers.width(root, loading ? 320.0F : 220.0F), 3.0F), DpShapes.rounded(3.0F));
            // Track color from colorOf with the same literal that showProgressBar uses for its
            // rail.
            Combinable padding$iv2 = ComposeHelpers.background(defaultModifier$iv2, FieldUtils.colorOf(704643071), rectangle);
            LayoutPolicy bf$iv = BoxLayouts.measurePolicy(ScreenStrings.START, false);
            int hashCode2 = Long.hashCode($composer.compositeKeyHash);
            Owner2 rememberedCompositionContext = $composer.currentCompositionLocalMap();
            Combinable padding$iv$iv = FieldUtils.rememberModifier($composer, padding$iv2);
            $composer.startReusableNode();
            if ($composer.inserting) $composer.createNode(nodeFactory);
            else $composer.useNode();
            RectUtils.set(setPolicy, $composer, bf$iv);
            RectUtils.set(setLocals, $composer, rememberedCompositionContext);
            ComposerHelpers.applyCompositeKeyHash(hashCode2, $composer, setKeyHash, $composer);
            RectUtils.set(setModifier, $composer, padding$iv$iv);
            // The inner box holds the moving segment. Its drawing comes from PainterLambda, which
            // reads busyAnim on each frame.
            UiPrimitives.box(Modifiers.companion, null, ComposeBits.composableLambda(-457684338, new PainterLambda(busyAnim, (byte) 0), $composer), $composer, 3078);
            // Three closes in reverse order of opening: bar box, column, outer box. Each pairs
            // with one startReusableNode above.
            $composer.endReplaceableGroup(true);
            $composer.endReplaceableGroup(true);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null result means this scope can be restarted. The updater then stores the
        // arguments so the composer can call showStatusCard again with them.
        SourceBuffer endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null)
            endRestartGroup.updateBlock = new StatusCardUpdater(line, sub, loading, $changed, $default, (byte) 0);
    }

    /** Avatar showing [url] as an image, or colored initials when there is no url or the image failed. */
    public static final void showAvatar(String url, String name, float size, Combinable modifier, float diameter, Scope3 $composer, int $changed) {
        // Avatar slots: url at bits 0–2, name at 3–5, size at 6–8, modifier at 9–11 and diameter
        // at 12–14. A slot is compared only when the caller's $changed leaves it unknown.
        $composer.startRestartGroup(922664694);
        int size$iv;
        if (($changed & 6) == 0) {
            size$iv = ($composer.changed(url) ? 4 : 2) | $changed;
        } else {
            size$iv = $changed;
        }
        if (($changed & 0x30) == 0) size$iv |= $composer.changed(name) ? 32 : 16;
        if (($changed & 0x180) == 0) size$iv |= $composer.changedFloat(size) ? 256 : 128;
        // The modifier slot is forced to 0xc00 and the diameter slot to 0x2000 when unknown.
        // Neither is ever compared, so only url, name and size can trigger a redraw.
        int diameter$iv = size$iv | 0xc00;
        if (($changed & 0x6000) == 0) diameter$iv = size$iv | 0x2c00;
        Combinable actualModifier;
        if ($composer.shouldExecute(diameter$iv & 1, (diameter$iv & 0x2493) != 9362)) {
            $composer.startDefaults();
            int $dirty$iv;
            // With bit 0 of $changed set and the composer not skipping, the defaults pass is
            // skipped and the given modifier and diameter stay. Otherwise diameter becomes 0.22 ×
            // size (size 40 gives a corner radius of 8.8) and the empty root modifier is used.
            if (($changed & 1) != 0 && !$composer.skipping()) {
                $composer.skipToGroupEnd();
                $dirty$iv = diameter$iv & ~0xe000;
                actualModifier = modifier;
            } else {
                diameter = 0.22F * size;
                $dirty$iv = diameter$iv & ~0xe000;
                actualModifier = ModifierRoot.EMPTY;
            }
            $composer.endDefaults();
            // The url slot reads 4 only when url differs from the last pass. In that case the
            // remembered "failed" flag is replaced with a fresh false, so a new url gets its own
            // load attempt.
            boolean urlChanged = ($dirty$iv & 0xe) == 4;
            Object failed = $composer.rememberedValue();
            EmptyMarker empty = SlotMarkers.EMPTY;
            // The failure flag is a state holder. The image's error callback sets it, which brings
            // the next pass into the initials branch.
            if (urlChanged || failed == empty) {
                failed = CollectionUtils2.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(failed);
            }
            StateHolder failed2 = (StateHolder) failed;
            Combinable defaultModifier$iv = ComposeHelpers.clip(Modifiers.size(actualModifier, size), DpShapes.rounded(diameter));
            long paletteColor$iv;
            // The image path keeps a neutral surface background. The initials path picks a palette
            // color from the name.
            if (url != null && !(Boolean) failed2.getValue()) {
                paletteColor$iv = TextColor.SURFACE;
            } else {
                String lowerName = name.toLowerCase(Locale.ROOT);
                int hashCode$iv$iv = lowerName.hashCode();
                ArrayList colors = ComposeUiComponents.palette;
                // floorMod keeps the index in range even for negative hash codes. For example, a
                // hash of -7 with 8 colors gives index 1 and not -7.
                paletteColor$iv = ((ColorConstants) colors.get(Math.floorMod(hashCode$iv$iv, colors.size()))).value;
            }
            // The background is drawn inside the rounded clip, so the color follows the avatar's
            // corner radius.
            Combinable defaultModifier$iv3 = ComposeHelpers.background(defaultModifier$iv, paletteColor$iv, Dimens.RECTANGLE);
            BoxAlignment center = ScreenStrings.CENTER;
            LayoutPolicy bf$iv$iv = BoxLayouts.measurePolicy(center, false);
            int hashCode$iv = Long.hashCode($composer.compositeKeyHash);
            Owner2 rememberedCompositionContext$iv = $composer.currentCompositionLocalMap();
            Combinable padding$iv$iv = FieldUtils.rememberModifier($composer, defaultModifier$iv3);
            $composer.startReusableNode();
            if ($composer.inserting) $composer.createNode(ModifierSpec.DEFAULT);
            else $composer.useNode();
            RectUtils.set(ScreenStrings.SET_POLICY, $composer, bf$iv$iv);
            RectUtils.set(ScreenStrings.SET_LOCALS, $composer, rememberedCompositionContext$iv);
            RectUtils.set(ScreenStrings.SET_KEY_HASH, $composer, Integer.valueOf(hashCode$iv));
            RectUtils.buildNode($composer);
            RectUtils.set(ScreenStrings.SET_MODIFIER, $composer, padding$iv$iv);
            // This condition must match the one used for the background color above. Both read the
            // same failure flag in the same pass.
            if (url != null && !(Boolean) failed2.getValue()) {
                $composer.startReplaceableGroup(-2099821269);
                // The image is inset by a tenth of the avatar size on every side, so size 40
                // leaves a margin of 4.
                Combinable padding$iv2 = FocusUtils.padAll(Modifiers.companion, 0.1F * size);
                boolean z1 = $composer.changed(failed2);
                Object it$iv = $composer.rememberedValue();
                // The callback is rebuilt when the failure state object changes, so it always
                // writes into the flag that is current now.
                if (z1 || it$iv == empty) {
                    it$iv = new ValueCallback(failed2, (byte) 4);
                    $composer.updateRememberedValue(it$iv);
                }
                ComposeFunction function1$iv = (ComposeFunction) it$iv;
                ResourceKey resourceKey = ResourceKeys.from((Context) $composer.consume(Locals.CONTEXT));
                // The image request combines the url, the loader taken from the composition local
                // and a resource key made from the current Context.
                ImageSource source = new ImageSource(url, (LoaderHandle) $composer.consume(Locals2.LOADER), resourceKey);
                int filterQuality = ImageDefaults.FILTER_QUALITY;
                // onError is wired only when a callback exists. Because the remember block above
                // always sets one, a failure is always reported back into failed2.
                GestureActionBlock onError = function1$iv != null ? new GestureActionBlock(function1$iv, (byte) 4) : null;
                // Crop scaling fills the padded square, centered. The image is clipped by the
                // avatar's rounded modifier.
                Dimens.image(source, null, padding$iv2, ContentScales.Crop, onError, center, ImageFilters.DEFAULT, $composer, 1572912, 0);
                $composer.endReplaceableGroup(false);
            } else {
                String digitsOnly = null;
                $composer.startReplaceableGroup(-2099544935);
                // Names are split on runs of whitespace, hyphens, underscores, slashes and dots,
                // so "Canal+ Sport" and "canal-sport" break at the same place.
                Pattern pattern = Pattern.compile("[\\s\\-_/.]+");
                StringUtils.checkLimit(0);
                Matcher m = pattern.matcher(name);
                Iterable pieces;
                // With no separator, the whole name is the only piece.
                if (!m.find()) {
                    pieces = CollectionFactory.listOfSingle(name.toString());
                } else {
                    ArrayList list = new ArrayList<>(10);
                    int i = 0;
                    do {
                        // Text between separators is collected. The final piece after the last
                        // match is added after the loop, so a trailing separator yields an empty
                        // last piece.
                        list.add(name.subSequence(i, m.start()).toString());
                        i = m.end();
                    } while (m.find());
                    list.add(name.subSequence(i, name.length()).toString());
                    pieces = list;
                }
                ArrayList parts = new ArrayList<>();
                for (Object piece : pieces) {
                    // Empty pieces from leading, trailing or doubled separators are dropped. A
                    // name made only of separators therefore has no parts.
                    if (((String) piece).length() > 0) {
                        parts.add(piece);
                    }
                }
                // Initials shown in place of the image.
                String str;
                initials:
                {
                    if (parts.isEmpty()) {
                        // A "?" placeholder is shown when no part is left after splitting.
                        str = "?";
                    } else {
                        // A short first part (at most 4 characters) that contains any digit is
                        // shown whole in uppercase. For example, "m6 boutique" gives "M6".
                        if (((String) parts.get(0)).length() <= 4) {
                            CharSequence first = (CharSequence) parts.get(0);
                            for (int k = 0; k < first.length(); k++) {
                                if (Character.isDigit(first.charAt(k))) {
                                    str = ((String) parts.get(0)).toUpperCase(Locale.ROOT);
                                    break initials;
                                }
                            }
                        }
                        // A single part is shortened by StringUtils.take with 3 and then
                        // uppercased.
                        if (parts.size() == 1) {
                            str = StringUtils.take((String) parts.get(0), 3).toUpperCase(Locale.ROOT);
                        } else {
                            // With two or more parts, the first two are joined with no separator
                            // after being mapped through the LambdaHolder, and the result is
                            // uppercased.
                            String leading = CollectionUtils.joinToString(
                                            CollectionUtils.take(2, parts),
                                            "", null, null,
                                            new LambdaHolder((byte) 24),
                                            30
                                    )
                                    .toUpperCase(Locale.ROOT);
                            String second = (String) CollectionUtils.getOrNull(1, parts);
                            String hint;
                            suffix:
                            {
                                // The second part is scanned character by character. The digit
                                // hint is set only when every character is a digit.
                                if (second != null) {
                                    int k = 0;
                                    while (true) {
                                        if (k < second.length()) {
                                            if (Character.isDigit(second.charAt(k))) {
                                                k++;
                                                continue;
                                            }
                                        } else {
                                            // Reached only after the scan passes the end of the
                                            // string without meeting a non-digit.
                                            digitsOnly = second;
                                        }
                                        if (digitsOnly != null) {
                                            // For an all-digit second part such as "24", the hint
                                            // is StringUtils.drop applied to it with 1, and it is
                                            // appended to the joined initials.
                                            hint = StringUtils.drop(digitsOnly, 1);
                                            break suffix;
                                        }
                                        // A non-digit in the second part leaves digitsOnly null
                                        // and ends up here, so the hint becomes empty.
                                        break;
                                    }
                                }
                                hint = "";
                            }
                            str = leading.concat(hint);
                        }
                    }
                }
                // The initials text size is 0.3 × size converted through the current density, so
                // size 40 gives 12 converted to sp. Light color on the palette background.
                TypeStyle body$iv$iv = TypeStyle.merge(NodeFlags.styleOf(((DensityScale) $composer.consume(Locals3.DENSITY)).toSp(0.3F * size), FontWeights.NORMAL, 4), ColorConstants.LIGHT, 0L, null, null, 0L, 0L, null, null, 16777214);
                // Limited to one line.
                MatrixOps.text(str, null, body$iv$iv, null, 0, false, 1, 0, $composer, 1572864, 954);
                $composer.endReplaceableGroup(false);
            }
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        SourceBuffer endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater stores actualModifier, which is the root set by the defaults pass or the
            // passed modifier.
            endRestartGroup.updateBlock = new AvatarUpdater(url, name, size, actualModifier, diameter, $changed);
        }
    }

    /** Lowercase wordmark with a drawn mark — or a still wordmark for reduced motion. */
    public static final void showAnimatedLogo(ValueSupplier visible, Scope3 $composer, int $changed) {
        $composer.startRestartGroup(-191574333);
        // Only visible is tracked, and it is compared by instance.
        int $dirty = ($composer.changedInstance(visible) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Context context = (Context) $composer.consume(Locals.CONTEXT);
            Object animations$iv = $composer.rememberedValue();
            float hidden = 0.0F;
            EmptyMarker value$iv = SlotMarkers.EMPTY;
            if (animations$iv == value$iv) {
                // An animator duration scale of 0 is the system's "animations off" setting and
                // means reduce motion. It is read once and remembered, so a later change to the
                // setting does not reach this composition.
                animations$iv = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                $composer.updateRememberedValue(animations$iv);
            }
            boolean reduceMotion = (Boolean) animations$iv;
            Object draw$iv = $composer.rememberedValue();
            if (draw$iv == value$iv) {
                // With reduced motion the animatables start at their final value of 1, so the logo
                // appears fully drawn. Otherwise they start at 0 and the effect animates them.
                draw$iv = FloatSlots.animatable(reduceMotion ? 1.0F : 0.0F);
                $composer.updateRememberedValue(draw$iv);
            }
            AnimatedFloat baselineMs$iv = (AnimatedFloat) draw$iv;
            Object propertiesDrawScope$iv = $composer.rememberedValue();
            if (propertiesDrawScope$iv == value$iv) {
                propertiesDrawScope$iv = FloatSlots.animatable(reduceMotion ? 1.0F : 0.0F);
                $composer.updateRememberedValue(propertiesDrawScope$iv);
            }
            AnimatedFloat mark = (AnimatedFloat) propertiesDrawScope$iv;
            Object ry$iv = $composer.rememberedValue();
            if (ry$iv == value$iv) {
                ry$iv = FloatSlots.animatable(reduceMotion ? 1.0F : hidden);
                $composer.updateRememberedValue(ry$iv);
            }
            AnimatedFloat wordmark = (AnimatedFloat) ry$iv;
            // visible is wrapped in a state holder so the running effect can read the latest
            // supplier without being relaunched.
            StateHolder span = CollectionUtils2.rememberUpdated(visible, $composer);
            boolean z1 = $composer.changedInstance(baselineMs$iv) | $composer.changedInstance(mark) | $composer.changedInstance(wordmark) | $composer.changed(span);
            Object it$iv = $composer.rememberedValue();
            // The effect body is rebuilt whenever any of the three animatables or the state holder
            // changes instance.
            if (z1 || it$iv == value$iv) {
                it$iv = new AnimationEffect(reduceMotion, baselineMs$iv, mark, wordmark, span, null);
                $composer.updateRememberedValue(it$iv);
            }
            // Keyed on Unit, so the effect launches once when the logo enters composition.
            CollectionFactory.launchedEffect((ComposeLambda2) it$iv, $composer, UnitValue.INSTANCE);
            Combinable defaultModifier$iv = ComposeHelpers.background(Modifiers.companion, TextColor.BACKGROUND, Dimens.RECTANGLE);
            LayoutPolicy bf$iv = BoxLayouts.measurePolicy(ScreenStrings.CENTER, false);
            int hashCode = Long.hashCode($composer.compositeKeyHash);
            Owner2 rememberedCompositionContext$iv = $composer.currentCompositionLocalMap();
            Combinable padding$iv = FieldUtils.rememberModifier($composer, defaultModifier$iv);
            $composer.startReusableNode();
            NodeFactory nodeFactory = ModifierSpec.DEFAULT;
            if ($composer.inserting) $composer.createNode(nodeFactory);
            else $composer.useNode();
            NodeSetter setPolicy = ScreenStrings.SET_POLICY;
            RectUtils.set(setPolicy, $composer, bf$iv);
            NodeSetter setLocals = ScreenStrings.SET_LOCALS;
            RectUtils.set(setLocals, $composer, rememberedCompositionContext$iv);
            KeyHashSetter setKeyHash = ScreenStrings.SET_KEY_HASH;
            RectUtils.set(setKeyHash, $composer, Integer.valueOf(hashCode));
            RectUtils.buildNode($composer);
            NodeSetter setModifier = ScreenStrings.SET_MODIFIER;
            RectUtils.set(setModifier, $composer, padding$iv);
            // A row with spacing 2, centered, holds the drawn mark and then the text.
            RowColumnMeasurePolicy age$iv = AnimationUtils.rememberAnimated(new SpacingSpec(2.0F, true, new ErrorKt((byte) 6)), ScreenStrings.ROW_CENTER, $composer, 6);
            int hashCode1 = Long.hashCode($composer.compositeKeyHash);
            Owner2 rememberedCompositionContext$iv2 = $composer.currentCompositionLocalMap();
            ModifierRoot root = ModifierRoot.EMPTY;
            Combinable materializedModifier$iv$iv2 = FieldUtils.rememberModifier($composer, root);
            $composer.startReusableNode();
            if ($composer.inserting) $composer.createNode(nodeFactory);
            else $composer.useNode();
            RectUtils.set(setPolicy, $composer, age$iv);
            RectUtils.set(setLocals, $composer, rememberedCompositionContext$iv2);
            ComposerHelpers.applyCompositeKeyHash(hashCode1, $composer, setKeyHash, $composer);
            RectUtils.set(setModifier, $composer, materializedModifier$iv$iv2);
            Combinable padding$iv2 = Modifiers.size(root, 29.0F);
            Object it$iv$iv2 = $composer.rememberedValue();
            if (it$iv$iv2 == value$iv) {
                // The draw callback is remembered once and attached to the 29-sized mark box in
                // the next step.
                it$iv$iv2 = new LambdaHolder((byte) 25);
                $composer.updateRememberedValue(it$iv$iv2);
            }
            ComposeFunction onDraw$iv = (ComposeFunction) it$iv$iv2;
            padding$iv2 = padding$iv2.then(new ComposeWrapper(new DispatcherHolder(onDraw$iv, (byte) 25)));
            boolean background$iv = $composer.changedInstance(baselineMs$iv) | $composer.changedInstance(mark);
            Object brush$iv = $composer.rememberedValue();
            if (background$iv || brush$iv == value$iv) {
                // The mark's drawing is rebuilt only when one of the two animatables it reads
                // changes instance.
                brush$iv = new ColorPair(baselineMs$iv, mark, (byte) 11);
                $composer.updateRememberedValue(brush$iv);
            }
            MatrixOps.effect(padding$iv2, (ComposeFunction) brush$iv, $composer, 0);
            // The wordmark fades in as the wordmark animatable rises, and its alpha is applied to
            // the primary color.
            long color = ColorConstants.withAlpha(((Number) wordmark.current()).floatValue(), TextColor.PRIMARY);
            TypeStyle $post = new TypeStyle(color, TextUnits.sp(52), FontWeights.STRONG, FontFamilies.DEFAULT, TextUnits.pack(-0.02F, 8589934592L), 0, 0L, 16777048);
            PainterRef logo = Painters.LOGO;
            // The vertical offset is (1 − progress) × 12. At 0 the text sits 12 lower, at 0.5 it
            // sits 6 lower, and at 1 it rests in place.
            MatrixOps.text("ryva", UiPrimitives.offset(new ItemPayloadBinding(logo), (1.0F - ((Number) wordmark.current()).floatValue()) * 12.0F), $post, null, 0, false, 0, 0, $composer, 6, 1016);
            // Two closes: the row and then the outer box.
            $composer.endReplaceableGroup(true);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        SourceBuffer endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new AnimatedLogoUpdater(visible, $changed, (byte) 0);
        }
    }

    /** Small dot followed by a tracked uppercase label. */
    public static final void showLabel(String text, Combinable modifier, boolean strong, Scope3 $composer, int $changed, int $default) {
        $composer.startRestartGroup(735680454);
        int center;
        if (($changed & 6) == 0) {
            center = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            center = $changed;
        }
        // The modifier slot is forced to 0x30 and never compared. When strong is left out, its
        // slot is forced to 0x180.
        int i = center | 0x30;
        int defaultStrong = $default & 4;
        if (defaultStrong != 0) i = center | 0x1b0;
        else if (($changed & 0x180) == 0) i |= $composer.changedBoolean(strong) ? 256 : 128;
        Combinable actualModifier;
        if ($composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            // A missing strong argument is treated as false.
            if (defaultStrong != 0) strong = false;
            VerticalAlign rowAlign = ScreenStrings.ROW_ALIGN;
            float dotSize = 6.0F;
            // A 6-spaced row, vertically aligned by ROW_ALIGN: dot first, then text.
            RowColumnMeasurePolicy chipHeight = AnimationUtils.rememberAnimated(new SpacingSpec(6.0F, true, new ErrorKt((byte) 6)), rowAlign, $composer, 54);
            int hashCode = Long.hashCode($composer.compositeKeyHash);
            Owner2 currentCompositionLocalMap = $composer.currentCompositionLocalMap();
            ModifierRoot root = ModifierRoot.EMPTY;
            Combinable materializedModifier$iv$iv = FieldUtils.rememberModifier($composer, root);
            $composer.startReusableNode();
            if ($composer.inserting) $composer.createNode(ModifierSpec.DEFAULT);
            else $composer.useNode();
            RectUtils.set(ScreenStrings.SET_POLICY, $composer, chipHeight);
            RectUtils.set(ScreenStrings.SET_LOCALS, $composer, currentCompositionLocalMap);
            RectUtils.set(ScreenStrings.SET_KEY_HASH, $composer, Integer.valueOf(hashCode));
            RectUtils.buildNode($composer);
            RectUtils.set(ScreenStrings.SET_MODIFIER, $composer, materializedModifier$iv$iv);
            // The accent dot is 8 when strong and 6 otherwise, clipped to a circle.
            BoxLayouts.emptyBox(ComposeHelpers.background(ComposeHelpers.clip(Modifiers.size(root, strong ? 8.0F : dotSize), DpShapes.CIRCLE), TextColor.ACCENT, Dimens.RECTANGLE), $composer, 0);
            String upperCase = text.toUpperCase(Locale.ROOT);
            long fontSize = TextUnits.sp(strong ? 13 : 10);
            FontFamilySpec family = FontFamilies.DEFAULT;
            FontWeights weight = FontWeights.STRONG;
            long letterSpacing = TextUnits.pack(0.12F, 8589934592L);
            TypeStyle $post = TypeStyle.merge(new TypeStyle(0L, fontSize, weight, family, letterSpacing, 0, 0L, 16777049), TextColor.LABEL, 0L, null, null, 0L, 0L, null, null, 16777214);
            // The label is forced to uppercase with the root locale, so the result does not depend
            // on the device language. It is limited to one line.
            MatrixOps.text(upperCase, null, $post, null, 2, false, 1, 0, $composer, 1597440, 938);
            $composer.endReplaceableGroup(true);
            // When the body runs, the restart updater receives the root modifier. It receives the
            // caller's modifier only when the body is skipped.
            actualModifier = root;
        } else {
            $composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        SourceBuffer endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new CallbackAction(text, actualModifier, strong, $changed, $default);
        }
    }

    /** Rotating spinner used by loading states. */
    public static final void showSpinner(float dp, Combinable modifier, Scope3 $composer, int $changed, int $default) {
        $composer.startRestartGroup(1567446146);
        int defaultDp = $default & 1;
        int dp$iv$iv;
        // When dp is left out, its slot is marked as unchanged (bits 1 and 2 set) and dp becomes
        // 36 below. Otherwise the float is compared.
        if (defaultDp != 0) dp$iv$iv = $changed | 6;
        else if (($changed & 6) == 0) dp$iv$iv = $changed | ($composer.changedFloat(dp) ? 4 : 2);
        else dp$iv$iv = $changed;
        // Only dp can trigger a redraw. The modifier slot is forced to 0x30.
        int $dirty = dp$iv$iv | 0x30;
        Combinable actualModifier;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            if (defaultDp != 0) dp = 36.0F;
            // Infinite 0 to 360 rotation every 1100 ms, labelled "turn".
            LoopAnimation rotation = Transitions.animateFloat(Transitions.rememberTransitionState("loader", $composer, 0), 0.0F, 360.0F,
                    UiPrimitives.repeatForever(UiPrimitives.tween(1100, Easings.Default, 2), 4), "turn", $composer, 29112, 0);
            ModifierRoot root = ModifierRoot.EMPTY;
            Combinable modifier$iv = Modifiers.size(root, dp);
            boolean z = $composer.changed(rotation);
            Object it$iv = $composer.rememberedValue();
            if (z || it$iv == SlotMarkers.EMPTY) {
                // The draw lambda is rebuilt when the rotation object changes, and reads its value
                // on each frame to rotate the drawing.
                it$iv = new SpinnerLambda(rotation, (byte) 0);
                $composer.updateRememberedValue(it$iv);
            }
            MatrixOps.effect(modifier$iv, (ComposeFunction) it$iv, $composer, 0);
            actualModifier = root;
        } else {
            $composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        SourceBuffer endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SpinnerUpdater(dp, actualModifier, $changed, $default, (byte) 0);
        }
    }

    /** Small muted caption on a rounded chip; [accent] makes it larger. */
    public static final void showCaption(String text, Combinable modifier, boolean accent, Scope3 $composer, int $changed, int $default) {
        $composer.startRestartGroup(316242533);
        int top$iv = ($composer.changed(text) ? 4 : 2) | $changed;
        // Only text and accent are compared. The modifier slot is forced.
        int n = top$iv | 0x30;
        int defaultAccent = $default & 4;
        if (defaultAccent != 0) n = top$iv | 0x1b0;
        else if (($changed & 0x180) == 0) n |= $composer.changedBoolean(accent) ? 256 : 128;
        Combinable actualModifier;
        if ($composer.shouldExecute(n & 1, (n & 0x93) != 146)) {
            if (defaultAccent != 0) accent = false;
            // The caption is 9 sp, or 11 sp when accent is true. Letter spacing is packed and
            // fixed.
            long l$iv = TextUnits.sp(accent ? 11 : 9);
            FontWeights fontWeight = FontWeights.NORMAL;
            long letterSpacing = TextUnits.pack(0.04F, 8589934592L);
            FontFamilySpec fontFamily = FontFamilies.DEFAULT;
            TextUnits.requireSp(l$iv);
            // The line height is 1.15 × the font size (11 sp gives 12.65) and reuses the font
            // size's bits under the 0xff00000000 mask. requireSp runs first, on the same value.
            long lineHeight = TextUnits.pack(ColorConstants2.valueOf(l$iv) * 1.15F, l$iv & 0xff00000000L);
            TypeStyle $post = TypeStyle.merge(new TypeStyle(0L, l$iv, fontWeight, fontFamily, letterSpacing, 0, lineHeight, 16645977), TextColor.SECONDARY, 0L, null, null, 0L, 0L, null, null, 16777214);
            RoundedShape chipShape = DpShapes.rounded(4.0F);
            ModifierRoot root = ModifierRoot.EMPTY;
            Combinable defaultModifier$iv = ComposeHelpers.background(ComposeHelpers.clip(root, chipShape), TextColor.SURFACE, Dimens.RECTANGLE);
            // The chip is padded 4 horizontally and 1 vertically inside a rounded 4 corner on the
            // surface color. Only text's change bits are forwarded.
            MatrixOps.text(text, FocusUtils.padSymmetric(defaultModifier$iv, 4.0F, 1.0F), $post, null, 0, false, 0, 0, $composer, n & 0xE, 1016);
            actualModifier = root;
        } else {
            $composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        SourceBuffer endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts through the same updater class as showStatusCard, told apart by the
            // trailing byte 1.
            endRestartGroup.updateBlock = new StatusCardUpdater(text, actualModifier, accent, $changed, $default, (byte) 1);
        }
    }

    /** Soft glow drawn in [color] over [background]. */
    public static final void showGlow(float diameter, Combinable modifier, long color, long background, Scope3 $composer, int $changed) {
        $composer.startRestartGroup(1716130965);
        int top$iv;
        if (($changed & 6) == 0) {
            top$iv = ($composer.changedFloat(diameter) ? 4 : 2) | $changed;
        } else {
            top$iv = $changed;
        }
        // Glow slots: diameter, modifier and color are compared when unknown. The background slot
        // is set to 0x400 without asking.
        if (($changed & 0x30) == 0) top$iv |= $composer.changed(modifier) ? 32 : 16;
        if (($changed & 0x180) == 0) top$iv |= $composer.changedLong(color) ? 256 : 128;
        if (($changed & 0xC00) == 0) top$iv |= 0x400;
        boolean colorFlag = true;
        if ($composer.shouldExecute(top$iv & 1, (top$iv & 0x493) != 1170)) {
            $composer.startDefaults();
            int $dirty$iv;
            if (($changed & 1) != 0 && !$composer.skipping()) {
                $composer.skipToGroupEnd();
                $dirty$iv = top$iv & ~0x1c00;
            } else {
                // In the defaults pass the background is replaced by the accent color, whatever
                // was passed. This is how showBrandMark's 0L becomes accent.
                background = TextColor.ACCENT;
                $dirty$iv = top$iv & ~0x1c00;
            }
            $composer.endDefaults();
            Combinable modifier$iv = Modifiers.size(modifier, diameter);
            // Color counts as changed when its slot reads 256 (changed). When the slot is
            // undecided, it counts as changed if the composer reports a new value. A slot of 128
            // (unchanged) makes it false.
            boolean z = ((($dirty$iv & 0x380) ^ 0x180) <= 256 || !$composer.changedLong(color)) && ($dirty$iv & 0x180) != 256 ? false : colorFlag;
            // Either a changed background or a changed color rebuilds the remembered GlowLambda
            // that holds both.
            boolean z1 = $composer.changedLong(background) | z;
            Object it$iv = $composer.rememberedValue();
            if (z1 || it$iv == SlotMarkers.EMPTY) {
                it$iv = new GlowLambda(color, background);
                $composer.updateRememberedValue(it$iv);
            }
            // The glow is drawn through the effect on a box sized diameter × diameter.
            MatrixOps.effect(modifier$iv, (ComposeFunction) it$iv, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        SourceBuffer endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new GlowUpdater(diameter, modifier, color, background, $changed);
        }
    }

    /** Horizontal progress rail; value is clamped 0..1. */
    public static final void showProgressBar(float progress, Combinable modifier, float height, long fill, Scope3 $composer, int $changed, int $default) {
        $composer.startRestartGroup(-26525723);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedFloat(progress) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        Combinable actualModifier;
        // A missing modifier is marked as settled here and replaced by the root inside the body.
        if (defaultModifier != 0) {
            $dirty |= 0x30;
            actualModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            actualModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int defaultHeight = $default & 4;
        if (defaultHeight != 0) $dirty |= 0x180;
        else if (($changed & 0x180) == 0) $dirty |= $composer.changedFloat(height) ? 256 : 128;
        // The fill slot is forced to 0xc00 and never compared. Inside the body, fill is set to a
        // fixed colorOf value before the rail is drawn.
        int $dirty$iv = $dirty | 0xc00;
        if ($composer.shouldExecute($dirty$iv & 1, ($dirty$iv & 0x493) != 1170)) {
            ModifierRoot root = ModifierRoot.EMPTY;
            if (defaultModifier != 0) actualModifier = root;
            if (defaultHeight != 0) height = 3.0F;
            fill = FieldUtils.colorOf(704643071);
            // The track fills the full width, is height tall and rounded by height, so the default
            // 3 gives round ends.
            Combinable padding$iv = ComposeHelpers.clip(Modifiers.height(Modifiers.fillWidth(actualModifier, 1.0F), height), DpShapes.rounded(height));
            ShapeSpec rectangle = Dimens.RECTANGLE;
            Combinable padding$iv2 = ComposeHelpers.background(padding$iv, fill, rectangle);
            LayoutPolicy bf$iv = BoxLayouts.measurePolicy(ScreenStrings.START, false);
            int hashCode = Long.hashCode($composer.compositeKeyHash);
            Owner2 rememberedCompositionContext$iv = $composer.currentCompositionLocalMap();
            Combinable padding$iv$iv = FieldUtils.rememberModifier($composer, padding$iv2);
            $composer.startReusableNode();
            if ($composer.inserting) $composer.createNode(ModifierSpec.DEFAULT);
            else $composer.useNode();
            RectUtils.set(ScreenStrings.SET_POLICY, $composer, bf$iv);
            RectUtils.set(ScreenStrings.SET_LOCALS, $composer, rememberedCompositionContext$iv);
            RectUtils.set(ScreenStrings.SET_KEY_HASH, $composer, Integer.valueOf(hashCode));
            RectUtils.buildNode($composer);
            RectUtils.set(ScreenStrings.SET_MODIFIER, $composer, padding$iv$iv);
            // The filled part's width fraction is the clamped progress: 0.5 fills half, 1.4 fills
            // all, and -0.2 fills nothing.
            Combinable defaultModifier$iv$iv = Modifiers.height(Modifiers.fillWidth(root, NumberRanges.clamp(progress, 0.0F, 1.0F)), height);
            // Accent fill, drawn inside the clipped track, so it inherits the rounded ends.
            Combinable padding$iv$iv$iv = ComposeHelpers.background(defaultModifier$iv$iv, TextColor.ACCENT, rectangle);
            BoxLayouts.emptyBox(padding$iv$iv$iv, $composer, 0);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        SourceBuffer endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater receives the fill value that was overwritten in the body.
            endRestartGroup.updateBlock = new ProgressUpdater(progress, actualModifier, height, fill, $changed, $default);
        }
    }

    /** Brand mark glow followed by the wordmark. */
    public static final void showBrandMark(float dp, Combinable modifier, long color, Scope3 $composer, int $changed, int $default) {
        $composer.startRestartGroup(-1964288776);
        int defaultModifier = $default & 2;
        int $changed$iv;
        Combinable actualModifier;
        if (defaultModifier != 0) {
            // The modifier slot is marked as settled when omitted, and compared otherwise. The
            // color slot is forced to 0x80 just below.
            $changed$iv = $changed | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            $changed$iv = $changed | ($composer.changed(modifier) ? 32 : 16);
        }
        int $dirty = $changed$iv | 0x80;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            $composer.startDefaults();
            // In the defaults pass a missing modifier becomes the root, and the color is replaced
            // by primary regardless of the argument.
            if (($changed & 1) != 0 && !$composer.skipping()) {
                $composer.skipToGroupEnd();
            } else {
                actualModifier = defaultModifier != 0 ? ModifierRoot.EMPTY : actualModifier;
                color = TextColor.PRIMARY;
            }
            $composer.endDefaults();
            // The text size is dp / 0.534 converted through density, so dp 24 gives about 44.9
            // before conversion.
            long wordmarkSp$iv$iv = ((DensityScale) $composer.consume(Locals3.DENSITY)).toSp(dp / 0.534F);
            // The spacing between the mark and the word scales with dp: 0.08 × dp, so 24 gives
            // 1.92.
            RowColumnMeasurePolicy floatAnim$iv = AnimationUtils.rememberAnimated(new SpacingSpec(0.08F * dp, true, new ErrorKt((byte) 6)), ScreenStrings.ROW_CENTER, $composer, 0);
            int hashCode = Long.hashCode($composer.compositeKeyHash);
            Owner2 currentCompositionLocalMap$iv = $composer.currentCompositionLocalMap();
            Combinable materialized$iv$iv = FieldUtils.rememberModifier($composer, actualModifier);
            $composer.startReusableNode();
            if ($composer.inserting) $composer.createNode(ModifierSpec.DEFAULT);
            else $composer.useNode();
            RectUtils.set(ScreenStrings.SET_POLICY, $composer, floatAnim$iv);
            RectUtils.set(ScreenStrings.SET_LOCALS, $composer, currentCompositionLocalMap$iv);
            RectUtils.set(ScreenStrings.SET_KEY_HASH, $composer, Integer.valueOf(hashCode));
            RectUtils.buildNode($composer);
            RectUtils.set(ScreenStrings.SET_MODIFIER, $composer, materialized$iv$iv);
            // The glow is 1.04 × dp across. With $changed 0 every glow slot is compared, and its
            // background is replaced by accent.
            float it$iv = 1.04F * dp;
            Object it$iv$iv = $composer.rememberedValue();
            if (it$iv$iv == SlotMarkers.EMPTY) {
                it$iv$iv = new LambdaHolder((byte) 23);
                $composer.updateRememberedValue(it$iv$iv);
            }
            ComposeFunction onDraw$iv = (ComposeFunction) it$iv$iv;
            showGlow(it$iv, new ComposeWrapper(new DispatcherHolder(onDraw$iv, (byte) 25)), color, 0L, $composer, 0);
            TypeStyle style$iv$iv$iv = new TypeStyle(color, wordmarkSp$iv$iv, FontWeights.STRONG, FontFamilies.DEFAULT, TextUnits.pack(-0.02F, 8589934592L), 0, 0L, 16777048);
            PainterRef logo = Painters.LOGO;
            // The wordmark is drawn in the same color as the glow.
            MatrixOps.text("ryva", new ItemPayloadBinding(logo), style$iv$iv$iv, null, 0, false, 0, 0, $composer, 6, 1016);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        SourceBuffer endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new BrandUpdater(dp, actualModifier, color, $changed, $default);
        }
    }

    public static final String formatTimeOfDay(long epochMs) {
        // Converted in the device's current default zone, so the same instant can show different
        // clock times on devices set to different zones.
        java.time.ZonedDateTime zonedDateTime = Instant.ofEpochMilli(epochMs).atZone(ZoneId.systemDefault());
        // Example: an instant at 14:05 local time gives "14:05".
        return timeFormatter.format(zonedDateTime);
    }

    public static final String formatDuration(long epochMs) {
        // Whole minutes with truncation and negatives clamped to 0. For example, 59 999 ms and -5
        // 000 ms both give "0 min".
        long minutes = Math.max(0L, (epochMs / 60000L));
        if (minutes < 60L) return minutes + " min";
        long hours = minutes / 60L;
        long rest = minutes % 60L;
        // From one hour on, the minutes are zero-padded. For example, 3 900 000 ms is 65 minutes
        // and gives "1 h 05" here, or "1h 05" in the other form.
        String french = hours + " h " + String.format("%02d", Arrays.copyOf(new Object[]{rest}, 1));
        // Localizer.pick chooses between the French-spaced and the compact form.
        return Localizer.pick(french, hours + "h " + String.format("%02d", Arrays.copyOf(new Object[]{rest}, 1)));
    }

    public static final String formatTimeLeft(long endsAtMs, long nowMs) {
        // An end time already in the past gives a negative remainder, which formatDuration turns
        // into "0 min".
        long remaining = endsAtMs - nowMs;
        return Localizer.pick("encore ".concat(formatDuration(remaining)), formatDuration(remaining).concat(" left"));
    }

    public static final String formatRelative(long epochMs, long nowMs) {
        long delta = epochMs - nowMs;
        // 0x36EE80 is 3 600 000 ms, one hour. Anything less than an hour ahead, past times
        // included, reads as a duration, e.g. 30 minutes ahead gives "in 30 min" and a past time
        // gives "in 0 min".
        if (delta < 0x36EE80L)
            return Localizer.pick("dans ".concat(formatDuration(delta)), "in ".concat(formatDuration(delta)));
        // An hour or more ahead switches to a clock time, e.g. "at 16:30".
        return Localizer.pick("\u00e0 ".concat(formatTimeOfDay(epochMs)), "at ".concat(formatTimeOfDay(epochMs)));
    }

    public static String formatRelativeToNow(long epochMs) {
        // Reads the wall clock on every call, so repeated calls can return different text for the
        // same epochMs.
        return formatRelative(epochMs, System.currentTimeMillis());
    }

    // The rail's names for these components and formatters.

    public static final void logo(String url, String name, float size, Combinable modifier, float diameter, Scope3 $composer, int $changed) {
        // Forwards everything unchanged, including the caller's $changed bits, so the avatar's
        // skip logic behaves as if it were called directly.
        showAvatar(url, name, size, modifier, diameter, $composer, $changed);
    }

    public static final void tag(String text, Combinable modifier, boolean strong, Scope3 $composer, int $changed, int $default) {
        // Same forwarding for the dotted label.
        showLabel(text, modifier, strong, $composer, $changed, $default);
    }

    public static final void progress(float progress, Combinable modifier, float height, long fill, Scope3 $composer, int $changed, int $default) {
        // Same forwarding for the progress rail. The fill color is therefore still replaced
        // inside.
        showProgressBar(progress, modifier, height, fill, $composer, $changed, $default);
    }

    public static final String formatClock(long epochMs) {
        return formatTimeOfDay(epochMs);
    }

    public static final String formatUntil(long endsAtMs, long nowMs) {
        return formatTimeLeft(endsAtMs, nowMs);
    }

    /** The programme sheet's clock time, badge and progress bar (PlayerWidgets). */
    public static String formatTime(long epochMillis) {
        // Delegates to PlayerWidgets, not to formatTimeOfDay above.
        return PlayerWidgets.formatTime(epochMillis);
    }

    public static void badge(String text, Combinable modifier, boolean highlighted, Scope3 composer, int changed, int defaults) {
        // Delegates to PlayerWidgets.badge, not to showLabel.
        PlayerWidgets.badge(text, modifier, highlighted, composer, changed, defaults);
    }

    public static void progressBar(float progress, Combinable modifier, float heightDp, long color, Scope3 composer, int changed, int defaults) {
        // Delegates to PlayerWidgets.progressBar, not to showProgressBar.
        PlayerWidgets.progressBar(progress, modifier, heightDp, color, composer, changed, defaults);
    }
}
