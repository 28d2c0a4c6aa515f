package unnamed;

/**
 * An int state (IntState is one), as the player names its retry counter and the screens their
 * int states.
 */
public interface RetryPolicy {
    int getIntValue();

    void setIntValue(int value);

    default int getRetryCount() {
        return getIntValue();
    }

    default void setRetryCount(int count) {
        setIntValue(count);
    }
}
