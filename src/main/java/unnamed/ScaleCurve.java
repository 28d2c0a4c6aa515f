package unnamed;

import java.util.Arrays;

/**
 * A non-linear font scale: sp sizes mapped to dp sizes through a table, linear between the table's
 * points, from 0 to the first, and at the last point's ratio beyond it; dp to sp reads it back.
 */
public final class ScaleCurve implements ScaleConverter {
    final float[] fromSp;
    final float[] toDp;

    public ScaleCurve(float[] fromSp, float[] toDp) {
        this.fromSp = fromSp;
        this.toDp = toDp;
    }

    public float spToDp(float sp) {
        return lookup(sp, fromSp, toDp);
    }

    public float dpToSp(float dp) {
        return lookup(dp, toDp, fromSp);
    }

    @Override
    public float convertSpToDp(float sp) {
        return spToDp(sp);
    }

    @Override
    public float convertDpToSp(float dp) {
        return dpToSp(dp);
    }

    private static float lookup(float value, float[] from, float[] to) {
        float positive = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(from, positive);
        if (index >= 0) {
            return sign * to[index];
        }
        int lower = -(index + 1) - 1;
        float startFrom;
        float endFrom;
        float startTo;
        float endTo;
        if (lower >= from.length - 1) {
            float last = from[from.length - 1];
            return last == 0 ? 0 : value * (to[to.length - 1] / last);
        } else if (lower == -1) {
            startFrom = 0;
            startTo = 0;
            endFrom = from[0];
            endTo = to[0];
        } else {
            startFrom = from[lower];
            endFrom = from[lower + 1];
            startTo = to[lower];
            endTo = to[lower + 1];
        }
        float fraction = Math.max(0, Math.min(1, (positive - startFrom) / (endFrom - startFrom)));
        return sign * (startTo + (endTo - startTo) * fraction);
    }
}
