package unnamed;

/**
 * An alignment line (a position that children report to their parent, such as a text baseline);
 * merger combines two reported positions into the one the parent keeps.
 */
public abstract class LambdaAdapter {
    public final ComposeLambda2 merger;

    public LambdaAdapter(ComposeLambda2 merger) {
        this.merger = merger;
    }
}
