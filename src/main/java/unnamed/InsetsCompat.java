package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets with their implementation: impl reads the platform WindowInsets, or answers empty
 * insets when there are none.
 */
public class InsetsCompat {
    public final WindowInsetsImplBase impl;

    public InsetsCompat(WindowInsets insets) {
        this.impl = insets == null ? new WindowInsetsImplBase(this, (WindowInsets) null) : new ConsumingWindowInsetsImpl(this, insets);
    }

    /** A copy sharing the other's platform insets; null gives empty insets. */
    public InsetsCompat(InsetsCompat copy) {
        WindowInsetsImplBase other = copy == null ? null : copy.impl;
        if (other instanceof ConsumingWindowInsetsImpl) {
            this.impl = new ConsumingWindowInsetsImpl(this, (ConsumingWindowInsetsImpl) other);
        } else {
            this.impl = new WindowInsetsImplBase(this, other == null ? null : other.platformInsets);
        }
    }

    public static InsetsCompat toInsetsCompat(WindowInsets insets, View view) {
        if (insets == null) {
            throw new NullPointerException("insets");
        }
        return new InsetsCompat(insets);
    }
}
