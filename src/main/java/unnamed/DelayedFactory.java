/*
 * Wraps another SpecFactory so that every Spec it creates is wrapped in a DelayedSpec with a fixed
 * delay. Equality and the hash code combine the inner factory with that delay.
 */
package unnamed;

public final class DelayedFactory implements SpecFactory {
    public final SpecFactory inner;
    public final long delayMillis;

    public DelayedFactory(BaseSpecFactory inner, long delayMillis) {
        this.inner = inner;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Spec create(SpecContext sp) {
        Spec created = this.inner.create(sp);
        return new DelayedSpec(created, delayMillis);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof DelayedFactory)) {
            return false;
        }
        DelayedFactory delayed = (DelayedFactory) o;
        return delayed.delayMillis == delayMillis
                && ComposeUtils.areEqual(delayed.inner, inner);
    }

    @Override
    public final int hashCode() {
        return inner.hashCode() * 31 + Long.hashCode(delayMillis);
    }
}
