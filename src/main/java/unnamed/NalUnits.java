package unnamed;

import androidx.media3.container.NalUnitUtil;

/** NAL unit constants: the four-byte Annex B start code. */
public final class NalUnits {
    public static final byte[] startCode = NalUnitUtil.NAL_START_CODE;

    private NalUnits() {
    }
}
