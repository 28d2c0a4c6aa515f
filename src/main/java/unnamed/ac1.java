package unnamed;

/**
 * A function of three arguments (kotlin's Function3 as the renamed code names it); i(a, b, c)
 * runs it. Suspend lambdas of two arguments take it with their continuation as the third.
 */
public interface ac1 extends kotlin.Function<Object> {
    Object i(Object first, Object second, Object third);
}
