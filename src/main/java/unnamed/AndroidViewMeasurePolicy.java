/*
 * Measures and lays out a wrapped Android view using only the constraints it is given. Intrinsic
 * queries measure the view with one side bounded by the given extent and the other side
 * unspecified, then read back the measured size. measure turns the minimum and maximum
 * constraints, together with the view's layout params, into measure specs. The layout callback
 * receives the view and the modifier spec for placement.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class AndroidViewMeasurePolicy implements MeasurePolicy {
    public final AndroidView view;
    public final ModifierSpec viewLayout;

    public AndroidViewMeasurePolicy(AndroidView androidView, ModifierSpec modifierSpec) {
        this.view = androidView;
        this.viewLayout = modifierSpec;
    }

    @Override
    public final int minHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        AndroidView androidView = this.view;
        ViewGroup.LayoutParams layoutParams = androidView.getLayoutParams();
        // Height intrinsics bound the width by i, using MeasureSpecs.of with the layout param
        // width. Height is given a spec of size 0 and mode 0, which Android treats as UNSPECIFIED.
        androidView.measure(MeasureSpecs.of(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return androidView.getMeasuredHeight();
    }

    @Override
    public final int minWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int mode = View.MeasureSpec.makeMeasureSpec(0, 0);
        AndroidView androidView = this.view;
        ViewGroup.LayoutParams layoutParams = androidView.getLayoutParams();
        // Width intrinsics swap the roles: height is bounded by i and width is left unspecified.
        androidView.measure(mode, MeasureSpecs.of(0, i, layoutParams.height));
        return androidView.getMeasuredWidth();
    }

    @Override
    public final MeasureResult measure(MeasureScope df, List list, long j) {
        AndroidView androidView = this.view;
        int childCount = androidView.getChildCount();
        EmptyMap empty = EmptyMap.INSTANCE;
        // With no child view, the node takes the minimum constraints and does not measure the
        // view.
        if (childCount == 0) {
            return df.layout(ConstraintsKt.minWidth(j), ConstraintsKt.minHeight(j), empty, new PlacementBlock((byte) 13));
        }
        // A nonzero minimum is passed to the first child as its minimum size; a zero minimum
        // leaves the child's setting as it is.
        if (ConstraintsKt.minWidth(j) != 0) {
            androidView.getChildAt(0).setMinimumWidth(ConstraintsKt.minWidth(j));
        }
        if (ConstraintsKt.minHeight(j) != 0) {
            androidView.getChildAt(0).setMinimumHeight(ConstraintsKt.minHeight(j));
        }
        int iJ = ConstraintsKt.minWidth(j);
        int iH = ConstraintsKt.maxWidth(j);
        ViewGroup.LayoutParams layoutParams = androidView.getLayoutParams();
        int iOf = MeasureSpecs.of(iJ, iH, layoutParams.width);
        int iI = ConstraintsKt.minHeight(j);
        int iG = ConstraintsKt.maxHeight(j);
        ViewGroup.LayoutParams layoutParams2 = androidView.getLayoutParams();
        androidView.measure(iOf, MeasureSpecs.of(iI, iG, layoutParams2.height));
        return df.layout(androidView.getMeasuredWidth(), androidView.getMeasuredHeight(), empty, new LayoutCallback(androidView, this.viewLayout, (byte) 2));
    }

    @Override
    public final int maxHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        AndroidView androidView = this.view;
        ViewGroup.LayoutParams layoutParams = androidView.getLayoutParams();
        // Measures exactly as minHeight does, so both height intrinsics return the same value.
        androidView.measure(MeasureSpecs.of(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return androidView.getMeasuredHeight();
    }

    @Override
    public final int maxWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int mode = View.MeasureSpec.makeMeasureSpec(0, 0);
        AndroidView androidView = this.view;
        ViewGroup.LayoutParams layoutParams = androidView.getLayoutParams();
        // Measures exactly as minWidth does, so both width intrinsics return the same value.
        androidView.measure(mode, MeasureSpecs.of(0, i, layoutParams.height));
        return androidView.getMeasuredWidth();
    }
}
