/*
 * Builds a MeasuredItem for a given index, using the item provider for its key and content type
 * and the inherited measurePlaceables for its content. The constructor stores the layout settings
 * that every item shares. It also derives a child constraint that bounds only one axis.
 */
package unnamed;

import java.util.List;

public final class LazyMeasuredItemFactory extends ItemMeasurer {
   public final boolean reverseLayout;
   public final CachedMeasureScope measureScope;
   /**
    * Used to recognise the last index. Only index itemCount - 1 gets zero spacing.
    */
   public final int itemCount;
   public final int spacing;
   public final HorizontalArrangement mainAxisArrangement;
   public final VerticalArrangement crossAxisAlignment;
   public final int beforeContentPadding;
   public final int afterContentPadding;
   public final long constraints;
   public final ListState spanProvider;
   public final long childConstraints;
   public final ItemProvider itemsProvider;
   public final CachedMeasureScope scope;

   public LazyMeasuredItemFactory(long containerConstraints, boolean reverseLayout, ItemProvider itemProvider, CachedMeasureScope scope, int spacing, int mainAxisSpacing, HorizontalArrangement mainAxisArrangement, VerticalArrangement crossAxisAlignment,
                                  int extraItemCount, int i, long itemConstraints, ListState spanProvider) {
      super((byte)1);
      this.reverseLayout = reverseLayout;
      this.measureScope = scope;
      this.itemCount = spacing;
      this.spacing = mainAxisSpacing;
      this.mainAxisArrangement = mainAxisArrangement;
      this.crossAxisAlignment = crossAxisAlignment;
      this.beforeContentPadding = extraItemCount;
      this.afterContentPadding = i;
      this.constraints = itemConstraints;
      this.spanProvider = spanProvider;
      this.itemsProvider = itemProvider;
      this.scope = scope;
      // When reverseLayout is true, width is bounded by the container's maxWidth and height is
      // unbounded. Otherwise, height is bounded and width is unbounded.
      int maxWidth = reverseLayout ? OffsetKey.maxWidth(containerConstraints) : Integer.MAX_VALUE;
      int maxHeight = !reverseLayout ? OffsetKey.maxHeight(containerConstraints) : Integer.MAX_VALUE;
      this.childConstraints = Constraints.create(0, maxWidth, 0, maxHeight, 5);
   }

   /**
    * Reads the layout direction from the subcompose scope on every call, and takes the animator
    * from spanProvider.
    */
   public final MeasuredItem measureItem(int index, long maxWidth) {
      ItemProvider provider = this.itemsProvider;
      Object key = provider.getKey(index);
      Object contentType = provider.itemContent.getContentType(index);
      List placeables = this.measurePlaceables(this.scope, index, maxWidth);
      // The last item gets no trailing spacing.
      int itemSpacing = index == this.itemCount - 1 ? 0 : this.spacing;
      return new MeasuredItem(index, placeables, this.reverseLayout, this.mainAxisArrangement, this.crossAxisAlignment, this.measureScope.subcomposeScope.getLayoutDirection(),
                     this.beforeContentPadding, this.afterContentPadding, itemSpacing, this.constraints, key, contentType, this.spanProvider.animator, maxWidth);
   }
}
