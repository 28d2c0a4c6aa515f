package unnamed;

/** HTTP/2 frame reading helpers (OkHttp Http2Reader). */
public final class Http2Util {
    private Http2Util() {
    }

    /** A frame's 24-bit payload length, big-endian. */
    public static int readLength(BufferedSource source) {
        return (source.readByte() & 0xff) << 16 | (source.readByte() & 0xff) << 8 | (source.readByte() & 0xff);
    }

    /** Throws a checked exception where none is declared, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
