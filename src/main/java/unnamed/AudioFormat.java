/*
 * Holds the sample rate, channel count and encoding of a PCM stream as fixed values;
 * AudioProcessor.configure takes one in and returns one, and the type has no behaviour beyond
 * toString.
 */
package unnamed;

/** PCM audio format (media3 AudioProcessor.AudioFormat); NOT_SET has every value -1. */
public final class AudioFormat implements InputFormat {
    public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + ']';
    }
}
