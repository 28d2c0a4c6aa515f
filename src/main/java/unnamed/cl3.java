package unnamed;

/** A variable shared between a flow operator and the lambdas it runs (kotlin's Ref.ObjectRef). */
public final class cl3 {
    public Object k;
}
