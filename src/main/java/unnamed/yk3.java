package unnamed;

/** A boolean shared between a flow operator and the lambdas it runs (kotlin's Ref.BooleanRef). */
public final class yk3 {
    public boolean k;
}
