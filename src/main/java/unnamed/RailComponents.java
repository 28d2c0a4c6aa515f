/*
 * Builds the channel and programme widgets of a browsing screen (now-playing rows, programme
 * cards, poster and thumbnail cards, chips, a toggle, a segmented list) and registers keyed rail
 * items. Each widget method takes a Scope3 composer and a changed bitmask, turns them into a
 * $dirty mask with one three-bit slot per parameter, and asks shouldRender whether it must emit
 * again. When it must, it opens nested layout nodes in a fixed sequence; otherwise it skips the
 * group and keeps the earlier output. Every beginGroup or beginNode is closed by endGroup in
 * reverse order, and the method finally stores a restart block holding its arguments so it can be
 * re-run. showRailItem builds no layout itself: it wraps content in a keyed ComposableContent and
 * adds it to an ObservedState.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class RailComponents {
   /**
    * Brush built once when the class loads and shared by all callers; it has two stops, the
    * default color at 0.35 and a fixed color value at 0.9.
    */
   public static final GradientBrush gradientBrush = BrushFactory.gradientOf(new PairHolder[]{new PairHolder(0.35f, new ColorConstants(ColorConstants.DEFAULT_COLOR)), new PairHolder(0.9f, new ColorConstants(FieldUtils.toColor(3943107348L)))});

   /**
    * Lays out a full-width clickable row: channel logo, a text column (title row, then either
    * programme title with progress or channel description), then the remaining programme time.
    * Slots in $dirty: detail at bits 1-2, primaryAction at 4-5, secondaryAction at 7-8; 3072 is
    * forced into the fourth slot.
    */
   public static final void nowPlayingContent(ChannelDetail detail, ValueSupplier primaryAction, ValueSupplier secondaryAction, Scope3 composer, int changed) {
      Channel channel = detail.channel;
      composer.startRestartGroup(515545168);
      // Change flags: two bits per parameter
      int $dirty = changed | (composer.changedInstance(detail) ? 4 : 2) | (composer.changedInstance(primaryAction) ? 32 : 16) | (composer.changedInstance(secondaryAction) ? 256 : 128) | 3072;
      // Mask 1171 keeps bit 0 plus the low bit of the first four slots. With changed == 0 and
      // nothing changed, $dirty is 2|16|128|3072 = 3218, and 3218 & 1171 = 1170, so skipping may
      // be allowed; if detail changed it contributes 4 instead of 2, the masked value becomes 1168
      // and the row is emitted again.
      if (composer.shouldRender($dirty & 1, ($dirty & 1171) != 1170)) {
         // The clock is read once so the progress fraction and the remaining-time text are
         // computed from the same instant.
         long nowMillis = System.currentTimeMillis();
         Programme programme = detail.programme;
         PaddingValues base = PaddingValues.INSTANCE;
         // The row is built by wrapping PaddingValues.INSTANCE: full width, a click handler that
         // receives both actions, then padding of 16 and 9.
         Combinable rowModifier = FocusUtils.paddingXY(CollectionFactory.dualClickable(Modifiers.fillWidth(base, 1.0F), secondaryAction, primaryAction, 231), 16.0F, 9.0F);
         // The 12-unit gap separates logo, text column and time text; the children are centred
         // vertically.
         RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacingSpec(12.0F, true, new Diagnostics((byte) 6)), ScreenStrings.CENTER_VERTICALLY, composer, 54);
         // This node sequence repeats for every layout in the file. The hash, locals and
         // materialized modifier are read before beginNode. A node is created while the composer
         // is inserting and reused otherwise, and then policy, locals, hash and modifier are
         // written in this order. The node stays open until its matching endGroup(true).
         int rowHash = Long.hashCode(composer.compoundHash);
         Owner2 rowLocals = composer.currentLocals();
         Combinable rowMaterialized = FieldUtils.materialize(composer, rowModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, rowPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, rowLocals);
         Integer rowHashValue = rowHash;
         RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, rowHashValue);
         RectUtils.commitHash(composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, rowMaterialized);
         // The 44-unit logo is the first child of the row, so it sits before the text column.
         ComposeUiComponents.logo(channel.logoUrl, channel.label, 44.0F, null, 0.0F, composer, 384);
         Combinable columnModifier = ModifierFactory.fillRemaining();
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacingSpec(2.0F, true, new Diagnostics((byte) 6)), ScreenStrings.START, composer, 6);
         int columnHash = Long.hashCode(composer.compoundHash);
         Owner2 columnLocals = composer.currentLocals();
         Combinable columnMaterialized = FieldUtils.materialize(composer, columnModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, columnPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, columnLocals);
         NodeUpdates.setHash(columnHash, composer, ScreenStrings.SET_KEY_HASH, composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, columnMaterialized);
         // The inner title row holds the channel label, the optional frequency tag and the
         // optional stream icon, 6 units apart.
         RowMeasurePolicy titleRowPolicy = RowPolicies.measurePolicy(new SpacingSpec(6.0F, true, new Diagnostics((byte) 6)), ScreenStrings.CENTER_VERTICALLY, composer, 54);
         int titleRowHash = Long.hashCode(composer.compoundHash);
         Owner2 titleRowLocals = composer.currentLocals();
         Combinable titleRowMaterialized = FieldUtils.materialize(composer, base);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, titleRowPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, titleRowLocals);
         NodeUpdates.setHash(titleRowHash, composer, ScreenStrings.SET_KEY_HASH, composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, titleRowMaterialized);
         TextStyle bodyStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).body;
         // The label gets a weight of 1.0 inside the title row, so it takes the free width and the
         // tag and icon keep their own size after it.
         TextBlock.text(channel.label, new WeightedFill(1.0F, false), 0L, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110588);
         String frequency = detail.frequency;
         // Each branch opens exactly one group, under its own key, so the single endGroup(false)
         // after the if/else always has a group to close and the composer can tell which branch
         // ran last time.
         if (frequency == null) {
            composer.beginGroup(-1818375113);
         } else {
            composer.beginGroup(-1818375112);
            ComposeUiComponents.tag(frequency, (Combinable)null, false, composer, 0, 6);
         }

         composer.endGroup(false);
         // The stream icon is drawn at 13 units with the accent tint only for streaming channels;
         // the other branch opens an empty group to keep the group count balanced.
         if (detail.streaming) {
            composer.beginGroup(-335750000);
            RectUtils.icon(IconResources.STREAM_ICON, (Combinable)null, 13.0F, TextColor.ACCENT, composer, 384, 18);
         } else {
            composer.beginGroup(-1818255824);
         }

         composer.endGroup(false);
         // This closes the title-row node opened above; the column node is still open.
         composer.endGroup(true);
         // A known programme gives a title line and a progress bar; with no programme the column
         // falls back to the channel description, and shows nothing further if that is null too.
         if (programme != null) {
            composer.beginGroup(1288936798);
            TextStyle smallStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).small;
            TextBlock.text(programme.title, (Combinable)null, TextColor.SECONDARY, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 2, false, 1, 0, smallStyle, composer, 0, 24960, 110586);
            long startMillis = programme.startMillis;
            long endMillis = programme.endMillis;
            // The fraction is elapsed time over duration, clamped to 0..1: start 1000, end 5000,
            // now 2000 gives 1000 / 4000 = 0.25; a now before start clamps to 0, and end <= start
            // yields 0 so a zero or negative duration is never divided by.
            ComposeUiComponents.progress(endMillis > startMillis ? IntMath.clamp((float)(nowMillis - startMillis) / (endMillis - startMillis), 0.0F, 1.0F) : 0.0F,
                    FocusUtils.paddingEdges(base, 0.0F, 3.0F, 0.0F, 0.0F, 13), 2.0F, 0L, composer, 432, 8);
            composer.endGroup(false);
         } else {
            composer.beginGroup(1289273954);
            String description = channel.description;
            // Nested inside the outer description group: the null case opens an empty group so
            // both cases close the same number of groups at the two endGroup(false) calls below.
            if (description == null) {
               composer.beginGroup(1289273953);
            } else {
               composer.beginGroup(1289273954);
               TextStyle smallStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).small;
               TextBlock.text(description, (Combinable)null, TextColor.MUTED, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 2, false, 1, 0, smallStyle, composer, 0, 24960, 110586);
            }

            composer.endGroup(false);
            composer.endGroup(false);
         }

         // This closes the text column; the remaining-time text that follows becomes the third
         // child of the outer row.
         composer.endGroup(true);
         if (programme != null) {
            composer.beginGroup(-351803551);
            // The remaining time is programme end minus the same nowMillis used for the progress
            // bar.
            String remaining = ComposeUiComponents.formatDuration(programme.endMillis - nowMillis);
            long textSize = LayoutUtils.textSize(11);
            FontWeights weight = FontWeights.REGULAR;
            FontFamilySpec family = FontFamilies.PRIMARY;
            // The style is built inline from text size 11 with the regular weight and primary font
            // family instead of being taken from the shared text styles.
            TextStyle timeStyle = new TextStyle(0L, textSize, weight, family, 0L, 0, 0L, 16777113);
            TextBlock.text(remaining, (Combinable)null, TextColor.MUTED, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
         } else {
            composer.beginGroup(-351691114);
         }

         composer.endGroup(false);
         composer.beginGroup(-351442122);
         composer.endGroup(false);
         // This closes the outermost row node and balances the beginNode made for rowModifier.
         composer.endGroup(true);
      } else {
         // When shouldRender declines, the previously emitted content for this group is kept as it
         // was.
         composer.skipGroup();
      }

      // A non-null scope means the composer can re-run this call by itself; the block keeps the
      // original arguments and the caller's changed value, not $dirty, for that re-run.
      SourceBuffer restartScope = composer.endRestart();
      if (restartScope != null) {
         restartScope.block = new NowPlayingUpdate(detail, primaryAction, secondaryAction, changed, (byte) 0);
      }
   }

   /**
    * Centred heading column: title, subtitle and an optional trailing content block placed 8 units
    * below them. Bit 8 of changed1 marks content as omitted, so its default is null.
    */
   public static final void titleSubtitleRow(String title, String subtitle, Combinable modifier, ComposableContent2 content, Scope3 composer, int changed, int changed1) {
      composer.startRestartGroup(-784674081);
      int $dirty0 = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16);
      // The modifier slot (bits 7-8) is filled with 384 without asking the composer; the layout
      // below builds its own modifier instead of using the modifier parameter.
      int $dirty = $dirty0 | 384;
      int contentDefault = changed1 & 8;
      ComposableContent2 trailing;
      // With content defaulted, 3456 = 384 + 3072 fills the content slot too, so the composer is
      // not asked about a value that will be replaced.
      if (contentDefault != 0) {
         $dirty = $dirty0 | 3456;
         trailing = content;
      } else if ((changed & 3072) == 0) {
         trailing = content;
         $dirty |= composer.changedInstance(content) ? 2048 : 1024;
      } else {
         trailing = content;
      }

      Combinable usedModifier;
      if (composer.shouldRender($dirty & 1, ($dirty & 1171) != 1170)) {
         // The default is resolved only inside the render branch; when skipped, trailing keeps the
         // passed value, which is what the restart block then receives.
         if (contentDefault != 0) {
            trailing = null;
         }

         PaddingValues base = PaddingValues.INSTANCE;
         // The column fills the width with 32 units of padding and centres its children
         // horizontally, 8 units apart.
         Combinable columnModifier = FocusUtils.paddingAll(Modifiers.fillWidth(base, 1.0F), 32.0F);
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacingSpec(8.0F, true, new Diagnostics((byte) 6)), ScreenStrings.CENTER_HORIZONTALLY, composer, 54);
         int columnHash = Long.hashCode(composer.compoundHash);
         Owner2 columnLocals = composer.currentLocals();
         Combinable columnMaterialized = FieldUtils.materialize(composer, columnModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, columnPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, columnLocals);
         Integer columnHashValue = columnHash;
         RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, columnHashValue);
         RectUtils.commitHash(composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, columnMaterialized);
         TextStyle headlineStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).headline;
         // $dirty & 14 passes title's own slot through as the first slot of the text call, so the
         // text knows whether its string changed.
         TextBlock.text(title, (Combinable)null, 0L, 0L, (FontWeights)null, 0L, new TextTransform(3), 0L, 0, false, 0, 0, headlineStyle, composer, $dirty & 14, 0, 130046);
         TextStyle subheadStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).subhead;
         // Shifting right by 3 moves subtitle's slot into slot 0: a changed subtitle sets 32, and
         // 32 >> 3 = 4 after masking with 14.
         TextBlock.text(subtitle, (Combinable)null, TextColor.SECONDARY, 0L, (FontWeights)null, 0L, new TextTransform(3), 0L, 0, false, 0, 0, subheadStyle, composer, $dirty >> 3 & 14, 0, 130042);
         // The spacer and the trailing content are emitted together only when content exists;
         // $dirty >> 9 & 14 moves the content slot (bits 10-11) into slot 0 for its render call.
         if (trailing != null) {
            composer.beginGroup(-507509309);
            Spacers.spacer(composer, Modifiers.height(base, 8.0F));
            trailing.render(composer, $dirty >> 9 & 14);
            composer.endGroup(false);
         } else {
            composer.beginGroup(-507438195);
            composer.endGroup(false);
         }

         composer.endGroup(true);
         // After rendering, the restart block receives the base modifier instead of the caller's
         // modifier; when skipped it receives the caller's modifier unchanged.
         usedModifier = base;
      } else {
         composer.skipGroup();
         usedModifier = modifier;
      }

      SourceBuffer restartScope = composer.endRestart();
      if (restartScope != null) {
         restartScope.block = new TitleSubtitleUpdate(title, subtitle, usedModifier, trailing, changed, changed1, (byte) 2);
      }
   }

   /**
    * Clickable programme card, 196 units wide: a header with logo and channel label, the programme
    * title, and, when a programme exists, a progress bar with start and end times.
    */
   public static final void programmeCard(ChannelDetail detail, ValueSupplier action, Scope3 composer, int changed) {
      Channel channel = detail.channel;
      composer.startRestartGroup(64138740);
      int $dirty = changed | (composer.changedInstance(detail) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16);
      // Mask 19 covers bit 0 and the low bits of the detail (2) and action (16) slots; it equals
      // 18 only when both report unchanged and bit 0 is clear.
      if (composer.shouldRender($dirty & 1, ($dirty & 19) != 18)) {
         long nowMillis = System.currentTimeMillis();
         Programme programme = detail.programme;
         PaddingValues base = PaddingValues.INSTANCE;
         // The modifier chain applies width 196, a corner radius of 14, the surface background and
         // the click handler, then 12 units of inner padding.
         Combinable cardModifier = FocusUtils.paddingAll(CollectionFactory.clickable(15, action, ComposeHelpers.background(ComposeHelpers.clip(Modifiers.width(base, 196.0F), DpFactory.rounded(14.0F)), TextColor.SURFACE, Dimens.RECTANGLE), null, false),
                 12.0F);
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacingSpec(8.0F, true, new Diagnostics((byte) 6)), ScreenStrings.START, composer, 6);
         int columnHash = Long.hashCode(composer.compoundHash);
         Owner2 columnLocals = composer.currentLocals();
         Combinable columnMaterialized = FieldUtils.materialize(composer, cardModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, columnPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, columnLocals);
         Integer columnHashValue = columnHash;
         RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, columnHashValue);
         RectUtils.commitHash(composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, columnMaterialized);
         RowMeasurePolicy headerPolicy = RowPolicies.measurePolicy(new SpacingSpec(8.0F, true, new Diagnostics((byte) 6)), ScreenStrings.CENTER_VERTICALLY, composer, 54);
         int headerHash = Long.hashCode(composer.compoundHash);
         Owner2 headerLocals = composer.currentLocals();
         Combinable headerMaterialized = FieldUtils.materialize(composer, base);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, headerPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, headerLocals);
         NodeUpdates.setHash(headerHash, composer, ScreenStrings.SET_KEY_HASH, composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, headerMaterialized);
         // The header row holds a 28-unit logo and the channel label, 8 units apart and centred
         // vertically.
         ComposeUiComponents.logo(channel.logoUrl, channel.label, 28.0F, null, 0.0F, composer, 384);
         TextStyle labelStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).label;
         TextBlock.text(channel.label, (Combinable)null, 0L, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110590);
         composer.endGroup(true);
         String programmeTitle;
         // A missing programme and a programme without a title both fall back to the localized
         // French/English text.
         if (programme == null || (programmeTitle = programme.title) == null) {
            programmeTitle = Localization.localized("Programme non communiqué", "No programme information");
         }

         TextStyle bodyStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).body;
         // The secondary color is used only when there is no programme at all; a programme with a
         // null title shows the fallback text in the primary color.
         TextBlock.text(programmeTitle, (Combinable)null, programme == null ? TextColor.SECONDARY : TextColor.PRIMARY, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
         if (programme != null) {
            long endMillis = programme.endMillis;
            long startMillis = programme.startMillis;
            // The progress bar and the time row share a single group, closed by the
            // endGroup(false) after the time-row node is closed.
            composer.beginGroup(2026760117);
            // Same clamped elapsed-over-duration fraction as the now-playing row; for example
            // start 0, end 3600000 and now 900000 give 0.25.
            ComposeUiComponents.progress(endMillis > startMillis ? IntMath.clamp((float)(nowMillis - startMillis) / (endMillis - startMillis), 0.0F, 1.0F) : 0.0F, (Combinable)null, 0.0F, 0L,
                    composer, 0, 14);
            // The time row uses the default start arrangement and top alignment, with no spacing
            // spec.
            RowMeasurePolicy timePolicy = RowPolicies.measurePolicy(UiHelpers.ROW_START, ScreenStrings.TOP, composer, 0);
            int timeHash = Long.hashCode(composer.compoundHash);
            Owner2 timeLocals = composer.currentLocals();
            Combinable timeMaterialized = FieldUtils.materialize(composer, base);
            composer.beginNode();
            if (composer.inserting) {
               composer.createNode(ModifierSpec.NODE_FACTORY);
            } else {
               composer.reuseNode();
            }

            RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, timePolicy);
            RectUtils.update(ScreenStrings.SET_LOCALS, composer, timeLocals);
            NodeUpdates.setHash(timeHash, composer, ScreenStrings.SET_KEY_HASH, composer);
            RectUtils.update(ScreenStrings.SET_MODIFIER, composer, timeMaterialized);
            String startText = ComposeUiComponents.formatClock(startMillis);
            TextStyle timeStyle = QualifierUtils.styleWithSize(LayoutUtils.textSize(11));
            long mutedColor = TextColor.MUTED;
            // The start clock gets weight 1.0, so it takes the free width and the end-time text
            // comes after it.
            TextBlock.text(startText, new WeightedFill(1.0F, true), mutedColor, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131064);
            // formatUntil is given both the end time and the same nowMillis used for the progress
            // bar.
            TextBlock.text(ComposeUiComponents.formatUntil(endMillis, nowMillis), (Combinable)null, mutedColor, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 0, false, 0, 0, QualifierUtils.styleWithSize(LayoutUtils.textSize(11)),
                    composer, 0, 0, 131066);
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.beginGroup(2027132024);
            composer.endGroup(false);
         }

         composer.endGroup(true);
      } else {
         composer.skipGroup();
      }

      SourceBuffer restartScope = composer.endRestart();
      if (restartScope != null) {
         // The restart block captures changed, detail and action so the card can be re-run with
         // the same inputs.
         restartScope.block = new LambdaDispatcher((byte) 23, changed, detail, action);
      }
   }

   /** {@link #highlightLabel(String, boolean, ValueSupplier, Scope3, int)} for a click action held as a plain kotlin Function0. */
   public static final void highlightLabel(String text, boolean active, kotlin.jvm.functions.Function0 action, Scope3 composer, int changed) {
      // Adapts the Function0 through Action.of and passes everything else through unchanged.
      highlightLabel(text, active, Action.of(action), composer, changed);
   }

   /**
    * Selectable text chip. Slots: text at bits 1-2, active at 4-5, action at 7-8; mask 147 equals
    * 146 only when all three report unchanged and bit 0 is clear.
    */
   public static final void highlightLabel(String text, boolean active, ValueSupplier action, Scope3 composer, int changed) {
      composer.startRestartGroup(1669650311);
      int $dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedBoolean(active) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
      if (composer.shouldRender($dirty & 1, ($dirty & 147) != 146)) {
         // The corner radius of 999 is far larger than the chip's height; the background is the
         // primary color when active and the surface color otherwise, with 14 and 8 units of
         // padding added after the click handler.
         Combinable chipModifier = FocusUtils.paddingXY(CollectionFactory.clickable(15, action, ComposeHelpers.background(ComposeHelpers.clip(PaddingValues.INSTANCE, DpFactory.rounded(999.0F)), active ? TextColor.PRIMARY : TextColor.SURFACE, Dimens.RECTANGLE), null, false), 14.0F, 8.0F);
         MeasurePolicy boxPolicy = BoxLayouts.policy(ScreenStrings.TOP_START, false);
         int boxHash = Long.hashCode(composer.compoundHash);
         Owner2 boxLocals = composer.currentLocals();
         Combinable boxMaterialized = FieldUtils.materialize(composer, chipModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, boxPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, boxLocals);
         Integer boxHashValue = boxHash;
         RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, boxHashValue);
         RectUtils.commitHash(composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, boxMaterialized);
         TextStyle labelStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).label;
         // The active state switches both text color (on-primary vs secondary) and weight (strong
         // vs regular), so the label stays readable against the primary background.
         TextBlock.text(text, (Combinable)null, active ? TextColor.ON_PRIMARY : TextColor.SECONDARY, 0L, active ? FontWeights.STRONG : FontWeights.REGULAR, 0L, (TextTransform)null, 0L, 0, false, 1, 0, labelStyle, composer, $dirty & 14,
                 24576, 114618);
         composer.endGroup(true);
      } else {
         composer.skipGroup();
      }

      SourceBuffer restartScope = composer.endRestart();
      if (restartScope != null) {
         restartScope.block = new HighlightLabelUpdate(text, active, action, changed, (byte) 0);
      }
   }

   /** toggleChip as LambdaDispatcher calls it, with the composer under its base type. */
   public static final void toggle(boolean checked, kotlin.jvm.functions.Function1 onToggle, Composer composer, int changed) {
      // The cast throws ClassCastException if the composer passed in is not a Scope3.
      toggleChip(checked, onToggle, (Scope3) composer, changed);
   }

   /**
    * Switch drawn as a 42x24 track with an 18-unit thumb. The composer is asked about checked and
    * onToggle only when the caller has not already filled those slots.
    */
   public static final void toggleChip(boolean checked, kotlin.jvm.functions.Function1 onToggle, Scope3 composer, int changed) {
      composer.startRestartGroup(-1944130539);
      int $dirty;
      if ((changed & 6) == 0) {
         $dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed;
      } else {
         $dirty = changed;
      }

      if ((changed & 48) == 0) {
         $dirty |= composer.changedInstance(onToggle) ? 32 : 16;
      }

      if (composer.shouldRender($dirty & 1, ($dirty & 19) != 18)) {
         PaddingValues base = PaddingValues.INSTANCE;
         Combinable trackModifier = ComposeHelpers.clip(Modifiers.size(base, 42.0F, 24.0F), DpFactory.rounded(999.0F));
         // Checked uses the accent color for the track and the default color for the border;
         // unchecked uses the surface-variant track and the outline border.
         long trackColor = checked ? TextColor.ACCENT : TextColor.SURFACE_VARIANT;
         Combinable borderedTrack = Borders.border(ComposeHelpers.background(trackModifier, trackColor, Dimens.RECTANGLE), 1.0F, checked ? ColorConstants.DEFAULT_COLOR : TextColor.OUTLINE, DpFactory.rounded(999.0F));
         // Rebuild the remembered click handler when either input changed
         boolean invalidate = ($dirty & 14) == 4 | ($dirty & 112) == 32;
         // The remembered handler is rebuilt when either input changed or when nothing has been
         // stored yet (EMPTY), so it never holds a stale checked value or callback.
         Object onClick = composer.rememberedValue();
         if (invalidate || onClick == CompositionEmpty.EMPTY) {
            onClick = new ToggleAction(onToggle, checked, (byte) 2);
            composer.updateRememberedValue(onClick);
         }

         // The 3-unit padding sits inside the clipped track: 24 - 2 * 3 = 18 matches the thumb
         // height, and 42 - 2 * 3 - 18 = 18 units is how far the thumb moves between its two
         // positions.
         Combinable chipModifier = FocusUtils.paddingAll(CollectionFactory.clickable(15, (ValueSupplier)onClick, borderedTrack, null, false), 3.0F);
         // The box alignment alone moves the thumb: centre-end when checked, centre-start
         // otherwise.
         MeasurePolicy boxPolicy = BoxLayouts.policy(checked ? ScreenStrings.CENTER_END : ScreenStrings.CENTER_START, false);
         int boxHash = Long.hashCode(composer.compoundHash);
         Owner2 boxLocals = composer.currentLocals();
         Combinable boxMaterialized = FieldUtils.materialize(composer, chipModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, boxPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, boxLocals);
         Integer boxHashValue = boxHash;
         RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, boxHashValue);
         RectUtils.commitHash(composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, boxMaterialized);
         // The thumb is an 18-unit circle, colored on-accent when checked and muted otherwise.
         BoxLayouts.box(ComposeHelpers.background(ComposeHelpers.clip(Modifiers.square(base, 18.0F), DpFactory.CIRCLE), checked ? TextColor.ON_ACCENT : TextColor.MUTED, Dimens.RECTANGLE), composer, 0);
         composer.endGroup(true);
      } else {
         composer.skipGroup();
      }

      SourceBuffer restartScope = composer.endRestart();
      if (restartScope != null) {
         restartScope.block = new ToggleChipUpdate(checked, onToggle, changed, (byte) 1);
      }
   }

   /**
    * Poster card 112 units wide: a 2:3 image or title placeholder, then an optional subtitle. 384
    * fills the cardWidth slot without asking the composer.
    */
   public static final void titledSection(String title, String previewUrl, float cardWidth, String subtitle, ValueSupplier action, Scope3 composer, int changed) {
      composer.startRestartGroup(-1588386445);
      int $dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(previewUrl) ? 32 : 16) | 384 | (composer.changed(subtitle) ? 2048 : 1024)
              | (composer.changedInstance(action) ? 16384 : 8192);
      // Mask 9363 covers bit 0 plus the low bits of the title, previewUrl, cardWidth, subtitle and
      // action slots; it equals 9362 only when every slot reports unchanged.
      if (composer.shouldRender($dirty & 1, ($dirty & 9363) != 9362)) {
         PaddingValues base = PaddingValues.INSTANCE;
         Combinable cardModifier = CollectionFactory.clickable(15, action, Modifiers.width(base, 112.0F), null, false);
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacingSpec(6.0F, true, new Diagnostics((byte) 6)), ScreenStrings.START, composer, 6);
         int columnHash = Long.hashCode(composer.compoundHash);
         Owner2 columnLocals = composer.currentLocals();
         Combinable columnMaterialized = FieldUtils.materialize(composer, cardModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, columnPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, columnLocals);
         Integer columnHashValue = columnHash;
         RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, columnHashValue);
         RectUtils.commitHash(composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, columnMaterialized);
         // Aspect ratio 0.6666667 is width over height, so the 112-unit card gives a poster about
         // 168 units tall.
         Combinable posterModifier = ComposeHelpers.background(ComposeHelpers.clip(ImageFactory.aspectRatio(Modifiers.fillWidth(base, 1.0F), 0.6666667F), DpFactory.rounded(10.0F)), TextColor.SURFACE, Dimens.RECTANGLE);
         MeasurePolicy posterPolicy = BoxLayouts.policy(ScreenStrings.CENTER, false);
         int posterHash = Long.hashCode(composer.compoundHash);
         Owner2 posterLocals = composer.currentLocals();
         Combinable posterMaterialized = FieldUtils.materialize(composer, posterModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, posterPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, posterLocals);
         NodeUpdates.setHash(posterHash, composer, ScreenStrings.SET_KEY_HASH, composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, posterMaterialized);
         if (previewUrl != null) {
            composer.beginGroup(1815418379);
            // $dirty >> 3 & 14 moves previewUrl's slot into slot 0, and $dirty << 3 & 112 moves
            // title's slot into slot 1 of the image call; a changed title (4) becomes 32.
            RemoteImage.show(previewUrl, title, Modifiers.FILL_SIZE, composer, $dirty >> 3 & 14 | 1573248 | $dirty << 3 & 112);
            composer.endGroup(false);
         } else {
            composer.beginGroup(1815552547);
            TextStyle labelStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).label;
            // Without an image, the title itself fills the poster box with 8 units of padding.
            TextBlock.text(title, FocusUtils.paddingAll(base, 8.0F), 0L, 0L, (FontWeights)null, 0L, new TextTransform(3), 0L, 0, false, 4, 0, labelStyle, composer, $dirty & 14 | 48,
                    24576, 113660);
            composer.endGroup(false);
         }

         composer.endGroup(true);
         // The subtitle line is emitted only when non-null; $dirty >> 9 & 14 moves its slot (bits
         // 10-11) into slot 0.
         if (subtitle != null) {
            composer.beginGroup(1843597406);
            TextStyle smallStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).small;
            TextBlock.text(subtitle, (Combinable)null, TextColor.MUTED, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 2, false, 1, 0, smallStyle, composer, $dirty >> 9 & 14, 24960, 110586);
         } else {
            composer.beginGroup(1843727141);
         }

         composer.endGroup(false);
         composer.endGroup(true);
         cardWidth = 112.0F;
      } else {
         composer.skipGroup();
      }

      SourceBuffer restartScope = composer.endRestart();
      if (restartScope != null) {
         // The restart block captures the arguments, including the cardWidth value as it stands at
         // this point.
         restartScope.block = new TitledSectionUpdate(title, previewUrl, cardWidth, subtitle, action, changed);
      }
   }

   /**
    * Clickable label button with an optional icon. Bits 2, 4 and 8 of changed1 mark modifier,
    * active and icon as omitted; their defaults are PaddingValues.INSTANCE, true and null.
    */
   public static final void iconLabel(String label, Combinable modifier, boolean active, TextStyle3 icon, ValueSupplier action, Scope3 composer, int changed, int changed1) {
      composer.startRestartGroup(-1870310723);
      int $dirty = changed;
      // Each slot is asked of the composer only when the caller left it empty; a defaulted
      // parameter fills both bits of its slot instead, e.g. 48 for modifier.
      if ((changed & 6) == 0) {
         $dirty = changed | (composer.changed(label) ? 4 : 2);
      }

      if ((changed1 & 2) != 0) {
         $dirty |= 48;
      } else if ((changed & 48) == 0) {
         $dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if ((changed1 & 4) != 0) {
         $dirty |= 384;
      } else if ((changed & 384) == 0) {
         $dirty |= composer.changedBoolean(active) ? 256 : 128;
      }

      if ((changed1 & 8) != 0) {
         $dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         $dirty |= composer.changed(icon) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         $dirty |= composer.changedInstance(action) ? 16384 : 8192;
      }

      // Mask 9363 spans the label, modifier, active, icon and action slots plus bit 0.
      if (composer.shouldRender($dirty & 1, ($dirty & 9363) != 9362)) {
         // Defaults are applied only on the render path; when skipped, the restart block receives
         // the values as they were passed.
         if ((changed1 & 2) != 0) {
            modifier = PaddingValues.INSTANCE;
         }

         if ((changed1 & 4) != 0) {
            active = true;
         }

         if ((changed1 & 8) != 0) {
            icon = null;
         }

         // The caller's modifier is clipped to a radius of 12 and given an accent background when
         // active or surface-variant otherwise, then made clickable with active passed through,
         // and padded by 18 and 13.
         Combinable rowModifier = FocusUtils.paddingXY(CollectionFactory.clickable(14, action, ComposeHelpers.background(ComposeHelpers.clip(modifier, DpFactory.rounded(12.0F)), active ? TextColor.ACCENT : TextColor.SURFACE_VARIANT, Dimens.RECTANGLE), null, active), 18.0F,
                 13.0F);
         RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacingSpec(8.0F, true, new Diagnostics((byte) 8)), ScreenStrings.CENTER_VERTICALLY, composer, 54);
         int rowHash = Long.hashCode(composer.compoundHash);
         Owner2 rowLocals = composer.currentLocals();
         Combinable rowMaterialized = FieldUtils.materialize(composer, rowModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, rowPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, rowLocals);
         Integer rowHashValue = rowHash;
         RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, rowHashValue);
         RectUtils.commitHash(composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, rowMaterialized);
         // Icon and label share one tint: on-accent when active, muted otherwise.
         if (icon != null) {
            composer.beginGroup(-717910753);
            RectUtils.icon(icon, (Combinable)null, 16.0F, active ? TextColor.ON_ACCENT : TextColor.MUTED, composer, 384, 18);
            composer.endGroup(false);
         } else {
            composer.beginGroup(-717910754);
            composer.endGroup(false);
         }

         TextStyle buttonStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).button;
         // $dirty & 14 passes label's slot to the text call.
         TextBlock.text(label, (Combinable)null, active ? TextColor.ON_ACCENT : TextColor.MUTED, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 0, false, 0, 0, buttonStyle, composer, $dirty & 14, 0, 131066);
         composer.endGroup(true);
      } else {
         composer.skipGroup();
      }

      SourceBuffer restartScope = composer.endRestart();
      if (restartScope != null) {
         // Both changed and changed1 are kept, so a re-run resolves the same defaults again.
         restartScope.block = new IconLabelUpdate(label, modifier, active, icon, action, changed, changed1);
      }
   }

   /**
    * Clickable header row with an optional icon, like iconLabel but without an active state. Bits
    * 2 and 4 of changed1 default modifier to PaddingValues.INSTANCE and icon to null.
    */
   public static final void iconHeader(String label, Combinable modifier, TextStyle3 icon, ValueSupplier action, Scope3 composer, int changed, int changed1) {
      composer.startRestartGroup(-534025005);
      int $dirty = changed;
      if ((changed & 6) == 0) {
         $dirty = changed | (composer.changed(label) ? 4 : 2);
      }

      if ((changed1 & 2) != 0) {
         $dirty |= 48;
      } else if ((changed & 48) == 0) {
         $dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if ((changed1 & 4) != 0) {
         $dirty |= 384;
      } else if ((changed & 384) == 0) {
         $dirty |= composer.changed(icon) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         $dirty |= composer.changedInstance(action) ? 2048 : 1024;
      }

      // Mask 1171 spans the label, modifier, icon and action slots; it equals 1170 only when all
      // four report unchanged.
      if (composer.shouldRender($dirty & 1, ($dirty & 1171) != 1170)) {
         if ((changed1 & 2) != 0) {
            modifier = PaddingValues.INSTANCE;
         }

         if ((changed1 & 4) != 0) {
            icon = null;
         }

         // The background is always surface variant, so there is no active styling here.
         Combinable rowModifier = FocusUtils.paddingXY(CollectionFactory.clickable(15, action, ComposeHelpers.background(ComposeHelpers.clip(modifier, DpFactory.rounded(12.0F)), TextColor.SURFACE_VARIANT, Dimens.RECTANGLE), null, false), 18.0F, 13.0F);
         RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacingSpec(8.0F, true, new Diagnostics((byte) 8)), ScreenStrings.CENTER_VERTICALLY, composer, 54);
         int rowHash = Long.hashCode(composer.compoundHash);
         Owner2 rowLocals = composer.currentLocals();
         Combinable rowMaterialized = FieldUtils.materialize(composer, rowModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, rowPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, rowLocals);
         Integer rowHashValue = rowHash;
         RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, rowHashValue);
         RectUtils.commitHash(composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, rowMaterialized);
         if (icon != null) {
            composer.beginGroup(-86986708);
            // A tint of 0L is passed for the icon, so unlike iconLabel no explicit color is set
            // here.
            RectUtils.icon(icon, (Combinable)null, 16.0F, 0L, composer, 384, 26);
            composer.endGroup(false);
         } else {
            composer.beginGroup(-86986709);
            composer.endGroup(false);
         }

         TextStyle buttonStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).button;
         // The label always uses the primary text color.
         TextBlock.text(label, (Combinable)null, TextColor.PRIMARY, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 0, false, 0, 0, buttonStyle, composer, $dirty & 14, 0, 131066);
         composer.endGroup(true);
      } else {
         composer.skipGroup();
      }

      SourceBuffer restartScope = composer.endRestart();
      if (restartScope != null) {
         restartScope.block = new ComposableDispatcher(label, modifier, icon, action, changed, changed1);
      }
   }

   /**
    * Segmented single-choice row: one equal-width clickable segment per item, with the segment
    * whose index equals selectedIndex highlighted. An out-of-range selectedIndex highlights none.
    */
   public static final void selectableList(List items, int selectedIndex, ValueCallback onSelect, Combinable modifier, Scope3 composer, int changed) {
      composer.startRestartGroup(1838948164);
      int $dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changedInt(selectedIndex) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
      if (composer.shouldRender($dirty & 1, ($dirty & 1171) != 1170)) {
         // The caller's modifier is clipped to a radius of 12, given the surface background and 3
         // units of inner padding around the segments.
         Combinable listModifier = FocusUtils.paddingAll(ComposeHelpers.background(ComposeHelpers.clip(modifier, DpFactory.rounded(12.0F)), TextColor.SURFACE, Dimens.RECTANGLE), 3.0F);
         RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(UiHelpers.ROW_START, ScreenStrings.TOP, composer, 0);
         int rowHash = Long.hashCode(composer.compoundHash);
         Owner2 rowLocals = composer.currentLocals();
         Combinable rowMaterialized = FieldUtils.materialize(composer, listModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, rowPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, rowLocals);
         RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, rowHash);
         RectUtils.commitHash(composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, rowMaterialized);
         // One group wraps the whole loop, so a change in item count stays inside it; it is closed
         // by the endGroup(false) after the loop.
         composer.beginGroup(178177745);
         Iterator iterator = items.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index only goes negative after int overflow; the loop then calls indexOverflow and
            // throws instead of continuing with a wrapped index.
            if (index < 0) {
               CollectionFactory.indexOverflow();
               throw null;
            }

            // Items are cast to String, so a list with any other element type fails here with
            // ClassCastException.
            String item = (String)next;
            boolean selected = index == selectedIndex;
            // Every segment gets weight 1.0, so the row width is split evenly; only the selected
            // one gets the surface-variant background.
            Combinable itemBackground = ComposeHelpers.background(ComposeHelpers.clip(new WeightedFill(1.0F, true), DpFactory.rounded(9.0F)), selected ? TextColor.SURFACE_VARIANT : ColorConstants.DEFAULT_COLOR, Dimens.RECTANGLE);
            // The handler is rebuilt when onSelect's slot holds only its changed bit (896 mask,
            // value 256) or when this segment's index changed. The | keeps changedInt called every
            // iteration, so the sequence of composer calls does not depend on the first test.
            boolean invalidate = ($dirty & 896) == 256 | composer.changedInt(index);
            Object onClick = composer.rememberedValue();
            if (invalidate || onClick == CompositionEmpty.EMPTY) {
               // Each handler binds onSelect to its own index, so clicking segment 2 reports 2.
               onClick = new SelectableItemAction(onSelect, index, (byte) 0);
               composer.updateRememberedValue(onClick);
            }

            Combinable itemModifier = FocusUtils.paddingXYDefaults(CollectionFactory.clickable(15, (ValueSupplier)onClick, itemBackground, null, false), 0.0F, 8.0F, 1);
            MeasurePolicy itemPolicy = BoxLayouts.policy(ScreenStrings.CENTER, false);
            int itemHash = Long.hashCode(composer.compoundHash);
            Owner2 itemLocals = composer.currentLocals();
            Combinable itemMaterialized = FieldUtils.materialize(composer, itemModifier);
            composer.beginNode();
            if (composer.inserting) {
               composer.createNode(ModifierSpec.NODE_FACTORY);
            } else {
               composer.reuseNode();
            }

            RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, itemPolicy);
            RectUtils.update(ScreenStrings.SET_LOCALS, composer, itemLocals);
            RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, itemHash);
            RectUtils.commitHash(composer);
            RectUtils.update(ScreenStrings.SET_MODIFIER, composer, itemMaterialized);
            TextStyle buttonStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).button;
            // The selected segment uses the primary text color and the others use muted.
            TextBlock.text(item, (Combinable)null, selected ? TextColor.PRIMARY : TextColor.MUTED, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 0, false, 0, 0, buttonStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
            index = nextIndex;
         }

         // This closes the loop group; the endGroup(true) that follows closes the row node.
         composer.endGroup(false);
         composer.endGroup(true);
      } else {
         composer.skipGroup();
      }

      SourceBuffer restartScope = composer.endRestart();
      if (restartScope != null) {
         // The restart block stores the list itself, so a re-run iterates whatever the list holds
         // at that time.
         restartScope.block = new ListUpdate(items, selectedIndex, onSelect, modifier, changed);
      }
   }

   /**
    * Full-width surface panel with a corner radius of 14 that stacks whatever content emits, with
    * the top arrangement and start alignment.
    */
   public static final void contentSlot(ComposableContent content, Scope3 composer, int changed) {
      composer.startRestartGroup(1501750596);
      // Only bit 0 and the first slot are looked at: (changed & 3) equals 2 only when bit 0 is
      // clear and the content slot reports unchanged.
      if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
         Combinable slotModifier = ComposeHelpers.background(ComposeHelpers.clip(FocusUtils.paddingXYDefaults(Modifiers.fillWidth(PaddingValues.INSTANCE, 1.0F), 16.0F, 0.0F, 2), DpFactory.rounded(14.0F)), TextColor.SURFACE, Dimens.RECTANGLE);
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(UiHelpers.COLUMN_TOP, ScreenStrings.START, composer, 0);
         int columnHash = Long.hashCode(composer.compoundHash);
         Owner2 columnLocals = composer.currentLocals();
         Combinable columnMaterialized = FieldUtils.materialize(composer, slotModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, columnPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, columnLocals);
         Integer columnHashValue = columnHash;
         RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, columnHashValue);
         RectUtils.commitHash(composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, columnMaterialized);
         // The content is rendered inside the open column node, so its children become the
         // column's children.
         content.render(composer, 6);
         composer.endGroup(true);
      } else {
         composer.skipGroup();
      }

      SourceBuffer restartScope = composer.endRestart();
      if (restartScope != null) {
         restartScope.block = new ContentRenderer(content, changed, (byte) 4);
      }
   }

   /**
    * List row: icon, title, optional subtitle, then trailing content, or an action arrow, or
    * nothing. changed1 bits 4, 8, 16 and 32 default subtitle, iconTint, trailingContent and
    * trailingAction.
    */
   public static final void imageCard(TextStyle3 icon, String title, String subtitle, long iconTint, ComposableContent2 trailingContent, ValueSupplier trailingAction, Scope3 composer, int changed, int changed1) {
      composer.startRestartGroup(302274132);
      int $dirty1 = (composer.changed(icon) ? 4 : 2) | changed;
      if ((changed & 48) == 0) {
         $dirty1 |= composer.changed(title) ? 32 : 16;
      }

      int subtitleDefault = changed1 & 4;
      String usedSubtitle;
      if (subtitleDefault != 0) {
         $dirty1 |= 384;
         usedSubtitle = subtitle;
      } else if ((changed & 384) == 0) {
         usedSubtitle = subtitle;
         $dirty1 |= composer.changed(subtitle) ? 256 : 128;
      } else {
         usedSubtitle = subtitle;
      }

      // With the tint defaulted (bit 8), the && skips the changedLong call and the slot gets 1024;
      // otherwise the composer reports 2048 or 1024.
      int $dirty2 = $dirty1 | ((changed1 & 8) == 0 && composer.changedLong(iconTint) ? 2048 : 1024);
      int contentDefault = changed1 & 16;
      ComposableContent2 usedContent;
      if (contentDefault != 0) {
         $dirty2 |= 24576;
         usedContent = trailingContent;
      } else if ((changed & 24576) == 0) {
         usedContent = trailingContent;
         $dirty2 |= composer.changedInstance(trailingContent) ? 16384 : 8192;
      } else {
         usedContent = trailingContent;
      }

      int actionDefault = changed1 & 32;
      int $dirty;
      ValueSupplier usedAction;
      if (actionDefault != 0) {
         $dirty = $dirty2 | 196608;
         usedAction = trailingAction;
      } else {
         usedAction = trailingAction;
         $dirty = $dirty2 | (composer.changedInstance(trailingAction) ? 131072 : 65536);
      }

      // Mask 74899 covers bit 0 and the low bits of all six parameter slots; it equals 74898 only
      // when every one reports unchanged.
      if (composer.shouldRender($dirty & 1, (74899 & $dirty) != 74898)) {
         // Defaults are resolved between beginDefaults and endDefaults, so this step is its own
         // group.
         composer.beginDefaults();
         // Defaults already resolved in an earlier pass are kept
         if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed values are kept.
            composer.skipGroup();
            if ((changed1 & 8) != 0) {
               // Clearing bits 10-12 (7168) removes the tint slot, so the icon call below gets no
               // change flags for a tint the caller never supplied.
               $dirty &= ~7168;
            }
         } else {
            // Omitted parameters receive their defaults: null subtitle, secondary tint, null
            // content and null action.
            if (subtitleDefault != 0) {
               usedSubtitle = null;
            }

            if ((changed1 & 8) != 0) {
               iconTint = TextColor.SECONDARY;
               $dirty &= ~7168;
            }

            if (contentDefault != 0) {
               usedContent = null;
            }

            if (actionDefault != 0) {
               usedAction = null;
            }
         }

         composer.endDefaults();
         Combinable base = PaddingValues.INSTANCE;
         // The row is clickable only when an action exists; otherwise the bare base modifier is
         // combined and the row has no click handler.
         Combinable rowModifier = FocusUtils.paddingXY(Modifiers.fillWidth(base, 1.0F).combine(usedAction != null ? CollectionFactory.clickable(15, usedAction, base, null, false) : base), 14.0F, 13.0F);
         RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacingSpec(12.0F, true, new Diagnostics((byte) 6)), ScreenStrings.CENTER_VERTICALLY, composer, 54);
         int rowHash = Long.hashCode(composer.compoundHash);
         Owner2 rowLocals = composer.currentLocals();
         Combinable rowMaterialized = FieldUtils.materialize(composer, rowModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, rowPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, rowLocals);
         Integer rowHashValue = rowHash;
         RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, rowHashValue);
         RectUtils.commitHash(composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, rowMaterialized);
         // $dirty & 14 forwards the icon's slot and $dirty & 7168 forwards the tint slot in place,
         // alongside a fixed 384 for the 18-unit size.
         RectUtils.icon(icon, (Combinable)null, 18.0F, iconTint, composer, $dirty & 14 | 384 | $dirty & 7168, 18);
         // The title column gets weight 1.0, so it takes the space between the icon and the
         // trailing element.
         WeightedFill textWeight = new WeightedFill(1.0F, true);
         ColumnMeasurePolicy textPolicy = ColumnPolicies.measurePolicy(UiHelpers.COLUMN_TOP, ScreenStrings.START, composer, 0);
         int textHash = Long.hashCode(composer.compoundHash);
         Owner2 textLocals = composer.currentLocals();
         Combinable textMaterialized = FieldUtils.materialize(composer, textWeight);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, textPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, textLocals);
         NodeUpdates.setHash(textHash, composer, ScreenStrings.SET_KEY_HASH, composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, textMaterialized);
         // $dirty >> 3 & 14 moves the title slot into slot 0 for the text call.
         TextBlock.text(title, (Combinable)null, 0L, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 0, false, 0, 0, ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).body, composer, $dirty >> 3 & 14, 0,
                 131070);
         if (usedSubtitle == null) {
            composer.beginGroup(1949614937);
            composer.endGroup(false);
         } else {
            composer.beginGroup(1949614938);
            TextStyle smallStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).small;
            TextBlock.text(usedSubtitle, (Combinable)null, TextColor.MUTED, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
            composer.endGroup(false);
         }

         composer.endGroup(true);
         // Content takes priority over the action arrow, and the arrow is drawn only for a
         // clickable row with no content; each case opens exactly one group.
         if (usedContent != null) {
            composer.beginGroup(1870806146);
            // $dirty >> 12 & 14 moves the content slot (bits 13-14) into slot 0 for the render
            // call.
            usedContent.render(composer, $dirty >> 12 & 14);
            composer.endGroup(false);
         } else if (usedAction != null) {
            composer.beginGroup(1870807548);
            RectUtils.icon(IconResources.ACTION_ICON, (Combinable)null, 14.0F, TextColor.MUTED, composer, 384, 18);
            composer.endGroup(false);
         } else {
            composer.beginGroup(-2134432886);
            composer.endGroup(false);
         }

         composer.endGroup(true);
      } else {
         composer.skipGroup();
      }

      SourceBuffer restartScope = composer.endRestart();
      if (restartScope != null) {
         // The restart block receives the resolved subtitle, content and action, together with
         // both masks.
         restartScope.block = new ContentWrapper(icon, title, usedSubtitle, iconTint, usedContent, usedAction, changed, changed1);
      }
   }

   /**
    * Thumbnail card: a 16:9 image or logo placeholder with an optional progress bar, then title
    * and subtitle. Defaults from changed1: width 200 (bit 16), null logoUrl (32) and null logoName
    * (64).
    */
   public static final void labeledCard(String title, String subtitle, String previewUrl, Float progress, float cardWidth, String logoUrl, String logoName, ValueSupplier action, Scope3 composer, int changed, int changed1) {
      composer.startRestartGroup(1931055135);
      int $dirty;
      if ((changed & 6) == 0) {
         $dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         $dirty = changed;
      }

      if ((changed & 48) == 0) {
         $dirty |= composer.changed(subtitle) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         $dirty |= composer.changed(previewUrl) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         $dirty |= composer.changed(progress) ? 2048 : 1024;
      }

      // A defaulted width fills its slot with both bits (24576) instead of asking changedFloat.
      int widthDefault = changed1 & 16;
      if (widthDefault != 0) {
         $dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         $dirty |= composer.changedFloat(cardWidth) ? 16384 : 8192;
      }

      int logoUrlDefault = changed1 & 32;
      String usedLogoUrl;
      if (logoUrlDefault != 0) {
         $dirty |= 196608;
         usedLogoUrl = logoUrl;
      } else if ((196608 & changed) == 0) {
         usedLogoUrl = logoUrl;
         $dirty |= composer.changed(logoUrl) ? 131072 : 65536;
      } else {
         usedLogoUrl = logoUrl;
      }

      int logoNameDefault = changed1 & 64;
      if (logoNameDefault != 0) {
         $dirty |= 1572864;
      } else if ((1572864 & changed) == 0) {
         $dirty |= composer.changed(logoName) ? 1048576 : 524288;
      }

      if ((12582912 & changed) == 0) {
         $dirty |= composer.changedInstance(action) ? 8388608 : 4194304;
      }

      String usedLogoName;
      // Mask 4793491 covers bit 0 and the low bit of all eight parameter slots; it equals 4793490
      // only when every one reports unchanged.
      if (composer.shouldRender($dirty & 1, (4793491 & $dirty) != 4793490)) {
         if (widthDefault != 0) {
            // The 200-unit default is applied only when rendering, and the restart block then
            // receives 200 as cardWidth.
            cardWidth = 200.0F;
         }

         if (logoUrlDefault != 0) {
            usedLogoUrl = null;
         }

         if (logoNameDefault != 0) {
            usedLogoName = null;
         } else {
            usedLogoName = logoName;
         }

         PaddingValues base = PaddingValues.INSTANCE;
         // The card's width comes from cardWidth, and the whole column is the click target.
         Combinable cardModifier = CollectionFactory.clickable(15, action, Modifiers.width(base, cardWidth), null, false);
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacingSpec(6.0F, true, new Diagnostics((byte) 6)), ScreenStrings.START, composer, 6);
         int columnHash = Long.hashCode(composer.compoundHash);
         Owner2 columnLocals = composer.currentLocals();
         Combinable columnMaterialized = FieldUtils.materialize(composer, cardModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, columnPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, columnLocals);
         Integer columnHashValue = columnHash;
         RectUtils.update(ScreenStrings.SET_KEY_HASH, composer, columnHashValue);
         RectUtils.commitHash(composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, columnMaterialized);
         // Aspect ratio 1.7777778 is 16:9, so at the default 200 width the thumbnail is 112.5
         // units tall.
         Combinable thumbModifier = ComposeHelpers.background(ComposeHelpers.clip(ImageFactory.aspectRatio(Modifiers.fillWidth(base, 1.0F), 1.7777778F), DpFactory.rounded(12.0F)), TextColor.SURFACE, Dimens.RECTANGLE);
         MeasurePolicy thumbPolicy = BoxLayouts.policy(ScreenStrings.TOP_START, false);
         int thumbHash = Long.hashCode(composer.compoundHash);
         Owner2 thumbLocals = composer.currentLocals();
         Combinable thumbMaterialized = FieldUtils.materialize(composer, thumbModifier);
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ModifierSpec.NODE_FACTORY);
         } else {
            composer.reuseNode();
         }

         RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, thumbPolicy);
         RectUtils.update(ScreenStrings.SET_LOCALS, composer, thumbLocals);
         NodeUpdates.setHash(thumbHash, composer, ScreenStrings.SET_KEY_HASH, composer);
         RectUtils.update(ScreenStrings.SET_MODIFIER, composer, thumbMaterialized);
         // An image wins over the logo placeholder, which needs a logo name; with neither, the
         // thumbnail stays the plain surface box.
         if (previewUrl != null) {
            composer.beginGroup(812922048);
            // $dirty >> 6 & 14 moves previewUrl's slot (bits 7-8) into slot 0 for the image call.
            RemoteImage.show(previewUrl, null, Modifiers.FILL_SIZE, composer, $dirty >> 6 & 14 | 1573296);
            composer.endGroup(false);
         } else if (usedLogoName != null) {
            composer.beginGroup(813063005);
            // Placeholder: gradient backdrop with the logo centred
            ColorConstants[] stops = new ColorConstants[2];
            // The two gradient stops go from the surface-variant color to the gradient-end color
            // and fill the whole thumbnail behind the logo.
            stops[0] = new ColorConstants(TextColor.SURFACE_VARIANT);
            stops[1] = new ColorConstants(TextColor.GRADIENT_END);
            List stopList = CollectionFactory.listOf(stops);
            Combinable placeholderModifier = ComposeHelpers.brushBackground(Modifiers.FILL_SIZE, new GradientBrush(stopList, null, 0L, 9187343241974906880L));
            MeasurePolicy placeholderPolicy = BoxLayouts.policy(ScreenStrings.CENTER, false);
            int placeholderHash = Long.hashCode(composer.compoundHash);
            Owner2 placeholderLocals = composer.currentLocals();
            Combinable placeholderMaterialized = FieldUtils.materialize(composer, placeholderModifier);
            composer.beginNode();
            if (composer.inserting) {
               composer.createNode(ModifierSpec.NODE_FACTORY);
            } else {
               composer.reuseNode();
            }

            RectUtils.update(ScreenStrings.SET_MEASURE_POLICY, composer, placeholderPolicy);
            RectUtils.update(ScreenStrings.SET_LOCALS, composer, placeholderLocals);
            NodeUpdates.setHash(placeholderHash, composer, ScreenStrings.SET_KEY_HASH, composer);
            RectUtils.update(ScreenStrings.SET_MODIFIER, composer, placeholderMaterialized);
            // Shifting by 15 moves logoUrl's slot (bits 16-17) into slot 0 and logoName's slot
            // (bits 19-20) into slot 1; for example, a changed logoName sets 1048576, which
            // becomes 32.
            int logoFlags = $dirty >> 15;
            ComposeUiComponents.logo(usedLogoUrl, usedLogoName, 56.0F, null, 0.0F, composer, logoFlags & 14 | 384 | logoFlags & 112);
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.beginGroup(813310943);
            composer.endGroup(false);
         }

         // The progress bar is aligned to the bottom centre of the thumbnail box, with 8 and 7
         // units of padding; $dirty >> 9 & 14 forwards progress's slot.
         if (progress != null) {
            composer.beginGroup(813349786);
            // Unboxing is safe here because this branch runs only for a non-null Float.
            float progressValue = progress;
            ComposeUiComponents.progress(progressValue, FocusUtils.paddingXY(BoxScopes.INSTANCE.align(base, ScreenStrings.BOTTOM_CENTER), 8.0F, 7.0F), 0.0F, 0L, composer, $dirty >> 9 & 14, 12);
            composer.endGroup(false);
         } else {
            composer.beginGroup(813477599);
            composer.endGroup(false);
         }

         composer.endGroup(true);
         // The title is placed under the thumbnail box, which is closed just above, and uses the
         // button text style.
         TextBlock.text(title, (Combinable)null, 0L, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 2, false, 1, 0, ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).button, composer, $dirty & 14, 24960, 110590);
         composer.beginGroup(-32781263);
         TextStyle smallStyle = ((TextColors) composer.consume(ColorsKeys.TEXT_STYLES)).small;
         TextBlock.text(subtitle, (Combinable)null, TextColor.MUTED, 0L, (FontWeights)null, 0L, (TextTransform)null, 0L, 2, false, 1, 0, smallStyle, composer, $dirty >> 3 & 14, 24960, 110586);
         composer.endGroup(false);
         composer.endGroup(true);
      } else {
         composer.skipGroup();
         // On the skip path the logo name is passed on unchanged, so the restart block sees the
         // same value it was given.
         usedLogoName = logoName;
      }

      SourceBuffer restartScope = composer.endRestart();
      if (restartScope != null) {
         restartScope.block = new LabeledCardUpdate(title, subtitle, previewUrl, progress, cardWidth, usedLogoUrl, usedLogoName, action, changed, changed1);
      }
   }

   /**
    * Adds one lazily composed rail item to scope: the item is keyed by its label and its content
    * is wrapped in a restartable ComposableContent.
    */
   public static final void showRailItem(ObservedState scope, String label, String active, ValueSupplier selector, ComposeFunction content) {
      // String.concat throws NullPointerException for a null label, and two items with the same
      // label get the same key.
      String key = "rail-".concat(label);
      RailItemContent itemContent = new RailItemContent(content, label, active, selector, (byte) 3);
      // The wrapper is built with a fixed key and true; the item key and a trailing 2 are passed
      // to ObservedState.addItem along with it.
      ObservedState.addItem(scope, key, new ComposableContent(-1274062917, true, itemContent), 2);
   }
}
