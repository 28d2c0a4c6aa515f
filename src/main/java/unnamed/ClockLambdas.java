package unnamed;

import kotlin.jvm.functions.Function0;

/** The wall clock in epoch milliseconds, as a function the API client can be given. */
public final class ClockLambdas implements Function0<Long> {
    public static final ClockLambdas CURRENT_TIME_MILLIS = new ClockLambdas();

    private ClockLambdas() {
    }

    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }
}
