package unnamed

import android.content.Context

/** The app's settings ({@link PreferencesStore}) under the premium and player code's name. */
open class PrefsStore(context: Context) : PreferencesStore(context) {
    private val push = PushCategoryPreferences(context)

    /** The push categories chosen ({@link PushCategoryPreferences#getPushCategories}, with its defaults). */
    @Suppress("UNCHECKED_CAST")
    fun categories(): Set<String> = push.pushCategories as Set<String>
}
