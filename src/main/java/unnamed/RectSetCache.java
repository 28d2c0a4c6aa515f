/*
 * Copies a config's bounding rectangles into arrays indexed by SuspendFunctions.indexOf of each
 * bit flag from 1 to 512, and dispatches EdgeInsets that callers store per flag through setRegion.
 * applyRegions combines slots 0 and 1 into one max for onSecondaryRegion, then reports the slots
 * for flags 16, 32 and 64 when they are set. populateRects runs from the constructor, so an
 * override of it runs before a subclass's own fields are initialized.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class RectSetCache {
  public final Rect[][] primaryRects;
  public final Rect[][] secondaryRects;
  public EdgeInsets[] regionSets;
  public final InsetsState config;

  public RectSetCache() {
    this(new InsetsState((InsetsState)null));
  }

  public RectSetCache(InsetsState config) {
    this.config = config;
    // Ten entries, one for each flag 1, 2, 4 … 512.
    this.primaryRects = new Rect[10][];
    this.secondaryRects = new Rect[10][];
    this.populateRects(this.config);
  }

  public abstract InsetsState createConfig();

  public abstract void onPrimaryRegion(EdgeInsets region);

  public abstract void onSecondaryRegion(EdgeInsets region);

  public void onEndChanged(EdgeInsets region) {
  }

  public void onTopChanged(EdgeInsets region) {
  }

  public void onStartChanged(EdgeInsets region) {
  }

  public final void applyRegions() {
    EdgeInsets[] regions = this.regionSets;
    // Nothing happens until setRegion has been called at least once and created regionSets.
    if (regions != null) {
      EdgeInsets startRegion = regions[0];
      EdgeInsets endRegion = regions[1];
      InsetsState newConfig = this.config;

      // Empty slots fall back to the config's insets for flags 2 and 1, so onSecondaryRegion
      // always receives a value.
      endRegion = endRegion == null ? newConfig.impl.getInsets(2) : endRegion;
      startRegion = startRegion == null ? newConfig.impl.getInsets(1) : startRegion;

      startRegion = EdgeInsets.max(startRegion, endRegion);

      this.onSecondaryRegion(startRegion);
      if (this.regionSets[SuspendFunctions.indexOf(16)] != null) {
        endRegion = this.regionSets[SuspendFunctions.indexOf(16)];
        this.onTopChanged(endRegion);
      }

      if (this.regionSets[SuspendFunctions.indexOf(32)] != null) {
        endRegion = this.regionSets[SuspendFunctions.indexOf(32)];
        this.onEndChanged(endRegion);
      }

      if (this.regionSets[SuspendFunctions.indexOf(64)] != null) {
        endRegion = this.regionSets[SuspendFunctions.indexOf(64)];
        this.onStartChanged(endRegion);
      }
    }
  }

  public void populateRects(InsetsState config) {
    int i = 1;
    while(i <= 512) {
      List rectList = config.impl.getBoundingRects(i);
      int index = SuspendFunctions.indexOf(i);
      this.primaryRects[index] = (Rect[]) rectList.toArray(new Rect[rectList.size()]);
      // Flag 8 gets no visibility-ignoring rectangles, so its secondaryRects slot stays null.
      if (i != 8) {
        List ignoringVisibility = config.impl.getBoundingRectsIgnoringVisibility(i);
        this.secondaryRects[index] = (Rect[]) ignoringVisibility.toArray(new Rect[ignoringVisibility.size()]);
      }

      i = i << 1;
    }
  }

  /**
   * edge is a bit mask, and the region goes into the slot of every flag set in it. Example: edge
   * 48 (16 | 32) stores it in the slots for 16 and 32.
   */
  public void setRegion(int edge, EdgeInsets region) {
    if (this.regionSets == null) {
      this.regionSets = new EdgeInsets[10];
    }

    for (int i = 1; i <= 512; i <<= 1) {
      if ((edge & i) != 0) {
        EdgeInsets[] regions = this.regionSets;
        regions[SuspendFunctions.indexOf(i)] = region;
      }
    }
  }
}
