/*
 * Draws one programme row: a full-width card with the bold start time, a weighted column with the
 * title and optional description, and a trailing arrow icon. invoke reads the program and the
 * large flag captured at construction and emits the row node, then the column node inside it. The
 * column must be closed before the icon is emitted so that the icon sits beside it in the row.
 */
package unnamed;

public final class ProgramInfoContent implements FloatCallbackFunction {
    public final Program program;
    public final boolean large;

    public ProgramInfoContent(Program program, boolean large) {
        this.program = program;
        this.large = large;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The flags may be any Number; they are read as an int.
        int intValue = ((Number) flagsArg).intValue();
        // The second argument is false only when bit 0x10 is set and bit 0x01 is clear; when
        // shouldExecute returns false, the whole row is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            // The card is full width with the card background in a rectangle shape, and padding of
            // 12 is applied after the background, inside it.
            UiModifier rowModifier = Paddings.padding(BasicUi.background(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), AppColors.cardBackground, AppShapes.rectangle), 12.0F);
            VerticalAlign centerVertically = LayoutSupport.centerVertically;
            // Row children are spaced 12 apart and centred vertically.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 6)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.keyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeHelpers.materializeModifier(composer, rowModifier);
            // The node is created from the factory when the composer is inserting and reused
            // otherwise. Then the policy, locals, key hash and modifier are set before any child
            // is emitted.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutSupport.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = LayoutSupport.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer integer = hashCode;
            KeyHashSetter setKeyHash = LayoutSupport.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, integer);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = LayoutSupport.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Program program = this.program;
            String startTime = ChannelUi.formatTime(program.startTime);
            // the time is shown larger when the flag is set
            BasicUi.styledText(0, 3072, 48, large ? TextUnits.sp(16) : TextUnits.sp(14), AppColors.accent, FontWeights.bold, composer, null, startTime);
            // Weight 1 lets the column take the width left over after the time and the icon.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(UiParts.top, LayoutSupport.startHorizontally, composer, 0);
            int hashCode1 = Long.hashCode(composer.keyHash);
            LocalsMap locals1 = composer.currentLocals();
            UiModifier materialized1 = ComposeHelpers.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals1);
            KeyHashUpdater.update(hashCode1, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized1);
            String title = program.title;
            BasicUi.styledText(1, 27648, 38, 0L, 0L, FontWeights.medium, composer, null, title);
            String description = program.description;
            // Both branches open a group, so the single end(false) after them closes either one.
            // Only a non-null description is drawn, at 13 sp in the secondary colour.
            if (description == null) {
                composer.startGroup(81407580);
            } else {
                composer.startGroup(81407581);
                BasicUi.styledText(2, 24624, 40, TextUnits.sp(13), AppColors.secondaryText, null, composer, null, description);
            }
            composer.end(false);
            // Closes the column node, so the icon that follows goes into the row rather than the
            // column.
            composer.end(true);
            // The trailing arrow icon is drawn at size 18 in the secondary colour.
            NodeUpdater.icon(AppIcons.trailingArrow, null, 18.0F, AppColors.secondaryText, composer, 384, 18);
            // Closes the row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
