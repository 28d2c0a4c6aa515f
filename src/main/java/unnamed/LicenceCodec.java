package unnamed;

import java.util.Base64;

/** How licence tokens are encoded: their parts are URL-safe Base64. */
public final class LicenceCodec {
    public static final Base64.Decoder DECODER = Base64.getUrlDecoder();

    private LicenceCodec() {
    }
}
