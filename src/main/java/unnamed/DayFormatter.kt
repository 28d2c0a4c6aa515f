package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A day as the guide shows it: today, yesterday, or weekday and date ("lun. 3 mars" / "Mon 3 Mar"). */
object DayFormatter {
    @JvmStatic
    fun format(time: Long): String {
        val zone = ZoneId.systemDefault()
        val day = Instant.ofEpochMilli(time).atZone(zone).toLocalDate()
        val today = LocalDate.now(zone)
        return when (day) {
            today -> Localization.pick("Aujourd'hui", "Today")
            today.minusDays(1) -> Localization.pick("Hier", "Yesterday")
            else -> {
                val locale = if (Languages.current == AppLanguage.FRENCH) Locale.FRENCH else Locale.ENGLISH
                day.format(DateTimeFormatter.ofPattern("EEE d MMM", locale))
            }
        }
    }
}
