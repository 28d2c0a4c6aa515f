package unnamed;

/** The type scale as the build's other short name casts it; i is titleSmall, l is bodySmall, m is labelLarge (see TextStyles). */
public class pp4 extends op4 {
    public final TextStyle i;
    public final TextStyle l;
    public final TextStyle m;

    public pp4(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium,
            TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge,
            TextStyle labelMedium, TextStyle labelSmall) {
        super(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
                titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
        this.i = titleSmall;
        this.l = bodySmall;
        this.m = labelLarge;
    }
}
