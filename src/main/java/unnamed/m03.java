package unnamed;

/** Icons under the build's short name: B edit (a profile row's trailing action), d add. */
public final class m03 {
    public static final TextStyle3 B = Icons.EDIT;
    public static final TextStyle3 d = Icons.PLUS;

    private m03() {
    }
}
