/*
 * Draws a timeline bar of programme segments inside a constrained box, with a marker at the
 * current time. invoke emits a row node that fills the box and, for each TimelineSegment, a
 * rounded clickable cell whose weight is the segment's share of the endTime minus startTime span.
 * Cells with a programme show its title and start time. The cell containing currentTime is painted
 * with a progress split and a border. After the row, a thin vertical marker is placed at the
 * current time's position when that time falls inside the window. Group starts and ends must stay
 * balanced across every branch.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class SegmentsBarContent implements FloatCallbackFunction {

    /**
     * Used both to find the live programme and to place the marker; it shares one time unit with
     * startTime, endTime and the programme times.
     */
    public final long currentTime;

    public final long startTime;

    public final long endTime;

    public final ArrayList segments;

    public final ComposeFunction onSegmentDone;

    /**
     * Parameters arrive as end, start, current, which differs from the field order.
     */
    public SegmentsBarContent(
            long endTime,
            long startTime,
            long currentTime,
            ArrayList arrayList,
            ComposeFunction composeFunction) {
        this.endTime = endTime;
        this.startTime = startTime;
        this.currentTime = currentTime;
        this.segments = arrayList;
        this.onSegmentDone = composeFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeSetter setModifier = ScreenStrings.SET_MODIFIER;
        KeyHashSetter setKeyHash = ScreenStrings.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = ScreenStrings.SET_LOCALS;
        NodeSetter setMeasurePolicy = ScreenStrings.SET_MEASURE_POLICY;
        Receiver boxWithConstraintsScopeImpl = (Receiver) obj;
        Scope3 scope3 = (Scope3) obj2;
        int intValue = ((Integer) obj3).intValue();
        boxWithConstraintsScopeImpl.getClass();
        // When the caller did not report whether the box scope changed (bits 4 and 2 both clear),
        // the scope is checked now and 4 or 2 is set to match.
        if ((intValue & 6) == 0) {
            intValue |= scope3.changed(boxWithConstraintsScopeImpl) ? 4 : 2;
        }
        // shouldExecute is told whether (flags & 19) differs from 18; e.g. flags 18 gives false
        // while 22 gives true, and skipping jumps to the group end.
        if (scope3.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // Window length as a float; every segment weight and the marker offset are divided by
            // it.
            float f = ((float) (this.endTime - this.startTime));
            FillSizeElement fillModifier = Modifiers.FILL_MAX_SIZE;
            // Row children are spaced 3 units apart; this row node is opened below and closed by
            // the second endGroup after the loop.
            MeasureState measurePolicyProvider =
                    RowLayout.rowMeasurePolicy(
                            new SpacedArrangement(3.0f, true, new Diagnostics((byte) 6)),
                            ScreenStrings.ROW_VERTICAL_ALIGNMENT,
                            scope3,
                            6);
            int hashCode = Long.hashCode(scope3.compoundKeyHash);
            Owner2 locals = scope3.currentLocals();
            Combinable modifierInstance =
                    FieldUtils.materializeModifier(scope3, fillModifier);
            Composition.COMPANION.getClass();
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused and only the setters below update it.
            scope3.startReusableNode();
            boolean inserting = scope3.inserting;
            NodeFactory nodeFactory = ModifierSpec.NODE_FACTORY;
            if (inserting) {
                scope3.createNode(nodeFactory);
            } else {
                scope3.useNode();
            }
            // The measure policy, locals, key hash and modifier are applied in this fixed sequence
            // for each node emitted in this method.
            RectUtils.updateNode(setMeasurePolicy, scope3, measurePolicyProvider);
            RectUtils.updateNode(setLocals, scope3, locals);
            HashUtil.applyCompositeKeyHash(hashCode, scope3, setKeyHash, scope3);
            RectUtils.updateNode(setModifier, scope3, modifierInstance);
            // Replace group wrapping all cells; it is closed by the first endGroup after the loop.
            scope3.startReplaceGroup(-1866958372);
            ArrayList arrayList = this.segments;
            int size = arrayList.size();
            PaddingValues emptyModifier = PaddingValues.EMPTY;
            long j = this.currentTime;
            for (int i = 0; i < size; i++) {
                TimelineSegment segment = (TimelineSegment) arrayList.get(i);
                Programme programme = segment.programme;
                // Live when a programme covers currentTime, with the start included and the end
                // excluded; e.g. a programme from 100 to 200 is live for 100 through 199.
                int i2 = (programme == null || programme.startTime > j || j >= programme.endTime) ? 0 : 1;
                // Past when the programme ended at or before currentTime; with times 100 to 200
                // and currentTime 200 it is past and no longer live.
                int i3 =
                        (programme == null || programme.endTime > j)
                                ? 0
                                : 1;
                // Weight is the segment's share of the window, at least 0.001 so tiny segments
                // still get a positive weight; e.g. a segment 30 long in a window of 120 gets
                // 0.25.
                float f2 = segment.end - segment.start;
                float f3 = f2 / f;
                if (f3 < 0.001f) {
                    f3 = 0.001f;
                }
                // Progress of a live programme is elapsed time over duration, clamped to 0..1;
                // e.g. 150 within 100..200 gives 0.5. Non-live segments, and programmes whose end
                // is not after their start, use 0.
                float progress =
                        i2 != 0
                                ? (programme.endTime <= programme.startTime)
                                        ? 0.0f
                                        : JsonExtensions.clamp(
                                                ((float) (j - programme.startTime))
                                                        / ((float)
                                                                (programme.endTime
                                                                        - programme.startTime)),
                                                        0.0f,
                                                        1.0f)
                                : 0.0f;
                // A weight that is not positive, including NaN, fails here before any modifier is
                // built.
                if (!(f3 > 0.0d)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                // The weight is capped at Float.MAX_VALUE, and the cell fills the row height with
                // its corners clipped to radius 8.
                Combinable weightElement =
                        ComposeHelpers.clip(
                                        Modifiers.fillMaxHeight(
                                                new WeightModifier(
                                                        (f3 > Float.MAX_VALUE) ? Float.MAX_VALUE : f3,
                                                        true),
                                                1.0f),
                                        RoundedShapes.rounded(8.0f));
                GradientBrush brush;
                // Live cells get four stops, two of them at the same progress position, which
                // gives a hard edge: the first color left of it and REMAINING right of it. At
                // progress 0.5 the left half is filled.
                if (i2 != 0) {
                    brush =
                            EmptyState.horizontalGradient(
                                    new PairHolder[] {
                                        new PairHolder(
                                                Float.valueOf(0.0f),
                                                new ColorConstants(
                                                        FieldUtils.color(4281017368L))),
                                        new PairHolder(
                                                Float.valueOf(progress),
                                                new ColorConstants(
                                                        FieldUtils.color(4281017368L))),
                                        new PairHolder(
                                                Float.valueOf(progress),
                                                new ColorConstants(
                                                        TextColor.REMAINING)),
                                        new PairHolder(
                                                Float.valueOf(1.0f),
                                                new ColorConstants(
                                                        TextColor.REMAINING))
                                    });
                } else {
                    // Other cells use two equal colors, giving a flat fill: EMPTY_SEGMENT for gaps
                    // without a programme and FILLED_SEGMENT otherwise.
                    List colors =
                            CollectionFactory.listOf(
                                    new ColorConstants[] {
                                        new ColorConstants(
                                                programme == null
                                                        ? TextColor.EMPTY_SEGMENT
                                                        : TextColor.FILLED_SEGMENT),
                                        new ColorConstants(
                                                programme == null
                                                        ? TextColor.EMPTY_SEGMENT
                                                        : TextColor.FILLED_SEGMENT)
                                    });
                    brush = new GradientBrush(colors, null, 0L, 9187343241974906880L);
                }
                // Only the live cell adds a border of width 1 in rounded shape 8; other cells
                // append the empty modifier.
                Combinable backgroundModifier =
                        ComposeHelpers.brushBackground(weightElement, brush)
                                .then(
                                        i2 != 0
                                                ? DialogHost.border(
                                                        emptyModifier,
                                                        1.0f,
                                                        FieldUtils.colorFromArgb(1727178330),
                                                        RoundedShapes.rounded(8.0f))
                                                : emptyModifier);
                // Gap cells are still drawn but are not clickable.
                boolean clickEnabled = programme != null;
                // The remembered BoundAction is rebuilt when the programme instance or
                // onSegmentDone changed, or when nothing was remembered yet; otherwise the
                // previous object is reused. The two checks are joined with a non-short-circuit
                // or, so both always run.
                boolean programmeChanged = scope3.changedInstance(programme);
                ComposeFunction onSegmentDone = this.onSegmentDone;
                boolean invalid = programmeChanged | scope3.changed(onSegmentDone);
                Object clickAction = scope3.rememberedValue();
                if (invalid || clickAction == RememberSentinel.EMPTY) {
                    clickAction = new BoundAction(programme, onSegmentDone, (byte) 9);
                    scope3.updateRememberedValue(clickAction);
                }
                // Padding of 7 and 6 wraps the clickable, background and border chain from
                // outside.
                Combinable cellModifier =
                        CloseUtils.padding(
                                CollectionFactory.clickable(
                                        14,
                                        (ValueSupplier) clickAction,
                                        backgroundModifier,
                                        null,
                                        clickEnabled),
                                7.0f,
                                6.0f);
                // Each cell is its own box node, emitted with the same create-or-reuse steps as
                // the row.
                BoxPolicy boxPolicy =
                        Alignment.boxMeasurePolicy(
                                ScreenStrings.BOX_ALIGNMENT,
                                false);
                int cellKeyHash = Long.hashCode(scope3.compoundKeyHash);
                Owner2 cellLocals = scope3.currentLocals();
                Combinable cellModifierInstance = FieldUtils.materializeModifier(scope3, cellModifier);
                Composition.COMPANION.getClass();
                scope3.startReusableNode();
                if (scope3.inserting) {
                    scope3.createNode(nodeFactory);
                } else {
                    scope3.useNode();
                }
                RectUtils.updateNode(setMeasurePolicy, scope3, boxPolicy);
                RectUtils.updateNode(setLocals, scope3, cellLocals);
                HashUtil.applyCompositeKeyHash(cellKeyHash, scope3, setKeyHash, scope3);
                RectUtils.updateNode(setModifier, scope3, cellModifierInstance);
                // Only cells with a programme get a column holding the title and start time. The
                // else branch opens and closes an empty group under a different key, so both
                // branches emit one replace group.
                if (programme != null) {
                    scope3.startReplaceGroup(1608600794);
                    ColumnPolicy columnPolicy =
                            ColumnLayout.columnMeasurePolicy(
                                    UiHelpers.TOP_ARRANGEMENT,
                                    ScreenStrings.COLUMN_HORIZONTAL_ALIGNMENT,
                                    scope3,
                                    0);
                    int columnKeyHash = Long.hashCode(scope3.compoundKeyHash);
                    Owner2 columnLocals = scope3.currentLocals();
                    Combinable columnModifier = FieldUtils.materializeModifier(scope3, emptyModifier);
                    scope3.startReusableNode();
                    if (scope3.inserting) {
                        scope3.createNode(nodeFactory);
                    } else {
                        scope3.useNode();
                    }
                    RectUtils.updateNode(setMeasurePolicy, scope3, columnPolicy);
                    RectUtils.updateNode(setLocals, scope3, columnLocals);
                    HashUtil.applyCompositeKeyHash(columnKeyHash, scope3, setKeyHash, scope3);
                    RectUtils.updateNode(setModifier, scope3, columnModifier);
                    String title = programme.title;
                    TextStyleSpec titleStyle =
                            ((TypeScale) scope3.consume(TypographyLocals.LOCAL_TYPE_SCALE)).labelStyle;
                    // The title switches to PAST once the programme has ended and is TITLE
                    // otherwise, using the label style of the current type scale.
                    TextComposable.text(
                            title,
                            null,
                            i3 != 0 ? TextColor.PAST : TextColor.TITLE,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            titleStyle,
                            scope3,
                            0,
                            24960,
                            110586);
                    // The start time is shown in a 10sp style built here with the label weight and
                    // default family, always in PAST color.
                    String startText = TimeFormat.formatTime(programme.startTime);
                    long fontSize = TextUnits.sp(10);
                    FontWeightSpec weight = FontWeightSpec.LABEL_WEIGHT;
                    weight.getClass();
                    FontFamilySpec family = FontFamilies.DEFAULT;
                    TextStyleSpec timeStyle =
                            new TextStyleSpec(0L, fontSize, weight, family, 0L, 0, 0L, 16777113);
                    TextComposable.text(
                            startText,
                            null,
                            TextColor.PAST,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            timeStyle,
                            scope3,
                            0,
                            24576,
                            114682);
                    // Closes the column node, then the programme replace group.
                    scope3.endGroup(true);
                    scope3.endGroup(false);
                } else {
                    scope3.startReplaceGroup(1609017868);
                    scope3.endGroup(false);
                }
                // Closes the cell's box node.
                scope3.endGroup(true);
            }
            // Closes the loop's replace group, then the row node.
            scope3.endGroup(false);
            scope3.endGroup(true);
            // The marker appears only while currentTime lies in the window, with startTime
            // included and endTime excluded.
            if (startTime <= j && j < endTime) {
                scope3.startReplaceGroup(657487527);
                // The marker is 2 wide and full height, offset from the start by the elapsed share
                // of maxWidth: with a window of 0..3600, currentTime 900 and maxWidth 400, the
                // offset is 100.
                Alignment.box(
                        ComposeHelpers.colorBackground(
                                Modifiers.fillMaxHeight(
                                        Modifiers.width(
                                                UiHelpers.offsetStart(
                                                        emptyModifier,
                                                        (j - startTime) / f * boxWithConstraintsScopeImpl.maxWidth()),
                                                2.0f),
                                        1.0f),
                                TextColor.MARKER,
                                Dimens.RECTANGLE),
                        scope3,
                        0);
                scope3.endGroup(false);
            } else {
                scope3.startReplaceGroup(657662429);
                scope3.endGroup(false);
            }
        } else {
            // The flags allowed skipping, so the composer moves past this group's contents.
            scope3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
