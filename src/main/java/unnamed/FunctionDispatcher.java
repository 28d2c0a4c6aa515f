/*
 * Packs many small one-argument functions into one class, and the kind byte set at construction
 * selects which one invoke runs. Most kinds cast the argument and either return Unit or compute a
 * simple value.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class FunctionDispatcher implements ComposeFunction {
   public final byte kind;

   // Always selects the predicate that accepts every key.
   public FunctionDispatcher(OwnerScope owner) {
      this.kind = 20;
   }

   public FunctionDispatcher(byte b) {
      this.kind = b;
   }

   @Override
   public final Object invoke(Object arg) {
      // Kinds 0, 3, 6, 10, 12, 15, 16, 17, 18 and 21 only cast the argument and return Unit, so
      // they act as no-op callbacks. A wrong argument type still throws ClassCastException.
      byte kind = this.kind;
      switch(kind) {
      case 0: {
         ScopeEvent event = (ScopeEvent)arg;
         return Unit.INSTANCE;
      }
      case 1: {
         // Clears the node's detached flag and invalidates it, then returns FALSE.
         TraversableNode node = (TraversableNode)arg;
         ForwardingNode forwardingNode = (ForwardingNode)node;
         forwardingNode.detached = false;
         RectUtils.invalidateNode(forwardingNode);
         return Boolean.FALSE;
      }
      case 2: {
         String item = (String)arg;
         // Prefixes a bullet and a space, so "news" becomes "• news".
         return "\u2022 ".concat(item);
      }
      case 3: {
         Long value = (Long)arg;
         return Unit.INSTANCE;
      }
      case 4: {
         ApplierNode node = (ApplierNode)arg;
         // Throws only for a UiLayoutNode that is deactivated. Any other node passes.
         UiLayoutNode layoutNode = null;
         if (node instanceof UiLayoutNode) {
            layoutNode = (UiLayoutNode)node;
         }

         if (layoutNode != null && layoutNode.deactivated) {
            InlineErrors.throwIllegalState("Apply is called on deactivated node " + node);
         }

         return Unit.INSTANCE;
      }
      case 5:
         // True for any element that is not a CombinedElement.
         return !((ModifierElement)arg instanceof CombinedElement);
      case 6: {
         PlacementScope scope = (PlacementScope)arg;
         return Unit.INSTANCE;
      }
      case 7: {
         CoroutineContext.Element element = (CoroutineContext.Element)arg;
         // Returns the element as a DerivedContextElement, or null if it is of any other type.
         return element instanceof DerivedContextElement ? (DerivedContextElement)element : null;
      }
      case 8: {
         // Expects an Integer at index 0 and a Float at index 1. For example, [3, 0.5f] yields
         // ScrollBarRenderer(3, 0.5f, restorer), and the restorer is given the whole list.
         List values = (List)arg;
         Object first = values.get(0);
         int intValue = (Integer)first;
         Object second = values.get(1);
         float floatValue = (Float)second;
         ListRestorer restorer = new ListRestorer(values, (byte)0);
         return new ScrollBarRenderer(intValue, floatValue, restorer);
      }
      case 9:
         return ValueConverters.convert(arg);
      case 10: {
         FloatWrapper wrapper = (FloatWrapper)arg;
         return Unit.INSTANCE;
      }
      case 11: {
         FilterCandidate candidate = (FilterCandidate)arg;
         return Boolean.TRUE;
      }
      case 12: {
         PlacementScope scope = (PlacementScope)arg;
         return Unit.INSTANCE;
      }
      case 13:
         // Always 800, whatever the argument.
         return 800L;
      case 14:
         return arg;
      case 15: {
         PlacementScope scope = (PlacementScope)arg;
         return Unit.INSTANCE;
      }
      case 16: {
         PlacementScope scope = (PlacementScope)arg;
         return Unit.INSTANCE;
      }
      case 17: {
         DrawCallbackScope scope = (DrawCallbackScope)arg;
         return Unit.INSTANCE;
      }
      case 18: {
         DrawCallbackScope scope = (DrawCallbackScope)arg;
         return Unit.INSTANCE;
      }
      case 19:
         // Calls each write observer in list order while holding the registry lock. The size is
         // read once before the loop.
         synchronized(SnapshotRegistry.lock) {
            List observers = SnapshotRegistry.writeObservers;
            int size = observers.size();
            for (int index = 0; index < size; index++) {
               ((ComposeFunction)observers.get(index)).invoke(arg);
            }
         }

         return Unit.INSTANCE;
      case 20: {
         KeyCandidate candidate = (KeyCandidate)arg;
         return Boolean.TRUE;
      }
      case 21: {
         PlacementScope scope = (PlacementScope)arg;
         return Unit.INSTANCE;
      }
      case 22:
         // Kinds 22 to 27 are character tests. Kinds 22 and 23 test for '-', 24 for 'T' or 't',
         // and 25 and 26 for ':'. Kind 27 accepts '0' through '9' because ':' directly follows
         // '9'.
         return ((Character)arg).charValue() == '-';
      case 23:
         return ((Character)arg).charValue() == '-';
      case 24: {
         char c = (Character)arg;
         return c == 'T' || c == 't';
      }
      case 25:
         return ((Character)arg).charValue() == ':';
      case 26:
         return ((Character)arg).charValue() == ':';
      case 27: {
         char c = (Character)arg;
         return '0' <= c && c < ':';
      }
      case 28: {
         // Adds five named elements in a fixed order. Each one is backed by a DescriptorSupplier
         // whose kind is 0 to 4.
         ClassDescriptorBuilder builder = (ClassDescriptorBuilder)arg;
         DescriptorSupplier primitive = new DescriptorSupplier((byte)0);
         ClassDescriptorBuilder.addElement(builder, "JsonPrimitive", new DeferredDescriptor(primitive));
         DescriptorSupplier jsonNull = new DescriptorSupplier((byte)1);
         ClassDescriptorBuilder.addElement(builder, "JsonNull", new DeferredDescriptor(jsonNull));
         DescriptorSupplier literal = new DescriptorSupplier((byte)2);
         ClassDescriptorBuilder.addElement(builder, "JsonLiteral", new DeferredDescriptor(literal));
         DescriptorSupplier object = new DescriptorSupplier((byte)3);
         ClassDescriptorBuilder.addElement(builder, "JsonObject", new DeferredDescriptor(object));
         DescriptorSupplier array = new DescriptorSupplier((byte)4);
         ClassDescriptorBuilder.addElement(builder, "JsonArray", new DeferredDescriptor(array));
         return Unit.INSTANCE;
      }
      default: {
         // Runs for kind 29 and any other unlisted byte. It formats a map entry as the key written
         // by StringEscapes.printQuoted, then ':', then the value's toString.
         Map.Entry entry = (Map.Entry)arg;
         String key = (String)entry.getKey();
         JsonElement value = (JsonElement)entry.getValue();
         StringBuilder builder = new StringBuilder();
         StringEscapes.printQuoted(builder, key);
         return builder.append(':').append(value).toString();
      }
      }
   }
}
