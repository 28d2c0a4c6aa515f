/*
 * Draws a row of timeline cells, one per segment, each weighted by its share of the start-to-end
 * span. It then draws a 2-wide highlight bar at the current position when that position lies
 * inside the range. For each segment it derives current, past and marked status from the segment's
 * programme and position, and attaches focus modifiers to the first and last cells. It also
 * remembers the key, label, long-press and open actions, which are rebuilt only when their inputs
 * change.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Set;

public final class TimelineSegmentsContent implements FloatCallbackFunction {
	public final long endTime;
	public final long startTime;
	public final long position;
	public final ArrayList segments;
	/**
	 * Holds keys built by keyWithTime from a programme start and channel id; a programme whose key
	 * is present is shown as marked.
	 */
	public final Set keys;
	public final MainViewModel store;
	public final ChannelDetail labelConfig;
	/**
	 * baseModifier and the optional startModifier go on the first cell, and endModifier on the
	 * last.
	 */
	public final FocusRequesterTarget baseModifier;
	public final FocusRequesterTarget endModifier;
	public final FocusRequesterTarget startModifier;
	public final UnaryFunction onSegmentClick;
	public final UnaryFunction onLabelClick;
	public final Action onSegmentDrag;

	public TimelineSegmentsContent(long endTime, long startTime, long position, ArrayList list, Set set, MainViewModel activityMenu, ChannelDetail channelDetail, FocusRequesterTarget focusRequesterTarget, FocusRequesterTarget focusRequesterTarget2, FocusRequesterTarget focusRequesterTarget3, UnaryFunction segmentClick, UnaryFunction labelClick, Action action) {
		this.endTime = endTime;
		this.startTime = startTime;
		this.position = position;
		this.segments = list;
		this.keys = set;
		this.store = activityMenu;
		this.labelConfig = channelDetail;
		this.baseModifier = focusRequesterTarget;
		this.endModifier = focusRequesterTarget2;
		this.startModifier = focusRequesterTarget3;
		this.onSegmentClick = segmentClick;
		this.onLabelClick = labelClick;
		this.onSegmentDrag = action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		DrawScope scope = (DrawScope) obj;
		Composer composer = (Composer) obj2;
		int flags = (Integer) obj3;
		// When the caller has not stated whether scope changed (bits 1-2 are clear), that is
		// checked here and recorded as 4 if changed or 2 if not.
		if ((flags & 6) == 0) {
			flags |= composer.changed(scope) ? 4 : 2;
		}
		if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
			long end = this.endTime;
			long start = this.startTime;
			// If end equals start, the span is 0 and each weight becomes infinite or NaN: infinity
			// is clamped to Float.MAX_VALUE, and NaN fails the positive check.
			float span = end - start;
			FillModifier fillModifier = Modifiers.fillMaxSize;
			RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new ErrorKt((byte) 6)), ScreenStrings.rowAlignment, composer, 6);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			Modifier rowModifier = FieldUtils.materialize(composer, fillModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(NodeFactories.layoutNode);
			} else {
				composer.useNode();
			}
			RectUtils.set(ScreenStrings.setMeasurePolicy, composer, measurePolicy);
			RectUtils.set(ScreenStrings.setLocalMap, composer, localMap);
			Integer keyHashValue = keyHash;
			RectUtils.set(ScreenStrings.setKeyHash, composer, keyHashValue);
			RectUtils.commit(composer);
			RectUtils.set(ScreenStrings.setModifier, composer, rowModifier);
			composer.startReplaceGroup(-73803485);
			long now = this.position;
			int index = 0;
			for (Object item : this.segments) {
				int nextIndex = index + 1;
				// Guards the running index against int overflow before it is used.
				if (index < 0) {
					ResultChecks.throwIndexOverflow();
					throw null;
				}
				TimelineSegment segment = (TimelineSegment) item;
				Programme programme = segment.programme;
				// A segment is current when start <= now < end and past when end <= now. A null
				// programme is neither, is unmarked, and gets an empty title, no start label and
				// progress 0.
				boolean isCurrent = programme != null && programme.start <= now && now < programme.end;
				boolean isPast = programme != null && programme.end <= now;
				MainViewModel activityMenu = this.store;
				ChannelDetail channelDetail = this.labelConfig;
				boolean isMarked = programme != null && this.keys.contains(MainViewModel.keyWithTime(programme.start, channelDetail.channel.id));
				boolean isFirst = index == 0;
				boolean isLast = index == this.segments.size() - 1;
				// The weight is the segment's share of the span, for example 30 of 120 gives 0.25.
				// It is raised to at least 0.001, so zero-length or reversed segments still get a
				// sliver.
				float weight = (segment.endValue - segment.startValue) / span;
				if (weight < 0.001F) {
					weight = 0.001F;
				}
				if (!(weight > 0.0d)) {
					Log.throwIllegalArgument("invalid weight; must be greater than zero");
				}
				if (weight > Float.MAX_VALUE) {
					weight = Float.MAX_VALUE;
				}
				Modifier itemModifier = Modifiers.fillMaxHeight(new WeightSpec(weight, true), 1.0F);
				if (isFirst) {
					itemModifier = ComposeHelpers2.then(itemModifier, this.baseModifier);
				}
				if (isLast) {
					itemModifier = ComposeHelpers2.then(itemModifier, this.endModifier);
				}
				if (isFirst && this.startModifier != null) {
					itemModifier = ComposeHelpers2.then(itemModifier, this.startModifier);
				}
				String title;
				if (programme == null || (title = programme.title) == null) {
					title = "";
				}
				String startLabel = programme != null ? Icon2.formatTime(programme.start) : null;
				// Only a current programme with positive length shows progress. For example, start
				// 100, end 200 and now 150 give 0.5, clamped to 0..1.
				float progress = isCurrent && programme.end > programme.start ? MathUtils.coerceIn((float) (now - programme.start) / (programme.end - programme.start), 0.0F, 1.0F) : 0.0F;
				boolean lastChanged = composer.changed(isLast);
				UnaryFunction segmentClick = this.onSegmentClick;
				// Each remembered action is rebuilt only when one of its inputs changes or nothing
				// is remembered yet (EMPTY). The | operator keeps every changed check running in
				// the same order.
				boolean clickChanged = lastChanged | composer.changed(segmentClick) | composer.changed(isFirst) | composer.changedInstance(segment) | composer.changed(now);
				Object clickAction = composer.rememberedValue();
				EmptyState empty = ComposerDefaults.EMPTY;
				if (clickChanged || clickAction == empty) {
					clickAction = new SegmentClickAction(isLast, segmentClick, isFirst, segment, now);
					composer.updateRememberedValue(clickAction);
				}
				// The remembered click action is attached as the cell's key-event handler.
				Modifier clickModifier = KeyInput.onKeyEvent(itemModifier, (UnaryFunction) clickAction);
				boolean programmeChanged = composer.changedInstance(programme);
				UnaryFunction labelClick = this.onLabelClick;
				boolean labelChanged = programmeChanged | composer.changed(labelClick) | composer.changedInstance(channelDetail);
				Object labelAction = composer.rememberedValue();
				if (labelChanged || labelAction == empty) {
					labelAction = new UiActionTask(programme, labelClick, channelDetail, (byte) 25);
					composer.updateRememberedValue(labelAction);
				}
				Action labelCallback = (Action) labelAction;
				boolean currentChanged = composer.changed(isCurrent) | composer.changedInstance(activityMenu) | composer.changedInstance(channelDetail) | composer.changedInstance(programme) | composer.changed(now);
				Action segmentDrag = this.onSegmentDrag;
				boolean dragChanged = currentChanged | composer.changed(segmentDrag);
				Object dragAction = composer.rememberedValue();
				if (dragChanged || dragAction == empty) {
					dragAction = new SegmentLongPressAction(isCurrent, activityMenu, channelDetail, programme, now, segmentDrag);
					composer.updateRememberedValue(dragAction);
				}
				Action dragCallback = (Action) dragAction;
				boolean saveChanged = composer.changed(isPast) | composer.changedInstance(activityMenu) | composer.changedInstance(channelDetail) | composer.changedInstance(programme) | composer.changed(now) | composer.changed(isCurrent) | composer.changed(segmentDrag);
				Object saveAction = composer.rememberedValue();
				if (saveChanged || saveAction == empty) {
					saveAction = new SegmentOpenAction(isPast, activityMenu, channelDetail, programme, now, isCurrent, segmentDrag);
					composer.updateRememberedValue(saveAction);
				}
				ScheduleAction.segmentCell(title, startLabel, isCurrent, isPast, isMarked, progress, clickModifier, labelCallback, dragCallback, (Action) saveAction, composer, 0);
				index = nextIndex;
			}
			// Closes the per-segment replace group, then the row node.
			composer.end(false);
			composer.end(true);
			// Marker line at the current position when it falls inside the visible range
			if (start <= now && now < end) {
				composer.startReplaceGroup(899464063);
				// The highlight bar is offset by now's fraction of the span times the available
				// width. For example, start 0, end 3600, now 900 and width 400 give 100.
				float offset = (now - start) / span * scope.maxWidth();
				Alignment.box(Backgrounds.background(Modifiers.fillMaxHeight(Modifiers.width(LayoutDefaults.offsetX(PaddingValues.EMPTY, offset), 2.0F), 1.0F), TextColor.highlight, Dimens.indicatorShape), composer, 0);
				composer.end(false);
			} else {
				composer.startReplaceGroup(899613979);
				composer.end(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
