/*
 * Merges stored shared-preference entries into an existing preference map without overwriting
 * anything. invoke builds a fresh instance, stores the source and map in its fields and runs
 * invokeSuspend at once. That method keeps the stored entries whose keys the source allows (all
 * keys when its key set is null). It drops those whose name already appears in the map and adds
 * the rest, but only for boolean, float, int, long, string or set values.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PrefsFilter extends ContinuationBase implements CallbackOne {
   public PrefsSource prefs;
   public PrefsMap bundle;

   @Override
   public final Object invoke(Object source, Object state, Object completion) {
      PrefsSource prefsSource = (PrefsSource)source;
      PrefsMap prefsState = (PrefsMap)state;
      Continuation continuation = (Continuation)completion;
      // A new instance per call keeps concurrent invocations from sharing the prefs and bundle
      // fields.
      PrefsFilter filter = new PrefsFilter(3, continuation);
      filter.prefs = prefsSource;
      filter.bundle = prefsState;
      return filter.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed back in is rethrown here before any work starts.
      ResultChecks.throwOnFailure(result);
      PrefsSource source = this.prefs;
      PrefsMap prefsState = this.bundle;
      Iterable existingKeys = (Iterable)prefsState.asMap().keySet();
      // Existing key names are collected first so that later checks compare plain strings rather
      // than key objects.
      ArrayList<String> prefsKey = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(existingKeys, 10));
      for (PrefKey key : (Iterable<PrefKey>)existingKeys) {
         prefsKey.add(key.name);
      }

      Map<String, ?> all = source.sharedPreferences.getAll();
      // a null key set selects every stored entry
      LinkedHashMap<String, Object> selected = new LinkedHashMap<>();
      for (Map.Entry<String, ?> entry : all.entrySet()) {
         Set keys = source.keys;
         if (keys == null || keys.contains(entry.getKey())) {
            selected.put(entry.getKey(), entry.getValue());
         }
      }

      LinkedHashMap<String, Object> copied = new LinkedHashMap<>(MapFactory.mapCapacity(selected.size()));
      for (Map.Entry<String, Object> entry : selected.entrySet()) {
         Object value = entry.getValue();
         if (value instanceof Set) {
            value = CollectionUtils.copy((Iterable)value);
         }
         copied.put(entry.getKey(), value);
      }

      // only entries whose key is not yet present are added
      LinkedHashMap<String, Object> missing = new LinkedHashMap<>();
      for (Map.Entry<String, Object> entry : copied.entrySet()) {
         if (!prefsKey.contains(entry.getKey())) {
            missing.put(entry.getKey(), entry.getValue());
         }
      }

      // Entries are set on a copy of the incoming map. The flag is false while it is being filled,
      // and the returned map is built with true.
      PrefsMap updated = new PrefsMap(new LinkedHashMap<>(prefsState.asMap()), false);
      for (Map.Entry<String, Object> entry : missing.entrySet()) {
         String key = entry.getKey();
         Object value = entry.getValue();
         // Values of any type not checked below are skipped without error.
         if (value instanceof Boolean) {
            updated.set(new PrefKey(key), value);
         } else if (value instanceof Float) {
            updated.set(new PrefKey(key), value);
         } else if (value instanceof Integer) {
            updated.set(new PrefKey(key), value);
         } else if (value instanceof Long) {
            updated.set(new PrefKey(key), value);
         } else if (value instanceof String) {
            updated.set(new PrefKey(key), value);
         } else if (value instanceof Set) {
            updated.set(new PrefKey(key), (Set)value);
         }
      }

      return new PrefsMap(new LinkedHashMap<>(updated.asMap()), true);
   }

   public PrefsFilter(int p, Continuation continuation) {
      super(p, continuation);
   }
}
