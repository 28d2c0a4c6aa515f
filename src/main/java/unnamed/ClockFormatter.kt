package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** A time of day as "21:00", in the device's zone. */
object ClockFormatter {
    private val pattern: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    @JvmStatic
    fun format(time: Long): String = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).format(pattern)
}
