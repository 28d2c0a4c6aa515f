package unnamed;

/**
 * An easing curve given by a cubic Bézier from (0, 0) to (1, 1) with control points (a, b) and
 * (c, d): {@link #transform} maps a time fraction to a progress fraction by solving the curve's x
 * for the fraction (Newton steps, bisection when they stall) and returning its y there.
 */
public class CubicBezierEasing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    public float transform(float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            return fraction <= 0f ? 0f : 1f;
        }
        float lo = 0f;
        float hi = 1f;
        float t = fraction;
        for (int i = 0; i < 8; i++) {
            float x = bezier(a, c, t) - fraction;
            if (Math.abs(x) < 1e-5f) {
                return bezier(b, d, t);
            }
            float u = 1 - t;
            float slope = 3 * u * u * a + 6 * u * t * (c - a) + 3 * t * t * (1 - c);
            if (Math.abs(slope) < 1e-6f) {
                break;
            }
            t -= x / slope;
            if (t < 0f || t > 1f) {
                break;
            }
        }
        for (int i = 0; i < 40; i++) {
            t = (lo + hi) / 2;
            float x = bezier(a, c, t);
            if (Math.abs(x - fraction) < 1e-5f) {
                break;
            }
            if (x < fraction) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return bezier(b, d, t);
    }
}
