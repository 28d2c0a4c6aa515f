package unnamed;

import java.util.ArrayList;

/**
 * Builds an annotated text (AnnotatedString.Builder): text is appended to {@link #text}; a style
 * range opened at the current length goes on {@link #styles} and {@link #stack}, and pop closes
 * it at the length reached then.
 */
public final class TextBuilder {
    public final StringBuilder text = new StringBuilder(16);
    public final ArrayList styles = new ArrayList();
    public final ArrayList stack = new ArrayList();

    /** Closes every range still open from stack position index on, at the current text length. */
    public void pop(int index) {
        if (index >= stack.size()) {
            throw new IllegalStateException(index + " should be less than " + stack.size());
        }
        while (stack.size() > index) {
            StyleRange range = (StyleRange) stack.remove(stack.size() - 1);
            range.end = text.length();
        }
    }

    /** The text with its ranges; a range still open ends at the end of the text. */
    public AnnotatedText toAnnotated() {
        ArrayList ranges = new ArrayList(styles.size());
        for (Object range : styles) {
            ranges.add(((StyleRange) range).toRange(text.length()));
        }
        return new AnnotatedText(text.toString(), ranges);
    }
}
