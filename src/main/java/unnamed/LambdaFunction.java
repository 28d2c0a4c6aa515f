package unnamed;

/** A composable lambda of either arity, as one field holds it (see ComposeLambda2, FloatCallbackFunction). */
public interface LambdaFunction {
}
