package unnamed;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletedExceptionally;

/** kotlin stdlib helpers as the compiled callers name them. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Throws the exception held by a failed kotlin Result. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** value coerced into [min, max] (kotlin's coerceIn; throws when min > max). */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * A finished coroutine's state as the Result its caller resumes with: a kotlinx failure state
     * becomes a failed Result, any other state is the value.
     */
    public static Object toResult(Object state) {
        return state instanceof CompletedExceptionally
                ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }

    /** kotlin's lazy(initializer). */
    public static LazyValue lazy(Object initializer) {
        return new LazyValue(initializer);
    }

    /** The cursor column's text, or null when it is SQL NULL. */
    public static String readString(android.database.Cursor cursor, int column) {
        return DbUtils.getStringOrNull(cursor, column);
    }
}
