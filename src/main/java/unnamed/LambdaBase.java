package unnamed;

/** kotlin's Lambda (a compiled lambda class knowing its arity), raw, for classes that also implement ComposeFunction. */
@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
