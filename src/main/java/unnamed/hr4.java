package unnamed;

/** The one value a renamed function without a result returns (kotlin's Unit as the screens name it). */
public final class hr4 {
    public static final hr4 a = new hr4();

    private hr4() {
    }

}
