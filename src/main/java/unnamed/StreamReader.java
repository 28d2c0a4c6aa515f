package unnamed;

/**
 * Reads the packets of one logical Ogg stream (media3's ogg StreamReader): first the header
 * packets, which a subclass turns into the track format, then the payload. A reset with header
 * data starts again from the headers; one without keeps the headers and skips them.
 */
public abstract class StreamReader {
    public static final int STATE_READ_HEADERS = 0;
    public static final int STATE_SKIP_HEADERS = 1;

    public SetupData setupData = new SetupData();
    public int state;
    public long payloadStartPosition;
    public long targetGranule = -1;
    public long currentGranule;

    public void reset(boolean headerData) {
        if (headerData) {
            setupData = new SetupData();
            payloadStartPosition = 0;
            state = STATE_READ_HEADERS;
        } else {
            state = STATE_SKIP_HEADERS;
        }
        targetGranule = -1;
        currentGranule = 0;
    }

    /**
     * Reads one header packet at the given stream position into setupData; true asks for more
     * header packets, false ends the headers.
     */
    public abstract boolean readHeaders(BufferReader packet, long position, SetupData setupData);
}
