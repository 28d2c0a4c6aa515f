/*
 * A singleton function that wraps each View passed to invoke in a new ViewAdapter. The constructor
 * passes arity, target class and constructor signature to ReflectionFunction.
 */
package unnamed;

import android.view.View;

public final class ViewAdapterFactory extends ReflectionFunction implements ComposeFunction {

    public static final ViewAdapterFactory INSTANCE;

    @Override
    public final Object invoke(Object obj) {
        return new ViewAdapter((View) obj);
    }

    static {
        // Arity 1 matches the single-argument invoke.
        INSTANCE = new ViewAdapterFactory(1, ViewAdapter.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    public ViewAdapterFactory(int i, Class cls, String str, String str2, int i3) {
        super(i, cls, str, str2, i3);
    }
}
