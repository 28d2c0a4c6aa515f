/*
 * Static wrappers around single Android platform calls: setting or clearing the notification
 * delegate, creating and sizing a RenderNode, reading the raw X of a second touch pointer, and
 * building WindowInsets. Insets are assembled by getting a builder from one of the two factory
 * methods, applying any of the per-type setters, then building it outside this class.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

public abstract class AndroidCompatHelper {
    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }

    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static float getSecondPointerRawX(MotionEvent event) {
        // Index 1 names the second pointer, so the event must carry at least two pointers when
        // this is called.
        return event.getRawX(1);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        // Starts from the given insets, so only the types later set on the builder differ from
        // them.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setNodePosition(RenderNode node, int width, int height) {
        // Anchors the node at the origin, so width and height become its right and bottom edges.
        node.setPosition(0, 0, width, height);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
