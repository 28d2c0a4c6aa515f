package unnamed;

/** Icons under the build's short name: B edit (a profile row's trailing action), d add, u profiles (the Premium profiles card). */
public final class m03 {
    public static final TextStyle3 B = Icons.EDIT;
    public static final TextStyle3 d = Icons.PLUS;
    public static final TextStyle3 u = ButtonIcons.profiles;

    private m03() {
    }
}
