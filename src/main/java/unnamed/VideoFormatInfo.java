/*
 * Video track entry that records whether its support value meets the required level and the
 * format's pixel count, and orders entries by that count.
 */
package unnamed;

public final class VideoFormatInfo extends SelectableTrack implements Comparable {
    public final int supported;
    public final int pixelCount;

    public VideoFormatInfo(int trackIndex, TrackGroupHandle trackGroup, int formatIndex, SelectionParameters parameters, int tunnelingSupport) {
        super(trackIndex, trackGroup, formatIndex);
        // eligibility returns this: 1 when supported, 0 otherwise.
        this.supported = CapabilityChecks.isSupported(tunnelingSupport, parameters.requiredSupport) ? 1 : 0;
        TrackFormat format = this.format;
        int w = format.width;
        // Unknown dimensions give a pixel count of -1.
        int pixels = -1;
        if (w != -1) {
            int x = format.height;
            if (x != -1) {
                // A 1920 by 1080 format gives 2073600.
                pixels = w * x;
            }
        }
        this.pixelCount = pixels;
    }

    @Override
    public final int eligibility() {
        return this.supported;
    }

    @Override
    public int compareTo(Object other) {
        VideoFormatInfo another = (VideoFormatInfo) other;
        // An unknown size (-1) sorts before any positive count.
        return Integer.compare(this.pixelCount, another.pixelCount);
    }
}
