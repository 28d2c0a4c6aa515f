package unnamed;

/** Media helpers (media3 Util). */
public class Util {
    /** The log tag of the player. */
    public static final String tag = "ExoPlayerImpl";

    /** The bundle key of a field number: the number in radix 36. */
    public static String defineKey(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /** The same bundle key as defineKey. */
    public static String keyOf(int field) {
        return defineKey(field);
    }

    /**
     * Index of the last element at most value in the sorted array (the first of equal ones
     * unless inclusive takes the match itself); -1 when none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** As the int form, never below index 0. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return Math.max(0, index);
    }

    /** Microseconds to milliseconds, keeping the unset and end-of-source markers (media3 Util). */
    public static long usToMs(long timeUs) {
        return androidx.media3.common.util.Util.usToMs(timeUs);
    }

    /** The duration in microseconds of the given number of PCM frames at the sample rate. */
    public static long framesToDurationUs(int sampleRate, long frameCount) {
        return androidx.media3.common.util.Util.sampleCountToDurationUs(frameCount, sampleRate);
    }

    /** Whether the encoding is linear PCM (media3 Util.isEncodingLinearPcm). */
    public static boolean isEncodingPcm(int encoding) {
        return androidx.media3.common.util.Util.isEncodingLinearPcm(encoding);
    }

    /** The duration in microseconds of a number of frames at the sample rate. */
    public static long scaleTime(int sampleRate, long frameCount) {
        return androidx.media3.common.util.Util.sampleCountToDurationUs(frameCount, sampleRate);
    }

    /** The media duration that plays out in the given time at the speed. */
    public static long scaleByFloat(float speed, long playoutDurationUs) {
        return androidx.media3.common.util.Util.getMediaDurationForPlayoutDuration(playoutDurationUs, speed);
    }

    /** The time the given media duration takes to play out at the speed. */
    public static long scaleDuration(float speed, long mediaDurationUs) {
        return androidx.media3.common.util.Util.getPlayoutDurationForMediaDuration(mediaDurationUs, speed);
    }

    /** Milliseconds to microseconds, keeping the unset and end-of-source markers (media3 Util). */
    public static long msToUs(long timeMs) {
        return androidx.media3.common.util.Util.msToUs(timeMs);
    }

    /** value * multiplier / divisor, rounded as asked, without overflowing where avoidable. */
    public static long ceilDivide(long value, int multiplier, long divisor, java.math.RoundingMode roundingMode) {
        return MathUtil.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }
}
