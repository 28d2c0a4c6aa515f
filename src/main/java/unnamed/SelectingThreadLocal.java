package unnamed;

import java.util.Random;

/** A per-thread value chosen by kind: kind 2 gives each thread its own java.util.Random. */
public final class SelectingThreadLocal extends ThreadLocal<Object> {
    public final byte kind;

    public SelectingThreadLocal(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (this.kind == 2) {
            return new Random();
        }
        throw new IllegalStateException("no per-thread value of kind " + this.kind);
    }
}
