package unnamed;

/**
 * kotlin's PropertyReference: a reference to a property of owner, named name with JVM signature
 * signature, bound to receiver (or unbound). Flag bit 2 marks a synthetic Java property (a getter
 * seen as a property). The reflected property is computed once, on first use.
 */
public abstract class SyntheticPropertyBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean syntheticJavaProperty;
    private ReflectedCallable reflected;

    public SyntheticPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.syntheticJavaProperty = (flags & 2) == 2;
    }

    /** Computes the reflected property; without kotlin-reflect this is the reference itself. */
    public abstract ReflectedCallable asReflection();

    public final ReflectedCallable getReflected() {
        if (this.reflected == null) {
            this.reflected = asReflection();
        }
        return this.reflected;
    }
}
