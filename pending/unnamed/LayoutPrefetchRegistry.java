/*
 * Keeps one int array with head, tail and mask fields, which two groups of methods read
 * differently. push treats elements as a ring buffer whose length is a power of two, with mask
 * equal to length minus one. addItemDistance and collectPrefetch treat mask as a count of
 * position/distance pairs stored two ints apiece. collectPrefetch clears that count, passes itself
 * to the layout's collect methods and records any new maximum count on the layout.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public final class LayoutPrefetchRegistry {
   public int mask;
   public int[] elements;
   public int head;
   public int tail;

   public LayoutPrefetchRegistry() {
      this.mask = 7;
      this.elements = new int[8];
   }

   public void push(int value) {
      int[] elements = this.elements;
      int tail = this.tail;
      elements[tail] = value;
      // + binds tighter than &, so this is mask & (tail + 1); with 8 slots and tail 7 the new tail
      // wraps to 0.
      int newTail = this.mask & tail + 1;
      this.tail = newTail;
      // Tail reaching head means every slot is full, so the contents are unrolled into a doubled
      // array: with length 8 and head 3, slots 3..7 move to 0..4 and slots 0..2 to 5..7, then head
      // is 0, tail 8 and mask 15.
      if (newTail == this.head) {
         int length = elements.length;
         int headCount = length - this.head;
         int newLength = length << 1;
         int[] grown = new int[newLength];
         System.arraycopy(elements, this.head, grown, 0, headCount);
         System.arraycopy(this.elements, 0, grown, headCount, this.head);
         this.elements = grown;
         this.head = 0;
         this.tail = length;
         this.mask = newLength - 1;
      }

   }

   public void addItemDistance(int position, int distance) {
      if (position < 0) {
         Diagnostics.reportError("Layout positions must be non-negative");
      } else if (distance < 0) {
         Diagnostics.reportError("Pixel distance must be non-negative");
      } else {
         // Pair n sits at elements[2n] and elements[2n+1]; with 2 pairs in 4 slots, index 4 grows
         // the array to 8 slots.
         int count = this.mask;
         int index = count * 2;
         int[] array = this.elements;
         if (array == null) {
            array = new int[4];
            this.elements = array;
            Arrays.fill(array, -1);
         } else if (index >= array.length) {
            array = new int[count * 4];
            System.arraycopy(this.elements, 0, array, 0, this.elements.length);
            this.elements = array;
         }

         array = this.elements;
         int nextIndex = index + 1;
         array[index] = position;
         array[nextIndex] = distance;
         ++this.mask;
      }

   }

   public void collectPrefetch(RecyclerView view, boolean nested) {
      this.mask = 0;
      int[] array = this.elements;
      if (array != null) {
         Arrays.fill(array, -1);
      }

      PrefetchLayoutManager layout = view.w;
      if (view.v != null && layout != null) {
         if (layout.prefetchEnabled) {
            if (nested) {
               // The nested pass collects only while pendingUpdates is empty; otherwise head, tail
               // and view.n0 go to the adjacent pass unless view.I() is true.
               if (((ArrayList) view.o.pendingUpdates).size() <= 0) {
                  layout.collectInitialPrefetch(view.v.itemCount(), this);
               }
            } else if (!view.I()) {
               layout.collectAdjacentPrefetch(this.head, this.tail, view.n0, this);
            }

            int count = this.mask;
            // Only a count above the stored maximum updates it, notes which pass produced it and
            // calls onPrefetchCountChanged.
            if (count > layout.maxPrefetchCount) {
               layout.maxPrefetchCount = count;
               layout.maxPrefetchNested = nested;
               view.m.onPrefetchCountChanged();
            }
         }

      }
   }

   // Leaves every field at its default value.
   public LayoutPrefetchRegistry(int unused) {
   }
}
