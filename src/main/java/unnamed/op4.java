/*
 * Passes all fifteen styles to TypeScale in order and keeps headlineSmall again in f for direct
 * reads.
 */
package unnamed;

/** The type scale as the build's short name casts it; f is headlineSmall (see TextStyles). */
public class op4 extends TypeScale {
    public final TextStyle f;

    public op4(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium,
            TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge,
            TextStyle labelMedium, TextStyle labelSmall) {
        // The order must match TypeScale's parameters; pp4 forwards the same fifteen styles in the
        // same order.
        super(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
                titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
        // f is the sixth argument, headlineSmall.
        this.f = headlineSmall;
    }
}
