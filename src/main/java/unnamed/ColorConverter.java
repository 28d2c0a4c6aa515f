/*
 * Converts a CIE XYZ colour to a packed Android sRGB int. It applies the standard
 * XYZ-to-linear-RGB matrix, divides by 100, applies the sRGB transfer curve to each channel, then
 * rounds and clamps to 0–255.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConverter {

    public static int xyzToColor(double X, double Y, double Z) {
        double r = X * 3.2406 + Y * -1.5372 + Z * -0.4986;
        double g = X * -0.9689 + Y * 1.8758 + Z * 0.0415;
        double b = X * 0.0557 + Y * -0.204 + Z * 1.057;

        // Inputs are expected on a 0–100 scale, so reference white has Y near 100 and scales to
        // channels near 1.
        r /= 100.0;
        g /= 100.0;
        b /= 100.0;

        // gamma correction
        r = r > 0.0031308
                ? 1.055 * Math.pow(r, 1 / 2.4) - 0.055
                : 12.92 * r;

        g = g > 0.0031308
                ? 1.055 * Math.pow(g, 1 / 2.4) - 0.055
                : 12.92 * g;

        b = b > 0.0031308
                ? 1.055 * Math.pow(b, 1 / 2.4) - 0.055
                : 12.92 * b;

        // Clamping keeps out-of-gamut results valid: a channel of 1.1 rounds to 281 and becomes
        // 255, and a negative channel becomes 0.
        return Color.rgb(
                Math.min(Math.max((int) Math.round(r * 255), 0), 255),
                Math.min(Math.max((int) Math.round(g * 255), 0), 255),
                Math.min(Math.max((int) Math.round(b * 255), 0), 255)
        );
    }
}
