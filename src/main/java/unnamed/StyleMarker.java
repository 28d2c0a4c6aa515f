package unnamed;

/** A style or annotation a span of text can carry (ParagraphStyle, UrlAnnotation). */
public interface StyleMarker {
}
