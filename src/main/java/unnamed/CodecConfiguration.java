package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/** What a codec is configured with: which codec, the format, the output surface and crypto. */
public final class CodecConfiguration {
    public final CodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;
    public final CodecExtras codecExtras;

    public CodecConfiguration(CodecInfo codecInfo, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto, CodecExtras codecExtras) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.codecExtras = codecExtras;
    }
}
