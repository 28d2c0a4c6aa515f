package unnamed;

/** A font weight (100 to 900) under the name the text style tables and saved text use (see FontWeight). */
public final class n91 extends FontWeight {
    /** FontWeight's companion, which saved text touches before it builds a weight. */
    public static final int l = 0;

    public n91(int weight) {
        super(weight);
    }
}
