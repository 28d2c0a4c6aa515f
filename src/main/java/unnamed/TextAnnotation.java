package unnamed;

/** A style that can be laid over a range of text (SpanStyle). */
public interface TextAnnotation {
}
