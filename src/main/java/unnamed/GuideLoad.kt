package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The guide page's effect (HomeContentBlock.guidePage): the channels of the visible categories, each with the
 * slots of its row from [from] to [to] (TimelineSegmentsContent's segments): its programmes from the stored guide,
 * cut to the window, and an empty slot where the guide has none; into [rows] as (channel, segments) pairs (kotlin.Pair).
 */
class GuideLoad(
    private val viewModel: MainViewModel,
    private val from: Long,
    private val to: Long,
    private val rows: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        rows.setValue(viewModel.repository.channelsFor(AllChannels).map { channel ->
            val epgId = channel.epgId
            // A programme begun before the window shows from its start: those of the day before are read too.
            val programmes = if (epgId == null) emptyList() else viewModel.repository.programmes(epgId, from - 86_400_000L, to)
            val segments = ArrayList<TimelineSegment>()
            var at = from
            for (programme in programmes) {
                if (programme.end <= at) continue
                if (programme.start > at) segments.add(TimelineSegment(null, at, programme.start))
                val end = minOf(programme.end, to)
                segments.add(TimelineSegment(programme, maxOf(programme.start, at), end))
                at = end
                if (at >= to) break
            }
            if (at < to) segments.add(TimelineSegment(null, at, to))
            kotlin.Pair(channel, segments)
        })
    }
}
