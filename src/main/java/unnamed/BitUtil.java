package unnamed;

import com.google.common.math.LongMath;
import java.math.RoundingMode;

/** Integer helpers; also collectAsState under this name. */
public class BitUtil {
    /** numerator / denominator rounded up, which must fit in an int. */
    public static int divideToInt(long numerator, long denominator) {
        return Math.toIntExact(LongMath.divide(numerator, denominator, RoundingMode.CEILING));
    }

    /** collectAsState of a StateFlow, as some screens name it (see Effects). */
    public static StateHolder collectAsState(Object flow, Composer composer) {
        return Effects.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, composer);
    }

    /** The changed flags a restart passes on, under the names screens use (see Composer.updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /**
     * WindowCompat.setDecorFitsSystemWindows: with false the window's content is laid out behind the
     * status and navigation bars.
     */
    public static void setDecorFitsSystemWindows(android.view.Window window, boolean fits) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        android.view.View decor = window.getDecorView();
        int flags = android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(fits ? visibility & ~flags : visibility | flags);
    }

    public static int updateFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /** kotlin's setOf(element): a read-only set of one item. */
    public static java.util.Set register(Object item) {
        return java.util.Collections.singleton(item);
    }

    /** collectIsFocusedAsState: whether the source's surface has the focus. */
    public static ObservableState rememberDerived(LayoutTracker source, Composer composer) {
        return source.focused;
    }

    /** Copies a running animation's value into the state that holds it (once a frame). */
    public static void syncState(AnimationScope scope, MutableHolder holder) {
        holder.state.setValue(scope.value.getValue());
    }

    /**
     * The speed factor of animations run in context: no context of this app carries a scale of its
     * own, so the system's animator duration scale (developer options) decides, 1 before Android 13.
     */
    public static float scaleOf(kotlin.coroutines.CoroutineContext context) {
        return android.os.Build.VERSION.SDK_INT >= 33 ? android.animation.ValueAnimator.getDurationScale() : 1f;
    }

    /** collectAsState of a StateFlow under the home screen's name (see StateFlows.collect). */
    public static StateHolder collectState(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return StateFlows.collect(flow, composer);
    }
}
