/*
 * Base for array-backed iterators. reset points the iterator at a buffer, an end size and a start
 * index, and hasNext stays true while index is below size; subclasses supply next. remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, MappedMarker {
   public int size;
   public int index;
   public Object[] buffer = ArrayHolder.EMPTY.array;

   /**
    * i is the exclusive end and i2 the start index; when i2 equals i, the iterator starts
    * exhausted.
    */
   public final void reset(Object[] objArr, int i, int i2) {
      this.buffer = objArr;
      this.size = i;
      this.index = i2;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
