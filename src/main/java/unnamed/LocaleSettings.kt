package unnamed

import java.util.Locale

/** An ordered list of locales, most preferred first. */
class LocaleSettings(val localeList: List<Entry>) {
    /** One locale of the list. */
    class Entry(val locale: Locale)
}
