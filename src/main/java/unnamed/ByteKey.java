package unnamed;

import java.util.Arrays;

/**
 * Certificate bytes as a key: the identity is the first 25 bytes given to the constructor, and
 * two keys are equal when their full data is equal.
 */
public abstract class ByteKey {
    public final int hash;

    protected ByteKey(byte[] identity) {
        this.hash = Arrays.hashCode(identity);
    }

    public abstract byte[] getData();

    /** A request body of the text in UTF-8 with the given content type (OkHttp RequestBody.create). */
    public static RequestPayload create(String text, ApiCompanion type) {
        return new RequestPayload(okhttp3.RequestBody.create(text, type == null ? null : okhttp3.MediaType.get(type.toString())));
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteKey && ((ByteKey) other).hash == hash && Arrays.equals(((ByteKey) other).getData(), getData());
    }
}
