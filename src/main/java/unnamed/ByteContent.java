package unnamed;

/** A request body held as bytes, with its content type or null (Ktor's ByteArrayContent). */
public final class ByteContent {
    public final byte[] bytes;
    public final String contentType;

    public ByteContent(byte[] bytes, String contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }
}
