package unnamed;

/** Text as a text field edits it (Compose's AnnotatedString; its style ranges are not kept here). */
public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    /** Text with its style ranges (a pasted clip's); the ranges are dropped. */
    public AnnotatedString(java.util.List<?> annotations, String text) {
        this(text);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && ((AnnotatedString) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
