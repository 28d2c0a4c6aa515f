/*
 * Builds menus. menuPanel fills in defaults and wraps its content into a remembered slot for
 * menuSurface, which emits a shadowed, padded, vertically scrolling column. menuItem emits one
 * clickable row with an optional icon box and a weighted text label. Each function brackets its
 * work in a restart group, packs per-argument change state into an int, skips the body when every
 * argument is reported unchanged, and registers a restarter. Nodes are emitted in one sequence:
 * start a reusable node, create or reuse it, set measure policy, locals, key hash and modifier,
 * then end it.
 */
package unnamed;

public abstract class ComposeWidgets {
    public static final MenuColors defaultStyle;

    static {
        ContextKey value = LocalKeys.CONTEXT_KEY;
        long color = ColorConstants.CONTENT_COLOR;
        // The defaults use the one content colour for text and icons, and that colour at 38% alpha
        // for both disabled variants.
        defaultStyle = new MenuColors(ColorConstants.BASE_COLOR, color, color, ColorConstants.withAlpha(0.38f, color), ColorConstants.withAlpha(0.38f, color));
    }

    public static final void menuSurface(MenuColors style, UiModifier mo, ComposableSlot composable, GroupComposer sc2, int i) {
        int i0;
        sc2.startRestartGroup(-527864079);
        int i2 = i;
        // Each argument has a three-bit slot in the flags (bits 1-3, 4-6, 7-9). A nonzero slot
        // from the caller is kept. Otherwise the composer is asked, and the slot gets the changed
        // code (4, 32, 256) or the unchanged code (2, 16, 128).
        if ((i2 & 6) == 0) {
            i0 = (sc2.changed(style) ? 4 : 2) | i2;
        } else {
            i0 = i2;
        }
        if ((i & 48) == 0) {
            i0 |= sc2.changed(mo) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i0 |= sc2.changedInstance(composable) ? 256 : 128;
        }
        // 147 masks bit 0 plus the low two bits of each slot, and 146 = 2|16|128 is all three
        // unchanged codes. So the body is skipped only when every argument reports unchanged.
        if (sc2.shouldExecute(i0 & 1, (i0 & 147) != 146)) {
            VerticalAlignment alignment = MenuTokens.ITEM_ALIGNMENT;
            RoundedShape shape = CornerShapes.rounded(4.0f);
            boolean z = DpMath.compare(3.0f, 0.0f) > 0;
            long shadowColor = ShadowColors.DEFAULT;
            // The chain is applied in this order: a shadow with the rounded 4 shape when
            // DpMath.compare(3, 0) is positive, the container-colour background, intrinsic width,
            // vertical padding, then a remembered vertical scroll.
            UiModifier mo2 = ScrollModifiers.verticalScroll(PaddingModifiers.padding(IntrinsicSizeModifiers.intrinsicWidth(Backgrounds.background(DpMath.compare(3.0f, 0.0f) <= 0 && !z ? mo : mo.then(new ShadowElement(shape, z, shadowColor, shadowColor)), style.containerColor,
                    ShapeDefaults.RECTANGLE)), 0.0f, MenuTokens.VERTICAL_PADDING, 1), ScrollModifiers.rememberScrollState(sc2));
            // The content slot moves from bits 7-9 to 10-12 here and down to 4-6 at the call
            // below. For example, a changed content (256) becomes 2048, then 32, the changed code
            // for the lambda's second argument.
            int _i0 = (i0 << 3) & 7168;
            ColumnMeasurePolicy a = ColumnPolicies.columnMeasurePolicy(RuntimeHelpers.TOP_ARRANGEMENT, UiConstants.START_ALIGNMENT, sc2, 0);
            int keyHash = Long.hashCode(sc2.compoundKeyHash);
            LocalMap a2 = sc2.currentLocalMap();
            UiModifier s0 = ModifierMaterializer.materialize(sc2, mo2);
            UiNode.COMPANION.getClass();
            // The node is created while the composer is inserting and reused otherwise. The
            // updates below must then set policy, locals, key hash and modifier before the
            // children run.
            sc2.startReusableNode();
            if (sc2.inserting) {
                sc2.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                sc2.useNode();
            }
            Updaters.update(UiConstants.SET_MEASURE_POLICY, sc2, a);
            Updaters.update(UiConstants.SET_LOCAL_MAP, sc2, a2);
            Updaters.update(UiConstants.SET_KEY_HASH, sc2, Integer.valueOf(keyHash));
            Updaters.reconcileKeyHash(sc2);
            Updaters.update(UiConstants.SET_MODIFIER, sc2, s0);
            composable.invoke(ColumnScopeImpl.INSTANCE, sc2, Integer.valueOf((_i0 >> 6) & 112 | 6));
            sc2.end(true);
        } else {
            sc2.skipToGroupEnd();
        }
        RestartScope restartScope = sc2.endRestartGroup();
        if (restartScope != null) {
            // The restarter captures the original arguments and flags so this call can be re-run
            // on its own.
            restartScope.updateBlock = new ComposableRestarter(style, mo, composable, i, (byte) 5);
        }
    }

    public static final void menuPanel(UiModifier mo, MenuColors style, ComposeFunction composable, GroupComposer sc2, int i, int i2) {
        Modifier0Holder unused = null;
        UiModifier modifier = mo;
        int i0;
        sc2.startRestartGroup(-625529233);
        // i2 marks defaulted arguments: bit 1 is the modifier and bit 2 the style. A defaulted
        // slot is set to 6 or 48 without asking the composer.
        if ((i2 & 1) != 0) {
            i0 = i | 6;
        } else {
            i0 = (sc2.changed(modifier) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i0 |= 48;
        } else {
            i0 |= sc2.changed(style) ? 32 : 16;
        }
        int _i0 = i0 | (sc2.changedInstance(composable) ? 256 : 128);
        if (sc2.shouldExecute(_i0 & 1, (_i0 & 147) != 146)) {
            if ((i2 & 1) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if ((i2 & 2) != 0) {
                style = defaultStyle;
            }
            // Slots are rearranged for menuSurface's parameter order. Style moves from bits 4-6 to
            // 1-3 ((32>>3)&14 = 4) and modifier from 1-3 to 4-6, while 384 fills the content slot
            // so menuSurface does not query it.
            menuSurface(style, modifier, ComposeConfig.remember(-250345048, new SlotLambda(composable, style, (byte) 2), sc2), sc2, (_i0 >> 3) & 14 | 384 | (_i0 << 3) & 112);
        } else {
            sc2.skipToGroupEnd();
        }
        RestartScope restartScope = sc2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new MenuContentRestarter(modifier, style, composable, i, i2);
        }
    }

    public static final void menuItem(String str, boolean z, MenuColors style, UiModifier mo, IconSlot composable, NoArgCallback composable2, GroupComposer sc2, int i) {
        int i2;
        sc2.startRestartGroup(-2001167027);
        int i3 = i;
        if ((i3 & 6) == 0) {
            i2 = (sc2.changed(str) ? 4 : 2) | i3;
        } else {
            i2 = i3;
        }
        if ((i & 48) == 0) {
            i2 |= sc2.changedFlag(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= sc2.changed(style) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= sc2.changed(mo) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= sc2.changedInstance(composable) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= sc2.changedInstance(composable2) ? 131072 : 65536;
        }
        // 74898 is the six unchanged codes (2, 16, 128, 1024, 8192, 65536) summed, so any changed
        // argument or a set bit 0 forces execution.
        if (sc2.shouldExecute(i2 & 1, (i2 & 74899) != 74898)) {
            VerticalAlignment alignment = MenuTokens.ITEM_ALIGNMENT;
            float f = MenuTokens.HORIZONTAL_PADDING;
            SpacedArrangement arrangement = new SpacedArrangement(f, true, new Diagnostics((byte) 6));
            // The click handler is rebuilt when the enabled flag (code 32) or the click callback
            // (code 131072) changed, or when nothing is remembered yet.
            boolean z2 = ((i2 & 112) == 32) | ((i2 & 458752) == 131072);
            Object oFO = sc2.rememberedValue();
            if (z2 || oFO == ComposerConstants.EMPTY) {
                oFO = new ClickHandlerLambda(z, composable2, (byte) 0);
                sc2.updateRememberedValue(oFO);
            }
            UiModifier O = PaddingModifiers.padding(SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(ClickableModifiers.clickable(12, (NoArgCallback) oFO, mo, str, z), 1.0f), 112.0f, 48.0f, 280.0f, 48.0f), f, 0.0f, 2);
            RowMeasurePolicy a = RowPolicies.rowMeasurePolicy(arrangement, alignment, sc2, 54);
            int keyHash = Long.hashCode(sc2.compoundKeyHash);
            LocalMap a2 = sc2.currentLocalMap();
            UiModifier s0 = ModifierMaterializer.materialize(sc2, O);
            UiNode.COMPANION.getClass();
            sc2.startReusableNode();
            if (sc2.inserting) {
                sc2.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                sc2.useNode();
            }
            Updaters.update(UiConstants.SET_MEASURE_POLICY, sc2, a);
            Updaters.update(UiConstants.SET_LOCAL_MAP, sc2, a2);
            Updaters.update(UiConstants.SET_KEY_HASH, sc2, Integer.valueOf(keyHash));
            Updaters.reconcileKeyHash(sc2);
            Updaters.update(UiConstants.SET_MODIFIER, sc2, s0);
            // The two branches use different group keys, so switching between icon and no icon
            // replaces the group rather than reusing its slots.
            if (composable == null) {
                sc2.startReplaceGroup(-1597947094);
                sc2.end(false);
            } else {
                sc2.startReplaceGroup(-1597947093);
                float f2 = MenuTokens.ICON_SIZE;
                UiModifier mo2 = SizeModifiers.sizeInMasked(EmptyModifier.INSTANCE, f2, 0.0f, f2, f2, 2);
                BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(UiConstants.TOP_START_ALIGNMENT, false);
                int i4 = Long.hashCode(sc2.compoundKeyHash);
                LocalMap a3 = sc2.currentLocalMap();
                UiModifier s02 = ModifierMaterializer.materialize(sc2, mo2);
                sc2.startReusableNode();
                if (sc2.inserting) {
                    sc2.createNode(LayoutNodes.CONSTRUCTOR);
                } else {
                    sc2.useNode();
                }
                Updaters.update(UiConstants.SET_MEASURE_POLICY, sc2, boxPolicy);
                Updaters.update(UiConstants.SET_LOCAL_MAP, sc2, a3);
                HashUtils.setKeyHash(i4, sc2, UiConstants.SET_KEY_HASH, sc2);
                Updaters.update(UiConstants.SET_MODIFIER, sc2, s02);
                long j = z ? style.iconColor : style.disabledIconColor;
                composable.invoke(new ColorConstants(j), sc2, 0);
                sc2.end(true);
                // The first end closes the icon box node and the second closes the replace group.
                sc2.end(false);
            }
            long j2 = z ? style.contentColor : style.disabledContentColor;
            TextStyleSpec a4 = new TextStyleSpec(
                    j2,
                    MenuTokens.FONT_SIZE,
                    MenuTokens.FONT_WEIGHT,
                    null,
                    MenuTokens.LINE_HEIGHT,
                    MenuTokens.TEXT_FLAGS,
                    MenuTokens.LETTER_SPACING,
                    16613240);
            // Weight 1 lets the text fill the row width left after the icon and spacing; i2 & 14
            // passes the label's change slot through.
            MatrixOps.text(str, new LayoutWeight(1.0f, true), a4, null, 0, false, 1, 0, sc2, (i2 & 14) | 1572864, 952);
            sc2.end(true);
        } else {
            sc2.skipToGroupEnd();
        }
        RestartScope restartScope = sc2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new MenuItemRestarter(str, z, style, mo, composable, composable2, i);
        }
    }
}
