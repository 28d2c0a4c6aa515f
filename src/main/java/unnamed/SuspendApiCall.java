/*
 * Runs one account API request chosen by operation, as a one-argument suspend block. invoke takes
 * the continuation, builds a fresh instance with the same repository, argument and operation, and
 * runs invokeSuspend at once. invokeSuspend has no suspension point, so each branch sends its
 * request through repository.api, parses the JSON reply and returns within that call. From invoke,
 * operations 0, 2 and 4 yield VoidResult, while 1, 3 and 5 pass the parsed object through. Any
 * Throwable propagates unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Appels d'API suspendus du compte, choisis par {@code operation} : suppression du compte, lecture d'un code
 * d'appairage, mot de passe oublié, document légal, suppression d'appareil et vérification de l'e-mail.
 */
public final class SuspendApiCall extends SuspendBlock implements ComposeFunction {
  public final byte operation;

  public final DeviceSessionRepository repository;

  /**
   * Its meaning depends on operation: password (0), pairing code (1), e-mail (2), legal document
   * id (3), device id (4) or verification code (5). Operation 0 checks it for null; the others use
   * it directly.
   */
  public final String argument;

  public SuspendApiCall(DeviceSessionRepository repository, String argument, kotlin.coroutines.Continuation completion,
      byte operation) {
    super(1, completion);
    this.operation = operation;
    this.repository = repository;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object value) {
    VoidResult unit = VoidResult.INSTANCE;
    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) value;
    // A byte outside 0 to 4 falls to the default and runs as operation 5.
    switch (operation) {
      case 0:
        new SuspendApiCall(repository, argument, completion, (byte) 0).invokeSuspend(unit);
        return unit;
      case 1:
        return new SuspendApiCall(repository, argument, completion, (byte) 1).invokeSuspend(unit);
      case 2:
        new SuspendApiCall(repository, argument, completion, (byte) 2).invokeSuspend(unit);
        return unit;
      case 3:
        return new SuspendApiCall(repository, argument, completion, (byte) 3).invokeSuspend(unit);
      case 4:
        new SuspendApiCall(repository, argument, completion, (byte) 4).invokeSuspend(unit);
        return unit;
      default:
        return new SuspendApiCall(repository, argument, completion, (byte) 5).invokeSuspend(unit);
    }
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    try {
      VoidResult unit = VoidResult.INSTANCE;
      TrialInfo trial = null;
      switch (operation) {
        case 0: {
          ResultChecks.throwOnFailure($result);
          ApiService api = repository.api;
          LinkedHashMap map = new LinkedHashMap<>();
          // With a password, the body sends it; without one, it sends the fixed confirmation word
          // instead.
          if (argument != null) {
            JsonBuilders.put(argument, map, "password");
          } else {
            JsonBuilders.put("SUPPRIMER", map, "confirm");
          }
          api.request("DELETE", "me", new JsonMap(map), true);
          api.sessionStore.clear();
          CounterState store = repository.preferenceStore;
          // The install id is read before the clear so it can be written back; SharedPreferences
          // applies clear before the puts of the same editor, so the put survives.
          String installId = store.getInstallId();
          // Efface les préférences locales en conservant l'identifiant d'installation.
          ((SharedPreferences) store.preferences).edit().clear().putString("install_id", installId).apply();
          return unit;
        }
        case 1: {
          ResultChecks.throwOnFailure($result);
          ApiService api = repository.api;
          StringBuilder builder = new StringBuilder();
          // Keeps only letters and digits, so a typed "AB-12 3" requests the code AB123.
          int length = argument.length();
          for (int i = 0; i < length; i++) {
            char c = argument.charAt(i);
            if (Character.isLetterOrDigit(c)) {
              builder.append(c);
            }
          }
          JsonNode response = api.request("GET", "pairing/code/".concat(builder.toString()), null, true);
          JsonMap json = JsonNodes.asObject(response);
          String kind = JsonReaders.optString(json, "kind");
          String deviceName = JsonReaders.optString(json, "deviceName");
          String platform = JsonReaders.optString(json, "platform");
          String publicKey = JsonReaders.optString(json, "publicKey");
          return new PairingInfo(kind, deviceName, platform, publicKey);
        }
        case 2: {
          ResultChecks.throwOnFailure($result);
          ApiService api = repository.api;
          // The e-mail is trimmed before sending, so surrounding spaces are dropped.
          String email = StringUtils.trim(argument).toString();
          LinkedHashMap map = new LinkedHashMap<>();
          JsonBuilders.put(email, map, "email");
          api.request("POST", "auth/password/forgot", new JsonMap(map), false);
          return unit;
        }
        case 3: {
          ResultChecks.throwOnFailure($result);
          ApiService api = repository.api;
          // The argument is appended to the path as given, with no filtering.
          JsonNode response = api.request("GET", "legal/".concat(argument), null, false);
          JsonMap json = JsonNodes.asObject(response);
          String id = JsonReaders.optString(json, "id");
          String title = JsonReaders.optString(json, "title");
          String version = JsonReaders.optString(json, "version");
          String summary = JsonReaders.optString(json, "summary");
          // A missing summary becomes an empty string; sections and their paragraphs keep reply
          // order.
          String summaryText = summary == null ? "" : summary;
          JsonList sectionsJson = JsonNodes.asArray((JsonNode) json.get("sections"));
          ArrayList sections = new ArrayList<>(CollectionUtils.sizeOrDefault(sectionsJson, 10));
          for (JsonNode sectionNode : (List<JsonNode>) (List) sectionsJson.elements) {
            JsonMap section = JsonNodes.asObject(sectionNode);
            String heading = JsonReaders.optString(section, "heading");
            JsonList paragraphsJson = JsonNodes.asArray((JsonNode) section.get("paragraphs"));
            ArrayList paragraphs = new ArrayList<>(CollectionUtils.sizeOrDefault(paragraphsJson, 10));
            for (JsonNode paragraph : (List<JsonNode>) (List) paragraphsJson.elements) {
              paragraphs.add(JsonNodes.asPrimitive(paragraph).content());
            }
            sections.add(new LegalSection(heading, paragraphs));
          }
          return new LegalDocument(id, title, version, summaryText, sections);
        }
        case 4: {
          ResultChecks.throwOnFailure($result);
          ApiService api = repository.api;
          api.request("DELETE", "devices/".concat(argument), null, true);
          return unit;
        }
        default: {
          ResultChecks.throwOnFailure($result);
          ApiService api = repository.api;
          LinkedHashMap map = new LinkedHashMap<>();
          JsonBuilders.put(argument, map, "code");
          JsonNode response = api.request("POST", "auth/email/verify", new JsonMap(map), true);
          JsonMap json = JsonNodes.asObject(response);
          User user = JsonReaders.parseUser(JsonNodes.asObject((JsonNode) json.get("user")));
          JsonNode trialNode = (JsonNode) json.get("trial");
          // Without a trial object, the session carries a null TrialInfo.
          if (trialNode != null) {
            JsonMap trialJson = JsonNodes.asObject(trialNode);
            // started is true only for the exact string "true"; a missing field or any other text
            // gives false.
            boolean started = ComposeUtils.areEqual(JsonReaders.optString(trialJson, "started"), "true");
            String endsAt = JsonReaders.optString(trialJson, "endsAt");
            String reason = JsonReaders.optString(trialJson, "reason");
            trial = new TrialInfo(endsAt, reason, started);
          }
          return new UserSession(user, trial);
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow always throws itself, so the outer throw only satisfies the compiler and
      // checked exceptions escape undeclared.
      throw sneakyThrow(thrown);
    }
  }

  // Relance toute exception, vérifiée ou non, sans la déclarer.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
