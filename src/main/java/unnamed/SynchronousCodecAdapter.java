package unnamed;

import android.media.MediaCodec;

/** A codec used from one thread: the adapter owns it and releases it. */
public final class SynchronousCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;
    public final CodecExtras extras;

    public SynchronousCodecAdapter(MediaCodec codec, CodecExtras extras) {
        this.codec = codec;
        this.extras = extras;
    }

    @Override
    public void release() {
        codec.release();
    }
}
