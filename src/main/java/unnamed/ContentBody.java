package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A ByteContent as the OkHttp request body that sends its bytes with its content type. */
public final class ContentBody extends RequestPayload {
    public ContentBody(ByteContent content) {
        super(RequestBody.create(content.bytes,
                content.contentType == null ? null : MediaType.parse(content.contentType)));
    }
}
