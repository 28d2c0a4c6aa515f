/*
 * Adjusts a pager's scroll offset by combining the base key's suggested offset with the owner's
 * current offset and page size, mirroring the position for right-to-left horizontal layouts.
 * Either it snaps to a nearby page boundary clamped to plus or minus f3, or it steps whole pages
 * from the current position until it passes the base offset.
 */
package unnamed;

import java.util.Map;

public final class ScrollAdjuster implements StoreKey {
    public final Owner owner;
    public final StoreKey base;
    public final LayoutDirection rtl;

    public ScrollAdjuster(Owner pagerScrollLogic, StoreKey insertFadeTransition, LayoutDirection layoutDirection) {
        this.owner = pagerScrollLogic;
        this.base = insertFadeTransition;
        this.rtl = layoutDirection;
    }

    @Override // unnamed.StoreKey
    public final float adjustOffset(float f, float f2, float f3) {
        float f4;
        Owner pagerScrollLogic = this.owner;
        LayoutDensity layoutDensity = pagerScrollLogic.density;
        float adjustOffset = this.base.adjustOffset(f, f2, f3);
        boolean z = false;
        if (f > 0.0f) {
            z = f + f2 > f3;
        } else {
            if (f + f2 <= 1.0f) {
                z = true;
            }
        }
        // Example: offset 30, page 100, left-to-right layout, flag false and f3 50 give -30. With
        // the flag true, -30 + 100 = 70, which is clamped to 50.
        if (Math.abs(adjustOffset) == 0.0f || !z) {
            // A current offset within 1e-6 of zero returns 0 directly.
            if (Math.abs(pagerScrollLogic.offset) < 1.0E-6d) {
                return 0.0f;
            }
            if (this.rtl == LayoutDirection.Rtl && pagerScrollLogic.currentLayout().orientation == Orientation.Horizontal) {
                f4 = pagerScrollLogic.pageSize() + (-pagerScrollLogic.offset);
            } else {
                f4 = pagerScrollLogic.offset;
            }
            float f5 = f4 * (-1.0f);
            if (this.rtl == LayoutDirection.Rtl && pagerScrollLogic.currentLayout().orientation == Orientation.Horizontal) {
                if (!((Boolean) layoutDensity.getValue()).booleanValue()) {
                    f5 += pagerScrollLogic.pageSize();
                }
            } else if (((Boolean) layoutDensity.getValue()).booleanValue()) {
                f5 += pagerScrollLogic.pageSize();
            }
            return CoreUtils.clamp(f5, -f3, f3);
        }
        if (this.rtl == LayoutDirection.Rtl && pagerScrollLogic.currentLayout().orientation == Orientation.Horizontal) {
            f4 = pagerScrollLogic.pageSize() + (-pagerScrollLogic.offset);
        } else {
            f4 = pagerScrollLogic.offset;
        }
        float f6 = f4 * (-1.0f);
        // Steps whole pages. With offset 30, page 100 and base 150, the value goes -30, 70, 170,
        // and 170 is returned.
        while (adjustOffset > 0.0f && f6 < adjustOffset) {
            f6 += pagerScrollLogic.pageSize();
        }
        while (adjustOffset < 0.0f && f6 > adjustOffset) {
            f6 -= pagerScrollLogic.pageSize();
        }
        return f6;
    }
}
