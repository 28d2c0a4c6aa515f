package unnamed;

/** An HTTP/2 error code sent when a stream is reset (OkHttp ErrorCode). */
public enum StreamErrorCode {
    CANCEL(8);

    public final int httpCode;

    StreamErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
