/*
 * Function object that returns the parent of a ViewParent receiver; PARENT_PROPERTY is its shared
 * instance, given the method name and JVM signature of getParent.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentProperty extends ReflectionFunction implements ComposeFunction {
    public static final ViewParentProperty PARENT_PROPERTY = new ViewParentProperty(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentProperty(int i, Class cls, String str, String str2, int i2) {

        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object receiver) {
        ViewParent vp = (ViewParent) receiver;
        vp.getClass();
        return vp.getParent();
    }
}
