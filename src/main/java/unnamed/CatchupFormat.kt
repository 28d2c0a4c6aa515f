package unnamed

import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Catch-up URL templates ({@link TemplateFormatter}) under the view model's names. */
object CatchupFormat {
    /** The Xtream timeshift start, "2024-03-01:20-45". */
    @JvmField val timeshiftFormatter: DateTimeFormatter = TemplateFormatter.timestampFormatter

    @JvmStatic
    fun expand(template: String, start: Long, end: Long, now: Long, zone: ZoneId): String =
        TemplateFormatter.formatTemplate(template, start, end, now, zone)
}
