/*
 * Immutable set that holds exactly one non-null element. The set operations reduce to calls on
 * that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSetBase {
   public final transient Object element;

   public SingletonImmutableSet(Object element) {
      // getClass on null throws NullPointerException, so element is never null and later methods
      // call it without checks.
      element.getClass();
      this.element = element;
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final boolean contains(Object object) {
      // contains(null) is false, because equals with null returns false.
      return this.element.equals(object);
   }

   @Override
   public final ReadOnlyIterator readOnlyIterator() {
      return new SingleElementIterator(this.element);
   }

   @Override
   public final Iterator iterator() {
      return this.readOnlyIterator();
   }

   @Override
   public final ImmutableListBase asList() {
      return ImmutableListBase.of(this.element);
   }

   @Override
   public final int copyIntoArray(int offset, Object[] array) {
      // Returns the next free index. For example, offset 3 writes array[3] and returns 4.
      array[offset + 0] = this.element;
      return offset + 1;
   }

   @Override
   public final boolean isPartialView() {
      return false;
   }

   @Override
   public final int hashCode() {
      // Matches the Set contract, where the hash is the sum of the element hashes, here a single
      // one.
      return this.element.hashCode();
   }

   @Override
   public final String toString() {
      String text = this.element.toString();
      // 91 and 93 are '[' and ']', so "a" prints as "[a]". The builder's capacity is exactly the
      // text length plus 2.
      char open = 91;
      char close = 93;
      StringBuilder builder = new StringBuilder(text.length() + 2);
      builder.append(open);
      builder.append(text);
      builder.append(close);
      return builder.toString();
   }
}
