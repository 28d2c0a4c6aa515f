/*
 * One suspend lambda class serves eleven API calls made through the session's ApiService, with
 * kind picking the call. invoke builds a fresh instance with the same kind and session plus the
 * new continuation and runs invokeSuspend at once. Each branch first rethrows a failed resume
 * result, then sends one or more requests, parses the JSON reply and either maps it to a model or
 * writes values to preferences. Every throwable leaves invokeSuspend unwrapped through
 * sneakyThrow, so checked API errors reach the caller as they are.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ApiRequestCoroutine extends SuspendLambda implements ComposeFunction {
   /**
    * Picks the call: 0 device list, 1 entitlements and licence, 2 logout, 3 current user, 4
    * messages, 5 resend of the verification email, 6 to 8 pairing key exchanges, 9 billing store
    * status, and any other value the sync wait.
    */
   public final byte kind;
   public final DeviceSessionRepository session;

   public ApiRequestCoroutine(DeviceSessionRepository session, Continuation completion, byte kind) {
      super(1, completion);
      this.kind = kind;
      this.session = session;
   }

   @Override
   public final Object invoke(Object completion) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      DeviceSessionRepository session = this.session;
      Continuation continuation = (Continuation)completion;
      // The default case turns any kind above 9 into 10, which invokeSuspend's default branch
      // handles the same as 10.
      switch (kind) {
         case 0:
            return new ApiRequestCoroutine(session, continuation, (byte)0).invokeSuspend(unit);
         case 1:
            return new ApiRequestCoroutine(session, continuation, (byte)1).invokeSuspend(unit);
         case 2:
            // Kinds 2 and 5 drop the branch result and return Unit, which is also what those
            // branches return.
            new ApiRequestCoroutine(session, continuation, (byte)2).invokeSuspend(unit);
            return unit;
         case 3:
            return new ApiRequestCoroutine(session, continuation, (byte)3).invokeSuspend(unit);
         case 4:
            return new ApiRequestCoroutine(session, continuation, (byte)4).invokeSuspend(unit);
         case 5:
            new ApiRequestCoroutine(session, continuation, (byte)5).invokeSuspend(unit);
            return unit;
         case 6:
            return new ApiRequestCoroutine(session, continuation, (byte)6).invokeSuspend(unit);
         case 7:
            return new ApiRequestCoroutine(session, continuation, (byte)7).invokeSuspend(unit);
         case 8:
            return new ApiRequestCoroutine(session, continuation, (byte)8).invokeSuspend(unit);
         case 9:
            return new ApiRequestCoroutine(session, continuation, (byte)9).invokeSuspend(unit);
         default:
            return new ApiRequestCoroutine(session, continuation, (byte)10).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The whole dispatch sits inside the try so any throwable, checked or not, can be rethrown
      // through sneakyThrow.
      try {
         byte kind = this.kind;
         Unit unit = Unit.INSTANCE;
         DeviceSessionRepository session = this.session;
         switch (kind) {
            case 0: {
               // Rethrows when the resumed result holds a failure; every branch opens with this
               // guard before any request.
               ResultChecks.throwOnFailure(result);
               JsonElement response = session.repository.request("GET", "devices", null, true);
               // getClass() works as a null check here and after each later request: a null reply
               // throws NullPointerException before parsing.
               response.getClass();
               JsonArray devices = JsonParser.asArray(response);
               ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(devices, 10));
               for (JsonElement element : (List<JsonElement>)devices.content) {
                  ApiCompanion companion = ApiService.Companion;
                  JsonObject device = JsonParser.asObject(element);
                  String id = JsonExtensions.optString(device, "id");
                  // id, name and platform are required, and a missing one throws
                  // NullPointerException; lastSeenAt falls back to an empty string.
                  id.getClass();
                  String name = JsonExtensions.optString(device, "name");
                  name.getClass();
                  String platform = JsonExtensions.optString(device, "platform");
                  platform.getClass();
                  String lastSeenAt = JsonExtensions.optString(device, "lastSeenAt");
                  // current comes from comparing the field's text with "true" through
                  // Collections2.safeEquals.
                  boolean current = Collections2.safeEquals(JsonExtensions.optString(device, "current"), "true");
                  list.add(new DeviceEntry(id, name, platform, lastSeenAt == null ? "" : lastSeenAt, current));
               }
               return list;
            }
            case 1: {
               ResultChecks.throwOnFailure(result);
               // Stays null when the request fails with NETWORK_ERROR, so the caller gets null
               // rather than an exception; any other ApiException error code is rethrown.
               Object licence = null;
               try {
                  // Lets the catch clause below compile when the exception type is checked.
                  if (false) {
                     throw (ApiException)null;
                  }
                  ApiService repository = session.repository;
                  CounterState prefs = session.prefs;
                  Entitlements status = repository.fetchEntitlements();
                  String token = status.licence;
                  // The licence key is read from preferences and fetched from the server only when
                  // absent; the fetched key is then cached with apply, which writes
                  // asynchronously.
                  String licenceKey = ((SharedPreferences)prefs.preferences).getString("licence_key_x", null);
                  if (licenceKey == null) {
                     licenceKey = session.repository.fetchLicenseKey();
                     ((SharedPreferences)prefs.preferences).edit().putString("licence_key_x", licenceKey).apply();
                  }
                  Base64.Decoder decoder = LicenceCodec.DECODER;
                  // The token is saved under "licence" unless verification returns INVALID, but
                  // the entitlements object is returned either way.
                  if (LicenceVerifier.verify(token, licenceKey) != VerificationResult.INVALID) {
                     prefs.putValue("licence", token);
                  }
                  licence = status;
               } catch (ApiException e) {
                  if (!e.errorCode.equals("NETWORK_ERROR")) {
                     throw e;
                  }
               }
               return licence;
            }
            case 2: {
               ResultChecks.throwOnFailure(result);
               // Removing the push token is best effort.
               try {
                  session.repository.request("DELETE", "push/token", null, true);
               } catch (Throwable ignored) {
               }
               try {
                  // Lets the catch clause below compile when the exception type is checked.
                  if (false) {
                     throw (ApiException)null;
                  }
                  ApiService repository = session.repository;
                  // Logout clears the repository's sessionStore, not session.prefs.
                  CounterState prefs = repository.sessionStore;
                  // The finally block clears the store even when the logout request throws; an
                  // ApiException from it is then swallowed, while other throwables still
                  // propagate.
                  try {
                     repository.request("POST", "auth/logout", null, true);
                  } finally {
                     prefs.clear();
                  }
               } catch (ApiException ignored) {
               }
               return unit;
            }
            case 3: {
               ResultChecks.throwOnFailure(result);
               // The user's email is cached in preferences before the user is returned.
               JsonElement response = session.repository.request("GET", "me", null, true);
               response.getClass();
               User user = JsonExtensions.toUser(JsonParser.asObject(response));
               CounterState prefs = session.prefs;
               String email = user.email;
               ((SharedPreferences)prefs.preferences).edit().putString("email", email).apply();
               return user;
            }
            case 4: {
               ResultChecks.throwOnFailure(result);
               JsonElement response = session.repository.request("GET", "messages", null, true);
               response.getClass();
               Object messagesElement = JsonParser.asObject(response).get("messages");
               // messages is required; Map.get gives null for a missing key, and getClass then
               // throws.
               messagesElement.getClass();
               JsonArray messages = JsonParser.asArray((JsonElement)messagesElement);
               ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(messages, 10));
               for (JsonElement element : (List<JsonElement>)messages.content) {
                  JsonObject message = JsonParser.asObject(element);
                  ApiCompanion companion = ApiService.Companion;
                  String id = JsonExtensions.optString(message, "id");
                  id.getClass();
                  String title = JsonExtensions.optString(message, "title");
                  // Only id is required per message: title and body default to empty strings,
                  // style to "banner", action to "none", and actionUrl and actionLabel may stay
                  // null.
                  String titleText = title == null ? "" : title;
                  String body = JsonExtensions.optString(message, "body");
                  String bodyText = body == null ? "" : body;
                  String style = JsonExtensions.optString(message, "style");
                  if (style == null) {
                     style = "banner";
                  }
                  String action = JsonExtensions.optString(message, "action");
                  if (action == null) {
                     action = "none";
                  }
                  String actionUrl = JsonExtensions.optString(message, "actionUrl");
                  String actionLabel = JsonExtensions.optString(message, "actionLabel");
                  list.add(new RouteEntry(id, titleText, bodyText, style, action, actionUrl, actionLabel));
               }
               return list;
            }
            case 5: {
               ResultChecks.throwOnFailure(result);
               // The reply body is ignored; only a thrown error signals failure.
               session.repository.request("POST", "auth/email/resend", null, true);
               return unit;
            }
            case 6: {
               ResultChecks.throwOnFailure(result);
               // Cases 6 to 8 differ only in path and final flag: each generates a fresh key pair,
               // posts the device JSON and public key, and returns the parsed pairing request
               // together with the generated pair.
               CryptoUtils.KeyHolder keyPair = KeyPairs.generate();
               ApiService repository = session.repository;
               String publicKey = (String)keyPair.publicKey;
               repository.getClass();
               ApiCompanion companion = ApiService.Companion;
               // LinkedHashMap keeps insertion order, so "device" precedes "publicKey" in the
               // body.
               LinkedHashMap body = new LinkedHashMap<>();
               body.put("device", repository.deviceJson());
               JsonBodyBuilder.putPrimitive(publicKey, body, "publicKey");
               JsonElement response = repository.request("POST", "pairing/key", new JsonObject(body), true);
               response.getClass();
               PairingRequest request = JsonExtensions.toPairingRequest(JsonParser.asObject(response));
               return new PairingResult(request, keyPair);
            }
            case 7: {
               ResultChecks.throwOnFailure(result);
               CryptoUtils.KeyHolder keyPair = KeyPairs.generate();
               ApiService repository = session.repository;
               String publicKey = (String)keyPair.publicKey;
               repository.getClass();
               ApiCompanion companion = ApiService.Companion;
               LinkedHashMap body = new LinkedHashMap<>();
               body.put("device", repository.deviceJson());
               JsonBodyBuilder.putPrimitive(publicKey, body, "publicKey");
               JsonElement response = repository.request("POST", "pairing/source", new JsonObject(body), true);
               response.getClass();
               PairingRequest request = JsonExtensions.toPairingRequest(JsonParser.asObject(response));
               return new PairingResult(request, keyPair);
            }
            case 8: {
               ResultChecks.throwOnFailure(result);
               CryptoUtils.KeyHolder keyPair = KeyPairs.generate();
               ApiService repository = session.repository;
               String publicKey = (String)keyPair.publicKey;
               repository.getClass();
               ApiCompanion companion = ApiService.Companion;
               LinkedHashMap body = new LinkedHashMap<>();
               body.put("device", repository.deviceJson());
               JsonBodyBuilder.putPrimitive(publicKey, body, "publicKey");
               // This is the only call here passing false as the last request argument.
               JsonElement response = repository.request("POST", "pairing", new JsonObject(body), false);
               response.getClass();
               PairingRequest request = JsonExtensions.toPairingRequest(JsonParser.asObject(response));
               return new PairingResult(request, keyPair);
            }
            case 9: {
               ResultChecks.throwOnFailure(result);
               JsonElement response = session.repository.request("GET", "billing/store", null, true);
               response.getClass();
               JsonObject store = JsonParser.asObject(response);
               ApiCompanion companion = ApiService.Companion;
               Object googlePlayElement = store.get("googlePlay");
               // googlePlay is required and a missing one throws; prices is optional and falls
               // back to MeasureAlignment.EMPTY below, leaving amounts empty.
               googlePlayElement.getClass();
               JsonObject googlePlay = JsonParser.asObject((JsonElement)googlePlayElement);
               JsonElement pricesElement = (JsonElement)store.get("prices");
               Map prices = null;
               if (pricesElement != null) {
                  prices = JsonParser.asObject(pricesElement);
               }
               if (prices == null) {
                  prices = MeasureAlignment.EMPTY;
               }
               LinkedHashMap amounts = new LinkedHashMap<>(MapCapacity.forSize(prices.size()));
               // Maps each price key to its "amount" text or ""; prices {"m": {"amount": "4.99"}}
               // give amounts {"m"="4.99"}.
               for (Map.Entry entry : (Set<Map.Entry>)prices.entrySet()) {
                  Object key = entry.getKey();
                  String amount = JsonExtensions.optString(JsonParser.asObject((JsonElement)entry.getValue()), "amount");
                  if (amount == null) {
                     amount = "";
                  }
                  amounts.put(key, amount);
               }
               String plan = JsonExtensions.optString(store, "plan");
               // plan and status default to "free", product to a built-in id, and accountRef,
               // cgvVersion and withdrawalStatement to empty strings; provider, billingPeriod,
               // endsAt and trialEndsAt may stay null.
               String planText = plan == null ? "free" : plan;
               String status = JsonExtensions.optString(store, "status");
               String statusText = status == null ? "free" : status;
               String provider = JsonExtensions.optString(store, "provider");
               String billingPeriod = JsonExtensions.optString(store, "billingPeriod");
               String endsAt = JsonExtensions.optString(store, "endsAt");
               String trialEndsAt = JsonExtensions.optString(store, "trialEndsAt");
               // canBuy and open come from comparing each field's text with "true" through
               // Collections2.safeEquals.
               boolean canBuy = Collections2.safeEquals(JsonExtensions.optString(store, "canBuy"), "true");
               boolean open = Collections2.safeEquals(JsonExtensions.optString(googlePlay, "open"), "true");
               String product = JsonExtensions.optString(googlePlay, "product");
               String productId = product == null ? "oryva_premium" : product;
               String accountRef = JsonExtensions.optString(googlePlay, "accountRef");
               String accountRefText = accountRef == null ? "" : accountRef;
               String cgvVersion = JsonExtensions.optString(store, "cgvVersion");
               String cgvVersionText = cgvVersion == null ? "" : cgvVersion;
               String withdrawalStatement = JsonExtensions.optString(store, "withdrawalStatement");
               String withdrawalStatementText = withdrawalStatement == null ? "" : withdrawalStatement;
               return new StoreStatus(planText, statusText, provider, billingPeriod, endsAt, trialEndsAt, canBuy, open, productId, accountRefText, amounts, cgvVersionText, withdrawalStatementText);
            }
            default: {
               ResultChecks.throwOnFailure(result);
               ApiService repository = session.repository;
               // The last sync timestamp is sent as the since query parameter.
               long since = session.prefs.lastSync().timestamp;
               repository.getClass();
               JsonElement response = repository.request("GET", "sync/wait?since=" + since, null, true);
               response.getClass();
               JsonElement changed = (JsonElement)JsonParser.asObject(response).get("changed");
               // A missing "changed" field gives false; otherwise its primitive is read as a
               // boolean and only a result equal to Boolean.TRUE gives true.
               return changed != null ? Collections2.safeEquals(JsonParser.booleanOrNull(JsonParser.asPrimitive(changed)), Boolean.TRUE) : false;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw is there for the compiler, and the original
         // throwable propagates unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable is rethrown as it is, with no
      // conversion or wrapping.
      throw (T)thrown;
   }
}
