package unnamed;

/**
 * A lambda of one argument (kotlin's Function1), as the preference migration lambdas implement it;
 * the repository runs them on its dispatcher as a {@link ComposeFunction}.
 */
public interface ComposeLambda1 extends ComposeFunction {
}
