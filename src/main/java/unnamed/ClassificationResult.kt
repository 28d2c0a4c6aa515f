package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

/** What the text classifier found for a selection of a text: its classification and action icons. */
data class ClassificationResult(
    val text: CharSequence,
    val selection: Long,
    val classification: TextClassification,
    val actions: List<Drawable?>,
)
