/*
 * Builds the rail in one invoke call: it opens a column node, nests a row node holding the title
 * and the optional chip, closes the row, then emits the lazy row of items and closes the column.
 * Node starts and group ends must stay paired and in this order, or later children land inside the
 * wrong node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One rail of the home screen as a lazy-list item: a header row with the rail's title and, when
 * given, a "see all" chip that runs the selector, above a lazy row of the rail's items (content
 * fills the row's scope). kind is the compiled variant of the item lambda.
 */
public final class RailItemContent implements Function3 {
    public final ComposeFunction content;
    public final String title;
    public final String seeAllLabel;
    public final ValueSupplier selector;
    public final byte kind;

    public RailItemContent(ComposeFunction content, String title, String seeAllLabel, ValueSupplier selector, byte kind) {
        this.content = content;
        this.title = title;
        this.seeAllLabel = seeAllLabel;
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Scope3 composer = (Scope3) composerArg;
        // The column spaces its children by 10 and the header row below by 12, while the lazy row
        // spaces its items by 16; each fills the full width.
        startNode(composer, ColumnPolicies.measurePolicy(new SpacingSpec(10.0F, true, new Diagnostics((byte) 6)), ScreenStrings.START, composer, 6),
                Modifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F));
        startNode(composer, RowPolicies.measurePolicy(new SpacingSpec(12.0F, true, new Diagnostics((byte) 6)), ScreenStrings.CENTER_VERTICALLY, composer, 54),
                Modifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F));
        TextStyle titleStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).title;
        TextBlock.text(title, new WeightedFill(1.0F, true), TextColor.PRIMARY, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
        // The chip needs both a label and a selector; the two branches use different replace-group
        // keys (1 and 2), so adding or removing the chip replaces the group's content instead of
        // reusing it.
        if (seeAllLabel != null && selector != null) {
            composer.startReplaceGroup(1);
            RailComponents.highlightLabel(seeAllLabel, false, selector, composer, 0);
        } else {
            composer.startReplaceGroup(2);
        }
        composer.endGroup(false);
        // Ends the header row node, so the lazy row that follows becomes the column's second child
        // rather than a child of the row.
        composer.endGroup(true);
        LazyLists.lazyRow(Modifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F), null, null, new SpacingSpec(16.0F, true, new Diagnostics((byte) 6)),
                null, null, false, null, content, composer, 0, 0);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    private static void startNode(Composer composer, Object policy, Modifier modifier) {
        composer.startReusableNode();
        // On first composition a fresh layout node is created; on recomposition the existing one
        // is reused, and in both cases the policy, current locals and modifier are applied again.
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(policy, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(modifier, NodeSetter.SET_MODIFIER);
    }
}
