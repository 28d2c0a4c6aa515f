package unnamed;

import android.opengl.Matrix;

/** Matrix helpers; awaitCancellation under the name runStep. */
public class MatrixOps {
    /**
     * Fills recenter with the rotation about the vertical axis that turns the given rotation's
     * forward direction back to straight ahead (media3 FrameRotationQueue.computeRecenterMatrix).
     */
    public static void computeReference(float[] recenter, float[] rotation) {
        Matrix.setIdentityM(recenter, 0);
        float norm = (float) Math.sqrt(rotation[10] * rotation[10] + rotation[8] * rotation[8]);
        recenter[0] = rotation[10] / norm;
        recenter[2] = rotation[8] / norm;
        recenter[8] = -rotation[8] / norm;
        recenter[10] = rotation[10] / norm;
    }

    /** The bundle's parcelable under key when it is of the given class, else null. */
    public static android.os.Parcelable getParcelable(android.os.Bundle bundle, String key, Class type) {
        android.os.Parcelable value = bundle.getParcelable(key);
        return type.isInstance(value) ? value : null;
    }

    /** Suspends until the caller's coroutine is cancelled; it never returns normally (kotlinx awaitCancellation). */
    public static Object runStep(kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }

    /** The day of a programme start as the guide shows it (see DateFormats). */
    public static String formatDay(long epochMillis) {
        return DateFormats.dayLabel(epochMillis);
    }

    /** BasicText as the avatar names it (see KiOps.text). */
    public static void AsyncImageFromUrl(String text, Combinable modifier, TextStyle style, Object onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        KiOps.text(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** BasicText as the context menu names it (see KiOps.text). */
    public static void text(String text, Combinable modifier, TextStyle style, Object onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        KiOps.text(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** Sets an android.graphics.Matrix from a 4x4 column-major matrix (x, y and perspective parts). */
    public static void setFrom(android.graphics.Matrix matrix, float[] m) {
        matrix.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }

    /**
     * A float animation's state at rest at value with the given velocity (Compose's
     * AnimationState(value, velocity)); defaults is the compiled call's mask and is not used.
     */
    public static ProgressSession lerp(float value, float velocity, int defaults) {
        return new ProgressSession(ProgressOwner.FLOAT, value, new VectorValue(new float[] {velocity}), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /** Canvas: a node with modifier whose drawing is onDraw, called with the node's ContentDrawScope. */
    public static void effect(Combinable modifier, ComposeFunction onDraw, Composer composer, int changed) {
        Modifier m = modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT, m.then(new ComposeWrapper(new DispatcherHolder(onDraw, (byte) 25))));
    }

    /** Wake locks held for intents started wakefully, by the id the intent carries. */
    public static final android.util.SparseArray<android.os.PowerManager.WakeLock> wakeLocks = new android.util.SparseArray<>();

    /**
     * Releases the wake lock held for an intent started wakefully (androidx WakefulBroadcastReceiver);
     * false when the intent carries no wake lock id.
     */
    public static boolean completeWakefulIntent(android.content.Intent intent) {
        int id = intent.getIntExtra("androidx.contentpager.content.wakelockid", 0);
        if (id == 0) {
            return false;
        }
        synchronized (wakeLocks) {
            android.os.PowerManager.WakeLock lock = wakeLocks.get(id);
            if (lock != null) {
                lock.release();
                wakeLocks.remove(id);
            }
            return true;
        }
    }

    /** A titled section card (see TitledSection), as the settings sections' restart calls it. */
    public static void titledContent(String title, String subtitle, boolean highlighted, ComposeLambda2 content, Scope3 composer, int changed,
            int defaults) {
        TitledSection.render(title, subtitle, highlighted, content, composer, changed, defaults);
    }
}
