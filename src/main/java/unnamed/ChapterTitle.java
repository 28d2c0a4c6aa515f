package unnamed;

/** The title of a chapter; equal titles have equal text. */
public final class ChapterTitle {
    public final String text;

    public ChapterTitle(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChapterTitle && text.equals(((ChapterTitle) other).text);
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
