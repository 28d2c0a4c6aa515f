package unnamed;

/** Android-only paragraph settings as a paragraph style holds them (PlatformParagraphStyle is the one kind). */
public interface PlatformStyleSpec {
}
