/*
 * Defines the app's shared colour scheme and typography, and a set of focusable card, row and chip
 * composables that all follow one composer protocol. A static initialiser builds both theme values
 * once, and ThemeWrapper hands them to MaterialTheme around its content. Each composable opens a
 * restart group, folds per-argument change bits into a flags word, runs or skips its body, then
 * stores an updater that can re-run it with the same arguments. TitledInfoRow and
 * ExpandableSection emit a column around ThemedCard, and ThemedCard, SwitchSettingItem and
 * ToggleChip all draw through AdaptiveItemKt.CliplistNone with a rounded shape, a focus scale and
 * colours taken from TextColor. The overloads taking Combinable, Function0 or ValueSupplier
 * convert their arguments and delegate.
 */
package unnamed;

public abstract class AppTheme {
    /**
     * Built once in the static initialiser and passed by ThemeWrapper to MaterialTheme, so every
     * wrapped screen shares this one instance.
     */
    public static final ColorScheme colorScheme;

    /**
     * The labelSmall, titleSmall, titleMedium and bodySmall styles used below are looked up
     * through TypographyLocals.localTypography at composition time, not read from this field
     * directly.
     */
    public static final Typography typography;

    static {
        CompositionLocalKey localColorScheme = ColorSchemeLocals.localColorScheme;
        // The 29 colour arguments are positional, so reordering them shifts every role;
        // TextColor.primary fills positions 1 and 20, and TextColor.onBackground fills positions
        // 15 and 17.
        colorScheme = new ColorScheme(TextColor.primary, TextColor.onPrimary, ColorTokens.primaryContainer,
                ColorTokens.onPrimaryContainer, ColorTokens.inversePrimary, ColorTokens.secondary,
                ColorTokens.onSecondary, ColorTokens.secondaryContainer, ColorTokens.onSecondaryContainer,
                ColorTokens.tertiary, ColorTokens.onTertiary, ColorTokens.tertiaryContainer,
                ColorTokens.onTertiaryContainer, TextColor.background, TextColor.onBackground, TextColor.surface,
                TextColor.onBackground, TextColor.surfaceVariant, TextColor.onSurfaceVariant, TextColor.primary,
                ColorTokens.inverseSurface, ColorTokens.inverseOnSurface, ColorTokens.error, ColorTokens.onError,
                ColorTokens.errorContainer, ColorTokens.onErrorContainer, TextColor.border, ColorTokens.borderVariant,
                ColorTokens.scrim);
        FontWeights semiBold = FontWeights.semiBold;
        // Fifteen positional styles: nine sized ones from 56 down to 16 sp sharing the arguments
        // null and 6, three plain ones at 18, 16 and 14 sp, then 16 sp bold and 14 and 12 sp
        // semi-bold, each with 0 sp as its third argument.
        typography = new Typography(NodeFlags.sized(TextUnits.sp(56), null, 6), NodeFlags.sized(TextUnits.sp(44), null, 6), NodeFlags.sized(TextUnits.sp(36), null, 6), NodeFlags.sized(TextUnits.sp(32), null, 6), NodeFlags.sized(TextUnits.sp(28), null, 6), NodeFlags.sized(TextUnits.sp(24), null, 6), NodeFlags.sized(TextUnits.sp(22), null, 6), NodeFlags.sized(TextUnits.sp(18), null, 6), NodeFlags.sized(TextUnits.sp(16), null, 6), NodeFlags.plain(TextUnits.sp(18)), NodeFlags.plain(TextUnits.sp(16)), NodeFlags.plain(TextUnits.sp(14)), NodeFlags.styled(TextUnits.sp(16), FontWeights.bold, TextUnits.sp(0)), NodeFlags.styled(TextUnits.sp(14), semiBold, TextUnits.sp(0)), NodeFlags.styled(TextUnits.sp(12), semiBold, TextUnits.sp(0)));
    }

    /**
     * Focusable card. action is passed first to CliplistNone, action2 third (null by default),
     * shape and the two longs give the shape and two colours, action3 feeds the focus callback and
     * composableContent is the body. In i, argument n owns bits 3n+1 to 3n+3 and bit 0 goes to
     * shouldExecute on its own; in i2, bit n set means argument n takes its default.
     */
    public static final void ThemedCard(Action action, Modifier modifier, Action action2, CornerShape shape, long j, long j2, Action action3, ComposableContent composableContent, Composer composer, int i, int i2) {
        // Every path below reaches endRestartGroup, so the group is always closed.
        composer.startRestartGroup(-194286189);
        int i3;
        // Slot 0: when the caller left bits 1-2 clear, the composer compares action and records 4
        // for changed or 2 for unchanged; otherwise the caller's bits are kept as given.
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(action) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        // Bit 2 of i2 defaults action2: slot 2 is set to 6 (384) without a comparison, and the
        // body later replaces action2 with null.
        int i4 = i2 & 4;
        Action action4;
        if (i4 != 0) {
            i3 |= 384;
            action4 = action2;
        } else if ((i & 384) == 0) {
            action4 = action2;
            i3 |= composer.changedInstance(action2) ? 256 : 128;
        } else {
            action4 = action2;
        }
        // Shape and both colours are never compared. A blank slot gets the unchanged value 2
        // (1024, 8192, 65536), so a change to these alone does not make the body run.
        if ((i & 3072) == 0) {
            i3 |= 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= 65536;
        }
        // The focus source and the content are compared by instance, putting 4 or 2 into slots 6
        // and 7 (1048576 or 524288, 8388608 or 4194304).
        if ((i & 1572864) == 0) {
            i3 |= composer.changedInstance(action3) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i3 |= composer.changedInstance(composableContent) ? 8388608 : 4194304;
        }
        CornerShape shape2;
        // 4793491 selects bit 0 plus bit 3n+1 of slots 0 to 7. The test is false only when bit 0
        // is clear and every slot has that bit, as when all eight slots hold 2 or 6; a single slot
        // holding 4 (changed) makes the body run.
        if (composer.shouldExecute(i3 & 1, (4793491 & i3) != 4793490)) {
            composer.startDefaults();
            int i5;
            // Bit 0 of i with defaults still valid takes the skip path: the defaults group is
            // skipped and shape, j and j2 keep the values passed in.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~523264 clears bits 10 to 18, the slots of shape, j and j2, whose values on the
                // other path come from this method rather than from the caller.
                i5 = i3 & ~523264;
                shape2 = shape;
            } else {
                // On this path shape, j and j2 are overwritten whether or not their bits in i2 are
                // set, so caller values take effect only on the path above; only action2 follows
                // its default bit.
                action4 = i4 != 0 ? null : action4;
                shape2 = CornerShapes.rounded(12.0f);
                j = TextColor.surface;
                j2 = TextColor.surfaceVariant;
                i5 = i3 & ~523264;
            }
            composer.endDefaults();
            Modifier decorated = ModifierDefaults.decorate(composer, modifier);
            // z is true only when slot 6 (bits 19-21) holds exactly 4, that is, action3 was
            // compared and found changed; a slot of 2 or 6 leaves the remembered callback in
            // place.
            boolean z = (i5 & 3670016) == 1048576;
            Object rememberedValue = composer.rememberedValue();
            // The BranchedConsumer around action3 is cached in the composition and rebuilt only on
            // first composition (the EMPTY marker) or when z reports a changed action3. Otherwise
            // the focus modifier keeps the same callback object across recompositions.
            if (z || rememberedValue == CompositionEmpty.EMPTY) {
                rememberedValue = new BranchedConsumer(action3, (byte) 6);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier focusModifier = FocusModifiers.onFocusChanged(decorated, (ComposeFunction) rememberedValue);
            // One shape fills all five SurfaceShapes positions.
            SurfaceShapes surfaceShapes = new SurfaceShapes(shape2, shape2, shape2, shape2, shape2);
            ClickableSurfaceScale scale = ButtonBar.scale(1.05f);
            // onBackground is passed as both the second and the fourth colour to ButtonBar.colors,
            // with j and j2 as the first and third.
            long j3 = TextColor.onBackground;
            // (i5 & 910) keeps slots 0 and 2 (action, action4) in place, matching the callee's
            // first and third arguments. (i5 >> 18) & 112 moves slot 7 (content, bits 22-24) down
            // to slot 1 of the second word. The two borders differ in width, 1 and 2.5, and the
            // wider one uses TextColor.border.
            AdaptiveItemKt.CliplistNone(action, focusModifier, action4, false, surfaceShapes, ButtonBar.colors(j, j3, j2, j3, composer, 100663296, 240), scale, ButtonBar.border(new Border(ColorSupport.stroke(1.0f, ColorSupport.color(352321535)), shape2, 2), new Border(ColorSupport.stroke(2.5f, TextColor.border), shape2, 2), composer, 28), ButtonBar.glow(new GlowStyle(12.0f, ColorSupport.color(1509074522))), composableContent, composer, i5 & 910, (i5 >> 18) & 112, 1048);
        } else {
            // On skip nothing is drawn; shape2, j and j2 keep the passed values, so the updater
            // re-runs with the caller's arguments.
            composer.skipToGroupEnd();
            shape2 = shape;
        }
        // endRestartGroup may return null. When it returns a holder, its updater gets a
        // BoundInvoker holding the resolved arguments with the original i and i2, so a re-run
        // repeats the same default handling.
        RecordHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new BoundInvoker(action, modifier, action4, shape2, j, j2, action3, composableContent, i, i2);
        }
    }

    /**
     * Wraps composableContent in MaterialTheme with colorScheme and typography. The skip test
     * reads only the caller's bits 0-1, and the content is never compared here.
     */
    public static final void ThemeWrapper(ComposableContent composableContent, Composer composer, int i) {
        composer.startRestartGroup(1952176778);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // 3462 sets slots 0, 2 and 3 to 6 for the scheme, the typography and the content
            // lambda, and leaves slot 1, the null argument, at 0.
            ThemeComposables.MaterialTheme(colorScheme, null, typography, ComposableLambdas.composableLambda(684424246, new ContentRenderer(composableContent, (byte) 7), composer), composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        RecordHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The same ContentRenderer type serves both the themed body (byte 7) and this restart
            // updater (byte 8); only the byte tells them apart.
            endRestartGroup.updater = new ContentRenderer(composableContent, i, (byte) 8);
        }
    }

    /**
     * Focusable settings row. str is the label, z selects the "on" colours, rectUtils is a
     * TextStyle3 (null by default), z2 is a second flag (false by default) and action is the
     * click.
     */
    public static final void SwitchSettingItem(String str, Modifier modifier, boolean z, TextStyle3 rectUtils, boolean z2, ValueSupplier action, Composer composer, int i, int i2) {
        composer.startRestartGroup(74568565);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bits 2, 4, 8 and 16 of i2 default modifier, z, rectUtils and z2. Each defaulted slot is
        // set to 6 (48, 384, 3072, 24576) without comparing, and the value is filled in inside the
        // body.
        int i4 = i2 & 2;
        Modifier modifier2;
        if (i4 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(z) ? 256 : 128;
        }
        int i6 = i2 & 8;
        TextStyle3 rectUtils2;
        if (i6 != 0) {
            i3 |= 3072;
            rectUtils2 = rectUtils;
        } else if ((i & 3072) == 0) {
            rectUtils2 = rectUtils;
            i3 |= composer.changed(rectUtils) ? 2048 : 1024;
        } else {
            rectUtils2 = rectUtils;
        }
        int i7 = i2 & 16;
        if (i7 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.changed(z2) ? 16384 : 8192;
        }
        // action is compared unless the caller already set slot 5 (bits 16-17).
        int i8 = (i & 196608) == 0 ? i3 | (composer.changedInstance(action) ? 131072 : 65536) : i3;
        boolean z5 = false;
        boolean z3;
        TextStyle3 rectUtils3;
        boolean z4;
        // 74899 checks bit 0 and the low flag of slots 0-5, so the body is skipped only when bit 0
        // is clear and all six arguments report unchanged.
        if (composer.shouldExecute(i8 & 1, (i8 & 74899) != 74898)) {
            // Defaults: EmptyModifier, z false, rectUtils null, z2 false. z5 starts false, so a
            // defaulted z2 needs no branch.
            if (i4 != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            if (i5 != 0) {
                z = false;
            }
            TextStyle3 rectUtils4 = i6 != 0 ? null : rectUtils2;
            if (i7 == 0) {
                z5 = z2;
            }
            Object rememberedValue = composer.rememberedValue();
            EmptyState emptyState = CompositionEmpty.EMPTY;
            // A Boolean state created once and starting false. The same object goes into the focus
            // callback and into the content block, so the block reads the state that the callback
            // was built around.
            if (rememberedValue == emptyState) {
                rememberedValue = MapFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Modifier decorated = ModifierDefaults.decorate(composer, modifier2);
            Object rememberedValue2 = composer.rememberedValue();
            // Unlike ThemedCard's callback, this one is never rebuilt after first composition; it
            // captures only the remembered state object.
            if (rememberedValue2 == emptyState) {
                rememberedValue2 = new StateCallback(mutableState, (byte) 7);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier focusModifier = FocusModifiers.onFocusChanged(decorated, (ComposeFunction) rememberedValue2);
            CornerShape shape = CornerShapes.rounded(12.0f);
            SurfaceShapes surfaceShapes = new SurfaceShapes(shape, shape, shape, shape, shape);
            ClickableSurfaceScale scale = ButtonBar.scale(1.05f);
            // On: primary background, onPrimary content and TextColor.border as the third colour.
            // Off: a fixed ColorSupport colour, with onBackground for both content and the third
            // colour. The fourth colour is onPrimary either way.
            long j = z ? TextColor.primary : ColorSupport.color(536870911);
            long j2 = z ? TextColor.border : TextColor.onBackground;
            z4 = z5;
            rectUtils3 = rectUtils4;
            z3 = z;
            // (i8 >> 15) & 14 moves slot 5 (action, bits 16-18) into slot 0, matching action's
            // first position in the callee. The second word, 48, marks slot 1 as 6, and no border
            // is passed.
            AdaptiveItemKt.CliplistNone(action, focusModifier, null, false, surfaceShapes, ButtonBar.colors(j, z ? TextColor.onPrimary : TextColor.onBackground, j2, TextColor.onPrimary, composer, 100663296, 240), scale, null, ButtonBar.glow(new GlowStyle(12.0f, ColorSupport.color(1727178330))), ComposableLambdas.composableLambda(-425046956, new SwitchSettingItemBlock(z4, rectUtils3, str, z3, mutableState), composer), composer, (i8 >> 15) & 14, 48, 1308);
        } else {
            // On skip, the passed z, rectUtils and z2 are kept for the updater, and modifier2 is
            // still the passed modifier.
            composer.skipToGroupEnd();
            z3 = z;
            rectUtils3 = rectUtils2;
            z4 = z2;
        }
        RecordHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater gets the resolved values but the original i2. On a re-run the same
            // default bits again set z, rectUtils and z2 to false, null and false.
            endRestartGroup.updater = new SwitchSettingItemUpdater(str, modifier2, z3, rectUtils3, z4, action, i, i2);
        }
    }

    /** {@link #ToggleChip(int, int, Action, Action, Composer, Modifier, String, boolean)} with the click action held as a plain kotlin Function0. */
    public static final void ToggleChip(int i, int i2, Action action, kotlin.jvm.functions.Function0 action2, Composer composer, Combinable modifier, String str, boolean z) {
        // action2 is adapted by Action.of before delegating. The cast throws ClassCastException if
        // the Combinable is not a Modifier.
        ToggleChip(i, i2, action, Action.of(action2), composer, (Modifier) modifier, str, z);
    }

    /**
     * Selectable chip, with the flags first: i holds the change bits and i2 the defaults (bit 4
     * defaults modifier to EmptyModifier). str is the text, z the selected flag and action2 the
     * click.
     */
    public static final void ToggleChip(int i, int i2, Action action, Action action2, Composer composer, Modifier modifier, String str, boolean z) {
        composer.startRestartGroup(-1698936491);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(z) ? 32 : 16;
        }
        int i4 = i2 & 4;
        // modifier is compared without checking the caller's slot 2. Slot 3 (action) is set to 6
        // (3072) unconditionally, so action never makes the body run.
        int i5 = (i4 != 0 ? i3 | 384 : i3 | (composer.changed(modifier) ? 256 : 128)) | 3072;
        int i6 = (i & 24576) == 0 ? i5 | (composer.changedInstance(action2) ? 16384 : 8192) : i5;
        Action action3;
        Modifier modifier2;
        // 9363 checks bit 0 and the low flag of slots 0-4.
        if (composer.shouldExecute(i6 & 1, (i6 & 9363) != 9362)) {
            if (i4 != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            // The passed action is not read on this path. An EmptyAction created on first
            // composition takes its place, is wrapped in a BranchedConsumer for the focus
            // callback, and is what the updater stores.
            Object rememberedValue = composer.rememberedValue();
            EmptyState emptyState = CompositionEmpty.EMPTY;
            if (rememberedValue == emptyState) {
                rememberedValue = new EmptyAction((byte) 4);
                composer.updateRememberedValue(rememberedValue);
            }
            action3 = (Action) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyState) {
                rememberedValue2 = new BranchedConsumer(action3, (byte) 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier focusModifier = FocusModifiers.onFocusChanged(modifier2, (ComposeFunction) rememberedValue2);
            // Radius 999 in every SurfaceShapes position; scale 1.06 is slightly above the 1.05 of
            // the cards and the settings row.
            CornerShape shape = CornerShapes.rounded(999.0f);
            SurfaceShapes surfaceShapes = new SurfaceShapes(shape, shape, shape, shape, shape);
            ClickableSurfaceScale scale = ButtonBar.scale(1.06f);
            // Selected: surfaceVariant background, onBackground content and a 1-width border in a
            // fixed colour. Unselected: surface background, onSurfaceVariant content and
            // Border.DEFAULT. The third and fourth colours, onBackground and background, do not
            // depend on z.
            long j2 = z ? TextColor.surfaceVariant : TextColor.surface;
            long j3 = TextColor.onBackground;
            // (i6 >> 12) & 14 moves slot 4 (action2, bits 13-15) into slot 0, the callee's click
            // position. Unlike the cards, no glow is passed.
            AdaptiveItemKt.CliplistNone(action2, focusModifier, null, false, surfaceShapes, ButtonBar.colors(j2, z ? j3 : TextColor.onSurfaceVariant, j3, TextColor.background, composer, 100663296, 240), scale, ButtonBar.border(z ? new Border(ColorSupport.stroke(1.0f, ColorSupport.colorOf(2163385946L)), null, 6) : Border.DEFAULT, null, composer, 30), null, ComposableLambdas.composableLambda(1144248500, new TitleContent(str, (byte) 5), composer), composer, (i6 >> 12) & 14, 48, 1564);
        } else {
            // On skip, action3 falls back to the passed action, so the updater re-runs with it.
            composer.skipToGroupEnd();
            action3 = action;
            modifier2 = modifier;
        }
        RecordHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SurfaceContentLambda takes the arguments in this method's own order, flags first.
            endRestartGroup.updater = new SurfaceContentLambda(i, i2, action3, action2, modifier2, str, z);
        }
    }

    /**
     * Column of width f (150 by default) holding a ThemedCard and, below it, str as a label. str2
     * and str go to the card's content block; action2 becomes the card's click and action, an
     * EmptyAction by default, its focus source. Default bits in i2: 4 for modifier, 8 for f, 16
     * for action.
     */
    public static final void TitledInfoRow(String str, String str2, Modifier modifier, float f, Action action, Action action2, Composer composer, int i, int i2) {
        composer.startRestartGroup(-249183551);
        // str and str2 are always compared, and the results are ORed with whatever the caller
        // already put in slots 0 and 1.
        int i3 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        int i4 = i2 & 4;
        int i5;
        Modifier modifier2;
        if (i4 != 0) {
            i5 = i3 | 384;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i5 = i3 | (composer.changed(modifier) ? 256 : 128);
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i5 |= 3072;
        } else if ((i & 3072) == 0) {
            i5 |= composer.changed(f) ? 2048 : 1024;
        }
        int i7 = i2 & 16;
        int i8;
        Action action3;
        if (i7 != 0) {
            i8 = i5 | 24576;
            action3 = action;
        } else {
            action3 = action;
            i8 = i5 | (composer.changedInstance(action) ? 16384 : 8192);
        }
        // action2 is compared on every call, without checking the caller's slot 5.
        int i9 = i8 | (composer.changedInstance(action2) ? 131072 : 65536);
        if (composer.shouldExecute(i9 & 1, (i9 & 74899) != 74898)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (i4 != 0) {
                modifier2 = emptyModifier;
            }
            if (i6 != 0) {
                f = 150.0f;
            }
            EmptyState emptyState = CompositionEmpty.EMPTY;
            // The default focus source is created on first composition and reused, so ThemedCard
            // receives the same object each time.
            if (i7 != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == emptyState) {
                    rememberedValue = new EmptyAction((byte) 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                action3 = (Action) rememberedValue;
            }
            // Remembered state, false at first. The card's focus callback is built around it, and
            // the label colour reads it.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyState) {
                rememberedValue2 = MapFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            // Width f is applied to the incoming modifier. The column spaces its children 10 apart
            // and aligns them to the start.
            Modifier widthModifier = Sizing.width(modifier2, f);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0f, true, new ArrangementAligner((byte) 6)), ButtonBar.startAlignment, composer, 6);
            // The layout node is emitted by hand. The key hash and current locals are captured
            // first; startReusableNode then either creates a node when inserting or reuses the
            // existing one; measure policy, locals, key hash and modifier are then set in that
            // order. composer.end(true) below closes the node after both children.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ColorSupport.materialize(composer, widthModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ButtonBar.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(ButtonBar.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(ButtonBar.setKeyHash, composer, integer);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(ButtonBar.setModifier, composer, materialized);
            // The card's modifier starts from EmptyModifier, not from modifier2: full width, then
            // aspect ratio 0.6666667 (2/3).
            Modifier cardModifier = Ratios.aspectRatio(Sizing.fillMaxWidth(emptyModifier, 1.0f), 0.6666667f);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptyState) {
                rememberedValue3 = new StateCallback(mutableState, (byte) 9);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Flag trace: (i9 >> 15) & 14 moves action2 from slot 5 to slot 0; 12582912 sets slot
            // 7 (content) to 6; (i9 << 6) & 3670016 moves action3's slot 4 (bits 13-15) to slot 6
            // (bits 19-21). i2 = 60 sets bits 2-5, defaulting action2, shape and both colours,
            // which matches the null and 0L passed for them.
            ThemedCard(action2, FocusModifiers.onFocusChanged(cardModifier, (ComposeFunction) rememberedValue3), null, null, 0L, 0L, action3, ComposableLambdas.composableLambda(-1278943188, new TitledInfoRowBlock(str2, str, (byte) 0), composer), composer, ((i9 >> 15) & 14) | 12582912 | ((i9 << 6) & 3670016), 60);
            TextStyle textStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).labelSmall;
            // The label is onBackground while the remembered state is true, and onSurfaceVariant
            // otherwise.
            long j = ((Boolean) mutableState.getValue()).booleanValue() ? TextColor.onBackground : TextColor.onSurfaceVariant;
            // (i9 & 14) | 48 passes str's slot through and marks the modifier slot as 6, since the
            // modifier is built here.
            Texts.Text(str, FocusModifiers.padding(emptyModifier, 2.0f, 0.0f, 2), j, 0L, null, 0L, 0L, 2, false, 1, 0, null, textStyle, composer, (i9 & 14) | 48, 3120, 55288);
            composer.end(true);
        } else {
            // On skip, modifier2, f and action3 keep the passed values for the updater.
            composer.skipToGroupEnd();
        }
        RecordHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new TitledInfoRowUpdater(str, str2, modifier2, f, action3, action2, i, i2);
        }
    }

    /**
     * Shows str in titleMedium. Only str is compared, so modifier's slot comes straight from the
     * caller; i2 & 126 forwards both slots to Texts.Text.
     */
    public static final void TextLabel(String str, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1297761536);
        int i2 = i | (composer.changed(str) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Texts.Text(str, modifier, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocals.localTypography)).titleMedium, composer, i2 & 126, 0, 65532);
        } else {
            composer.skipToGroupEnd();
        }
        RecordHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new TextLabelUpdater(str, modifier, i, (byte) 4);
        }
    }

    /**
     * Column of width f2 (300 by default) with a 16:9 ThemedCard on top and, below it, a padded
     * inner column showing str and str2. action3 is the card's click, action its focus source (an
     * EmptyAction by default) and action2 its third CliplistNone argument (null by default). Ten
     * arguments fill i's slots, up to bit 30; action3's flags live in the separate word i15.
     */
    public static final void ExpandableSection(String str, String str2, String str3, Float f, Modifier modifier, float f2, String str4, String str5, Action action, Action action2, Action action3, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1580144318);
        // str and str2 are always compared; str3 and f are compared only when the caller left
        // their slots blank.
        int i3 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        if ((i & 384) == 0) {
            i3 |= composer.changed(str3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changed(f) ? 2048 : 1024;
        }
        // Default bits in i2: 16 modifier, 32 f2, 64 str4, 128 str5, 256 action, 512 action2. Each
        // sets its slot to 6 instead of comparing.
        int i4 = i2 & 16;
        int i5;
        Modifier modifier2;
        if (i4 != 0) {
            i5 = i3 | 24576;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i5 = i3 | (composer.changed(modifier) ? 16384 : 8192);
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            i5 |= 196608;
        } else if ((i & 196608) == 0) {
            i5 |= composer.changed(f2) ? 131072 : 65536;
        }
        int i7 = i2 & 64;
        int i8;
        String str6;
        if (i7 != 0) {
            i8 = i5 | 1572864;
            str6 = str4;
        } else {
            str6 = str4;
            i8 = i5 | (composer.changed(str4) ? 1048576 : 524288);
        }
        int i9 = i2 & 128;
        int i10;
        if (i9 != 0) {
            i10 = i8 | 12582912;
        } else {
            i10 = i8 | (composer.changed(str5) ? 8388608 : 4194304);
        }
        int i11 = i2 & 256;
        int i12;
        if (i11 != 0) {
            i12 = i10 | 100663296;
        } else {
            i12 = i10 | (composer.changedInstance(action) ? 67108864 : 33554432);
        }
        int i13 = i2 & 512;
        int i14;
        if (i13 != 0) {
            i14 = i12 | 805306368;
        } else {
            i14 = i12 | (composer.changedInstance(action2) ? 536870912 : 268435456);
        }
        // action3 is always compared, and its 4 or 2 sits in slot 0 of i15.
        int i15 = composer.changedInstance(action3) ? 4 : 2;
        String str7;
        Action action4;
        Action action5;
        // 306783379 covers bit 0 and the low flag of all ten slots in i14. i15 is tested
        // separately, so a changed action3 alone makes the body run.
        if (composer.shouldExecute(i14 & 1, (i14 & 306783379) != 306783378 || (i15 & 3) != 2)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (i4 != 0) {
                modifier2 = emptyModifier;
            }
            if (i6 != 0) {
                f2 = 300.0f;
            }
            if (i7 != 0) {
                str6 = null;
            }
            String str9 = i9 != 0 ? null : str5;
            EmptyState emptyState = CompositionEmpty.EMPTY;
            if (i11 != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == emptyState) {
                    rememberedValue = new EmptyAction((byte) 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                action4 = (Action) rememberedValue;
            } else {
                action4 = action;
            }
            // A defaulted action2 becomes null, and a passed null also stays null.
            action5 = i13 != 0 ? null : action2;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyState) {
                rememberedValue2 = MapFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Modifier widthModifier = Sizing.width(modifier2, f2);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0f, true, new ArrangementAligner((byte) 6)), ButtonBar.startAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ColorSupport.materialize(composer, widthModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ButtonBar.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(ButtonBar.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(ButtonBar.setKeyHash, composer, integer);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(ButtonBar.setModifier, composer, materialized);
            // Card: full width, aspect ratio 1.7777778 (16/9), with a StateCallback (byte 8) built
            // around the shared state as its focus callback.
            Modifier cardModifier = Ratios.aspectRatio(Sizing.fillMaxWidth(emptyModifier, 1.0f), 1.7777778f);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptyState) {
                rememberedValue3 = new StateCallback(mutableState, (byte) 8);
                composer.updateRememberedValue(rememberedValue3);
            }
            Modifier focusModifier = FocusModifiers.onFocusChanged(cardModifier, (ComposeFunction) rememberedValue3);
            str7 = str9;
            // ExpandableBody receives str3, f, str5 (as str7), str4 (as str6) and str, in that
            // order.
            ComposableContent body = ComposableLambdas.composableLambda(136239479, new ExpandableBody(str3, f, str7, str6, str), composer);
            ReadOnlyState focusState = mutableState;
            // Flag trace: i15 & 14 gives action3 slot 0; 12582912 marks content as 6; (i14 >> 21)
            // & 896 moves action2 from slot 9 (bits 28-30) to slot 2; (i14 >> 6) & 3670016 moves
            // action from slot 8 (bits 25-27) to slot 6. i2 = 56 defaults only shape and the
            // colours, so action5 is passed as given, even when null.
            ThemedCard(action3, focusModifier, action5, null, 0L, 0L, action4, body, composer, (i15 & 14) | 12582912 | ((i14 >> 21) & 896) | ((i14 >> 6) & 3670016), 56);
            // A second column, nested in the first, padded by 2 and spaced 2 apart, emitted with
            // the same create-or-reuse steps; NodeKeys.setKeyHash handles its key hash.
            Modifier paddedModifier = FocusModifiers.padding(emptyModifier, 2.0f, 0.0f, 2);
            ColumnMeasurePolicy measurePolicy2 = ColumnLayout.measurePolicy(new SpacedArrangement(2.0f, true, new ArrangementAligner((byte) 6)), ButtonBar.startAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ColorSupport.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ButtonBar.setMeasurePolicy, composer, measurePolicy2);
            NodeUpdater.set(ButtonBar.setLocalMap, composer, localMap2);
            NodeKeys.setKeyHash(hashCode2, composer, ButtonBar.setKeyHash, composer);
            NodeUpdater.set(ButtonBar.setModifier, composer, materialized2);
            CompositionLocalKey localTypography = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).titleSmall;
            // The title colour reads the same state as the card's focus callback: onBackground
            // when true, onSurfaceVariant otherwise.
            Texts.Text(str, null, ((Boolean) focusState.getValue()).booleanValue() ? TextColor.onBackground : TextColor.onSurfaceVariant, 0L, null, 0L, 0L, 2, false, 1, 0, null, titleStyle, composer, i14 & 14, 3120, 55290);
            // A null subtitle is shown as an empty string, so the second Text is always emitted.
            String subtitle = str2 == null ? "" : str2;
            TextStyle subtitleStyle = ((Typography) composer.consume(localTypography)).bodySmall;
            Texts.Text(subtitle, null, TextColor.secondaryText, 0L, null, 0L, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120, 55290);
            // The first end closes the inner column and the second closes the outer one opened
            // before the card.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On skip, str7, action4 and action5 take the passed values; str6 already holds str4
            // and modifier2 the passed modifier.
            str7 = str5;
            action4 = action;
            action5 = action2;
        }
        RecordHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // i and i2 go to the updater unchanged, so defaulted arguments are resolved again on a
            // re-run.
            endRestartGroup.updater = new ExpandableSectionUpdater(str, str2, str3, f, modifier2, f2, str6, str7, action4, action5, action3, i, i2);
        }
    }

    /** The theme's button: the app's secondary button (see Buttons.secondaryButton); bit 2 of defaults leaves enabled at true. */
    public static final void button(String label, Combinable modifier, boolean enabled, Object icon, boolean loading, Object onClick, Composer composer, int changed, int defaults) {
        Buttons.secondaryButton(label, modifier, enabled, icon, loading, onClick, composer, changed, defaults);
    }

    /**
     * ExpandableSection as the home's rows call it: the modifier as a Combinable, the focus, long
     * press and click actions as ValueSuppliers.
     */
    public static final void ExpandableSection(String str, String str2, String str3, Float f, Combinable modifier, float f2, String str4, String str5, ValueSupplier onFocus, ValueSupplier onLongClick, ValueSupplier onClick, Composer composer, int i, int i2) {
        // onFocus, onLongClick and onClick become action, action2 and action3 through asAction.
        // The cast throws ClassCastException if the Combinable is not a Modifier.
        ExpandableSection(str, str2, str3, f, (Modifier) modifier, f2, str4, str5, asAction(onFocus), asAction(onLongClick), asAction(onClick), composer, i, i2);
    }

    /** The supplier itself when it is an Action, else an Action running it. */
    private static Action asAction(ValueSupplier supplier) {
        // null comes back as null, so a null supplier arrives as a null action rather than a
        // default, since defaults follow only the bits in i2. An existing Action is returned
        // without wrapping.
        if (supplier == null || supplier instanceof Action) {
            return (Action) supplier;
        }
        // Any other supplier is adapted by a method reference to its get.
        return supplier::get;
    }
}
