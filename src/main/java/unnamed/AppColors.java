package unnamed;

/** The app's colours (packed, see Colors): dark navy surfaces, warm orange accent, light text. */
public final class AppColors {
    public static final long cardBackground = Colors.color(0xFF121A2CL);
    public static final long accent = Colors.color(0xFFF2A65AL);
    public static final long secondaryText = Colors.color(0xB3FFFFFFL);

    private AppColors() {
    }
}
