package unnamed;

/** A vectorized spec that starts delayMillis late: it holds still until then, then runs the inner one. */
public final class DelayedSpec implements Spec {
    public final Spec inner;
    public final long delayMillis;

    public DelayedSpec(Spec inner, long delayMillis) {
        this.inner = inner;
        this.delayMillis = delayMillis;
    }
}
