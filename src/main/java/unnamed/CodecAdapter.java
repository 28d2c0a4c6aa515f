package unnamed;

/** A configured, started codec; release frees it. */
public interface CodecAdapter {
    void release();
}
