package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import okio.ByteString;
import okio.Options;

/** OkHttp helpers: the client's name in task names, and timeout checking. */
public final class HttpUtil {
    /** The client's name as OkHttp gives it in its task names. */
    public static final String clientName = "OkHttp";

    private HttpUtil() {
    }

    /**
     * A timeout in seconds as the milliseconds a client takes (OkHttp checkDuration): not negative,
     * not too large, and not rounding a positive timeout down to 0.
     */
    public static int checkDuration(long seconds) {
        if (seconds < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && seconds > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }

    /**
     * Skips a byte order mark at the start of the body and returns the charset it names, or the
     * given charset when there is none (OkHttp readBomAsCharset).
     */
    public static Charset readBomAsCharset(BodySource body, Charset defaultCharset) throws IOException {
        switch (body.source.select(UNICODE_BOMS)) {
            case 0: return StandardCharsets.UTF_8;
            case 1: return StandardCharsets.UTF_16BE;
            case 2: return Charset.forName("UTF-32LE");
            case 3: return StandardCharsets.UTF_16LE;
            case 4: return Charset.forName("UTF-32BE");
            default: return defaultCharset;
        }
    }

    /** UTF-8, UTF-16BE, UTF-32LE, UTF-16LE and UTF-32BE marks; UTF-32LE is tried before UTF-16LE, its prefix. */
    private static final Options UNICODE_BOMS = Options.of(ByteString.decodeHex("efbbbf"), ByteString.decodeHex("feff"),
            ByteString.decodeHex("fffe0000"), ByteString.decodeHex("fffe"), ByteString.decodeHex("0000feff"));
}
