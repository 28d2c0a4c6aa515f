package unnamed

/** French or English text by the device language ([Localization.localized]), as Kotlin callers name it. */
fun localized(french: String, english: String): String = Localization.localized(french, english)
