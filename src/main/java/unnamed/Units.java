package unnamed;

/** Text sizes in sp, packed as text units (see TextStyle.sp). */
public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return TextStyle.sp(value);
    }
}
