/*
 * A LambdaAdapter that adds nothing; it only passes its lambda to the superclass.
 */
package unnamed;

public final class ForwardingAdapter extends LambdaAdapter {
    public ForwardingAdapter(ComposeLambda2 composeLambda2) {
        super(composeLambda2);
    }
}
