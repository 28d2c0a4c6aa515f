package unnamed;

/** The weights of the type scale: a bold (700), b medium (500), c regular (400). */
public final class np4 {
    public static final n91 a = new n91(700);
    public static final n91 b = new n91(500);
    public static final n91 c = new n91(400);

    private np4() {
    }
}
