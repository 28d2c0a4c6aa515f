/*
 * ViewGroup that holds a single ap3 child, recorded in both lists with o set to 1. The group
 * itself measures to zero size, lays out nothing and ignores layout requests.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.oryva.app.R;

public final class zo3 extends ViewGroup {
    public final ArrayList l;
    public final ArrayList m;
    public final v63 n;
    public final byte k;
    public int o;

    public zo3(Context context) {
        super(context);
        this.k = (byte) 5;
        this.l = new ArrayList();
        this.m = new ArrayList();
        this.n = new v63((byte) 6);
        // With clipping turned off, the child can draw outside this zero-sized group's bounds.
        this.setClipChildren(false);

        ap3 hostView = new ap3(context);
        this.addView(hostView);
        this.l.add(hostView);
        this.m.add(hostView);
        this.o = 1;

        this.setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    /**
     * Left empty without calling super, so a layout request made inside this group never travels
     * up to its parents.
     */
    @Override
    public final void requestLayout() {
    }
}
