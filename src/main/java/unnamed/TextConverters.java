package unnamed;

import android.view.inputmethod.ExtractedText;

/** Converts an editor's value for the input method. */
public final class TextConverters {
    private TextConverters() {
    }

    /**
     * The whole text as extracted text for the input method, with the selection; flagged single
     * line when the text holds no line break.
     */
    public static ExtractedText toExtractedText(TextFieldValue value) {
        ExtractedText extracted = new ExtractedText();
        String text = value.annotatedString.text;
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialStartOffset = -1;
        extracted.partialEndOffset = text.length();
        int start = TextRange.startOf(value.selection);
        int end = TextRange.endOf(value.selection);
        extracted.selectionStart = Math.min(start, end);
        extracted.selectionEnd = Math.max(start, end);
        extracted.flags = text.indexOf('\n') < 0 ? ExtractedText.FLAG_SINGLE_LINE : 0;
        return extracted;
    }
}
