/*
 * Suspend task that decrypts the source's id with the cipher key and reads it as JSON. The
 * constructor used sets one of two modes. Mode 0 returns a NamedConfig from the name and config
 * fields, or null when the id is null or any decoding step fails. Mode 1 first stores the
 * signed-in account's email; when an id is present, it turns the sources array into SourceRecord
 * objects, clears the saved sync state if the sources key differs from the stored one, stores the
 * new key and returns the records. invoke makes a fresh copy bound to the given continuation and
 * runs it at once.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

public final class SourceSyncTask extends SuspendLambda implements ComposeFunction {
   public final byte kind;
   public final DeviceSessionRepository store;
   public final SourceEntry input;
   public final CipherSettings cipherSettings;

   /**
    * Passing input first selects mode 0.
    */
   public SourceSyncTask(SourceEntry input, DeviceSessionRepository store, CipherSettings cipherSettings, Continuation continuation) {
      super(1, continuation);
      this.kind = (byte)0;
      this.input = input;
      this.store = store;
      this.cipherSettings = cipherSettings;
   }

   /**
    * Passing store first selects mode 1; only the argument order separates the two constructors.
    */
   public SourceSyncTask(DeviceSessionRepository store, SourceEntry input, CipherSettings cipherSettings, Continuation continuation) {
      super(1, continuation);
      this.kind = (byte)1;
      this.store = store;
      this.input = input;
      this.cipherSettings = cipherSettings;
   }

   @Override
   public final Object invoke(Object in) {
      switch(this.kind) {
         case 0:
            // Each call builds a new task for the continuation, so this instance's state is not
            // reused between runs.
            return new SourceSyncTask(this.input, this.store, this.cipherSettings, (Continuation)in).invokeSuspend(Unit.INSTANCE);
         default:
            return new SourceSyncTask(this.store, this.input, this.cipherSettings, (Continuation)in).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object in) {
      byte kind = this.kind;
      CipherSettings cipherSettings = this.cipherSettings;
      switch(kind) {
         case 0: {
            // A failed previous result is rethrown before any work starts.
            ResultUtils.throwOnFailure(in);
            String encrypted = this.input.id;
            Object result = null;
            if (encrypted != null) {
               Object parsed;
               try {
                  JsonObject json = JsonUtils.asObject(JsonReader.DEFAULT.parse(new String(CryptoUtils.decrypt(cipherSettings.key, encrypted), Encodings.UTF8)));
                  String name = JsonUtils.asPrimitive((JsonElement)CollectionUtils.getValue("name", json)).getAsString();
                  String config = JsonUtils.asPrimitive((JsonElement)CollectionUtils.getValue("config", json)).getAsString();
                  parsed = new NamedConfig(name, config);
               } catch (Throwable e) {
                  parsed = new FailureResult(e);
               }

               if (!(parsed instanceof FailureResult)) {
                  result = parsed;
               }
            }

            return result;
         }
         default: {
            ResultUtils.throwOnFailure(in);
            DeviceSessionRepository store = this.store;
            // The signed-in account (GET me) is fetched and its email stored before the id is read,
            // so it is kept even when id is null or decoding throws.
            store.saveUserEmail(null, new AuthExpiredHandler(store, (byte)1));
            CounterState prefs = store.prefs;
            String id = this.input.id;
            // This default is returned unchanged when id is null.
            Iterable sources = CollectionsJVM.INSTANCE;
            if (id != null) {
               // Unlike mode 0, this path has no catch, so a decrypt or parse failure propagates
               // to the caller after the email step has run.
               JsonObject json = JsonUtils.asObject(JsonReader.DEFAULT.parse(new String(CryptoUtils.decrypt(cipherSettings.key, id), Encodings.UTF8)));
               byte[] decoded = Base64.getDecoder().decode(JsonUtils.asPrimitive((JsonElement)CollectionUtils.getValue("sourcesKey", json)).getAsString());
               Object sourcesValue = json.get("sources");
               Iterable sourcesArray;
               // A missing or non-array sources value keeps the default above.
               if (sourcesValue instanceof JsonArray) {
                  sourcesArray = (JsonArray)sourcesValue;
               } else {
                  sourcesArray = null;
               }

               if (sourcesArray != null) {
                  sources = sourcesArray;
               }

               ArrayList col = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sources, 10));
               for (JsonElement element : (Iterable<JsonElement>)sources) {
                  JsonObject item = JsonUtils.asObject(element);
                  String itemId = JsonUtils.asPrimitive((JsonElement)CollectionUtils.getValue("id", item)).getAsString();
                  String itemName = JsonUtils.asPrimitive((JsonElement)CollectionUtils.getValue("name", item)).getAsString();
                  String itemConfig = JsonUtils.asPrimitive((JsonElement)CollectionUtils.getValue("config", item)).getAsString();
                  // settings is optional and gives a null itemSettings when absent, while id, name
                  // and config go through getValue.
                  JsonElement settings = (JsonElement)item.get("settings");
                  String itemSettings = settings != null ? JsonUtils.asPrimitive(settings).getAsString() : null;
                  col.add(new SourceRecord(itemId, itemName, itemConfig, itemSettings));
               }

               byte[] storedKey = null;
               String storedKeyText = prefs.getString("sources_key");
               if (storedKeyText != null) {
                  storedKey = Base64.getDecoder().decode(storedKeyText);
               }

               // With no stored key, the comparison is against an empty array.
               if (storedKey == null) {
                  storedKey = new byte[0];
               }

               // A changed sources key invalidates the saved sync state.
               if (!Arrays.equals(decoded, storedKey)) {
                  ((SharedPreferences)prefs.preferences).edit().remove("sync_state").apply();
               }

               // The key is saved only after the comparison. Saving it first would make the two
               // keys always match, and the sync state would never be cleared.
               prefs.setSourcesKey(decoded);
               sources = col;
            }

            // When an id was present, this is the built list of records.
            return sources;
         }
      }
   }
}
