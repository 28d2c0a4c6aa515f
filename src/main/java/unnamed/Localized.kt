package unnamed

/** French or English text by the device language ([Localization.localized]), as Kotlin callers name it. */
fun localized(french: String, english: String): String = Localization.localized(french, english)

/** This French text, or [english] by the device language, as the source loader writes it. */
@JvmName("localizedText")
fun String.localized(english: String): String = Localization.localized(this, english)
