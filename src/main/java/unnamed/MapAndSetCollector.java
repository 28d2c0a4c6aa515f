/*
 * Visitor that records each visited name with its non-null value in a map and also adds the value
 * to a set. The second and fourth arguments are cast but not stored.
 */
package unnamed;
import kotlin.Unit;

import java.util.HashMap;
import java.util.HashSet;

public final class MapAndSetCollector implements ChannelVisitor {
   public final HashMap map;
   public final HashSet values;

   public MapAndSetCollector(HashMap map, HashSet values) {
      this.map = map;
      this.values = values;
   }

   @Override
   public final Object invoke(Object name, Object json, Object clazz, Object obj) {
      String key = (String)name;
      String jsonText = (String)json;
      String value = (String)clazz;
      String extra = (String)obj;
      // A null value leaves both collections untouched. A repeated name overwrites its earlier
      // value, and the set keeps each value once.
      if (value != null) {
         this.map.put(key, value);
         this.values.add(value);
      }

      return Unit.INSTANCE;
   }
}
