/*
 * Provider whose kind byte decides get(): kind 0 builds a new instance of the stored Class on each
 * call through its public no-argument constructor, and any other kind returns the stored object.
 */
package unnamed;

public final class ReflectiveSupplier implements Provider
{
    public final byte kind;
    public final Object value;

    public ReflectiveSupplier(final Object value, final byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return (ProvidedInstance)this.value;
            }
            case 0: {
                final Class type = (Class)this.value;
                try {
                    return (ReflectedInstance)type.getConstructor(new Class[0]).newInstance(new Object[0]);
                }
                catch (final Exception cause) {
                    // Any reflection failure, a missing constructor included, is rethrown as an
                    // unchecked exception that keeps the cause.
                    throw new IllegalStateException(cause);
                }
            }
        }
    }
}
