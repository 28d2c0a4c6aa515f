/*
 * Runs one of five jobs chosen by the kind byte, with first and second holding that job's two
 * arguments. Kind 0 does a two-way encrypted sync of profiles, favorites, playback progress,
 * sources and category settings against a remote item store. Kind 1 recomputes and publishes
 * progress state, kind 2 upserts a reminder row, and kind 3 reports whether any source has an EPG
 * URL. Any other kind stores a region list and refreshes the repository. create builds a new task
 * with the same kind and arguments and immediately runs its invokeSuspend, so the work happens
 * inside create, and every failure leaves invokeSuspend unwrapped through sneakyThrow.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ChannelSyncTask extends SuspendLambda implements ComposeFunction {
    /**
     * Selects the job in both create and invokeSuspend; values other than 0 to 3 fall to the
     * region-storing default branch.
     */
    public final byte kind;
    /**
     * Arguments whose runtime type depends on kind; for kind 0, first is a DeviceSessionRepository
     * and second a ProfileSyncHandler. Each branch casts them, so a mismatched pair fails with
     * ClassCastException when the job runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Passes arity 1 to the superclass, matching create, which takes only the continuation.
     */
    public ChannelSyncTask(Object first, Object second, Continuation continuation, byte kind) {
        super(1, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Ignores this instance's own progress: it copies kind, first and second into a new task bound
     * to the given continuation and calls invokeSuspend at once with Unit. Kinds 0 and 3 return
     * that call's result (a SyncResult or SkipResult, or a Boolean); kinds 1, 2 and the default
     * discard it and return Unit.
     */
    @Override
    public final Object create(Object continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Continuation completion = (Continuation) continuation;
        switch (kind) {
            case 0:
                return new ChannelSyncTask((DeviceSessionRepository) first, (ProfileSyncHandler) second, completion,
                        (byte) 0).invokeSuspend(unit);
            case 1: {
                new ChannelSyncTask((PlaybackController) first, second, completion, (byte) 1).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                new ChannelSyncTask((ChannelRepository) first, (Reminder) second, completion, (byte) 2).invokeSuspend(unit);
                return unit;
            }
            case 3:
                return new ChannelSyncTask((ArrayList) first, (ChannelRepository) second, completion, (byte) 3).invokeSuspend(unit);
            default: {
                new ChannelSyncTask((ChannelRepository) first, (Set) second, completion, (byte) 4).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    DeviceSessionRepository deviceSession = (DeviceSessionRepository) first;
                    byte[] sourcesKey = null;
                    CounterState prefs = deviceSession.prefs;
                    ApiService repository = deviceSession.repository;
                    CounterState prefsForWrite = deviceSession.prefs;
                    // The sync key is kept in prefs as Base64 text under sources_key; a missing
                    // entry leaves sourcesKey null and leads to the key-creation path below.
                    String keyStr = prefs.getString("sources_key");
                    if (keyStr != null) {
                        sourcesKey = Base64.getDecoder().decode(keyStr);
                    }
                    if (sourcesKey == null) {
                        // A fresh key is only created while the remote store is still empty
                        if (!repository.syncItems(1, 0L).items.isEmpty()) {
                            return SkipResult.instance;
                        }
                        // A new key is 32 random bytes from CryptoUtils.random and is persisted
                        // through putBytes before any item is encrypted with it.
                        sourcesKey = new byte[32];
                        CryptoUtils.random.nextBytes(sourcesKey);
                        prefsForWrite.putBytes(sourcesKey);
                    }
                    // KeyMaterial supplies both secrets used below: aesKey for payload encryption
                    // and decryption, and hmacKey for deriving item ids.
                    KeyMaterial keyMaterial = new KeyMaterial(sourcesKey);
                    // Receives each upload chunk at the end of the push phase.
                    BatchWriter writer = new BatchWriter(deviceSession, (byte) 2);
                    Set syncKeys = ProfileSyncHandler.syncKeys;
                    syncKeys.getClass();
                    ProfileSyncHandler handler = (ProfileSyncHandler) second;
                    // The saved state supplies the cursor (revision) and the known items keyed by
                    // remote id. entries is copied into a mutable LinkedHashMap because pulls,
                    // pushes and tombstones all edit it before it is written back.
                    CloudSyncState syncState = prefsForWrite.loadState();
                    handler.getClass();
                    Map entries = syncState.entries;
                    entries.getClass();
                    LinkedHashMap storedEntries = new LinkedHashMap(entries);
                    long revision = syncState.revision;
                    int applied = 0;
                    int skipped = 0;
                    // Pull loop: each pass fetches up to 500 items changed after revision and
                    // applies them. The loop is left only through the break after the final page,
                    // once the push phase has run.
                    while (true) {
                        ApiCompanion companion = ApiService.companion;
                        SyncPage page = repository.syncItems(500, revision);
                        List items = page.items;
                        int size = items.size();
                        for (int index = 0; index < size; index++) {
                            SyncItem remote = (SyncItem) items.get(index);
                            boolean deleted = remote.deleted;
                            String key = remote.collection;
                            String id = remote.key;
                            // A deletion, or an item without a payload, drops the local record for
                            // that id. The handler is told with a null value, and applied counts
                            // it, only when the id was known, so deletions of unseen items are
                            // ignored.
                            if (deleted || remote.payload == null) {
                                StoredEntry stored = (StoredEntry) storedEntries.remove(id);
                                if (stored != null) {
                                    handler.applyRemoteChange(stored.key, null);
                                    applied++;
                                }
                            } else {
                                key.getClass();
                                byte[] aesKey = keyMaterial.aesKey;
                                DecryptedPair decrypted = null;
                                // Decryption and parsing share one try block. A
                                // GeneralSecurityException from a wrong key or altered data, or a
                                // RuntimeException from bad JSON or a missing k or v
                                // (requireNonNull), leaves decrypted null, and the item is counted
                                // as skipped.
                                try {
                                    byte[] plainBytes = CryptoUtils.decrypt(remote.payload, aesKey);
                                    String jsonStr = new String(plainBytes, TextCodec.UTF_8);
                                    JsonObject envelope = JsonParser.parse(JsonFormat.DEFAULT.parseElement(jsonStr));
                                    JsonElement groupElement = (JsonElement) envelope.get("c");
                                    String envelopeKey = groupElement != null
                                            ? JsonParser.asPrimitive(groupElement).asString() : null;
                                    // The envelope's c field must equal the item's collection; a
                                    // mismatch is treated like a failed decryption, so a payload
                                    // is never applied under a different collection than the one
                                    // written inside it.
                                    boolean keysMatch = Intrinsics.areEqual(envelopeKey, key);
                                    if (keysMatch) {
                                        Object keyObj = envelope.get("k");
                                        Objects.requireNonNull(keyObj);
                                        String sub = JsonParser.asPrimitive((JsonElement) keyObj).asString();
                                        Object valueObj = envelope.get("v");
                                        Objects.requireNonNull(valueObj);
                                        String value2 = JsonParser.asPrimitive((JsonElement) valueObj).asString();
                                        decrypted = new DecryptedPair(sub, value2);
                                    }
                                } catch (GeneralSecurityException | RuntimeException ignored) {
                                }
                                if (decrypted == null) {
                                    skipped++;
                                } else {
                                    String decryptedValue = decrypted.value;
                                    EntryKey entryKey = new EntryKey(key, decrypted.key);
                                    byte[] emptyValue = KeyMaterial.EMPTY;
                                    // Value hashes decide whether anything changed:
                                    // applyRemoteChange runs only when the hash differs from the
                                    // stored one, so a second pull of an unchanged item leaves
                                    // applied as it was. The new hash is stored either way, which
                                    // later keeps the push phase from re-uploading this value.
                                    String valueHash = SuspendFunctions.hashOf(decryptedValue);
                                    StoredEntry existing = (StoredEntry) storedEntries.get(id);
                                    String existingHash = existing != null ? existing.hash : null;
                                    boolean isSame = Intrinsics.areEqual(existingHash, valueHash);
                                    if (!isSame) {
                                        handler.applyRemoteChange(entryKey, decryptedValue);
                                        applied++;
                                    }
                                    storedEntries.put(id, new StoredEntry(entryKey, valueHash));
                                }
                            }
                        }
                        // The cursor advances after every page, so the next request resumes after
                        // it, and the last page's revision is the one that gets saved.
                        revision = page.revision;
                        // After the last page the job switches to pushing: it builds a snapshot of
                        // local data, uploads new or changed entries and tombstones, saves state
                        // and ends the loop.
                        if (!page.hasMore) {
                            // Each source entry held in handler.sourceMap is passed to channelSink
                            // with pendingSetting, and the map is then cleared so none is handled
                            // twice.
                            LinkedHashMap sourceMap = handler.sourceMap;
                            Collection collected = sourceMap.values();
                            collected.getClass();
                            for (Object requestObj : (Iterable) collected) {
                                SourceEntry request = (SourceEntry) requestObj;
                                ActionHandler sink = handler.channelSink;
                                request.getClass();
                                sink.handle(request, handler.pendingSetting);
                            }
                            sourceMap.clear();
                            String defaultProfileId = handler.defaultProfileId;
                            ChannelDao dao = handler.store;
                            Set syncKeys2 = ProfileSyncHandler.syncKeys;
                            // Collects the local snapshot as EntryKey (group, name) mapped to a
                            // string value. Every group below writes into it, and snapshot() at
                            // the end gives the map that is compared with stored hashes.
                            HashStorage syncEntries = new HashStorage();
                            Iterable profiles = (Iterable) handler.profileRepository.getProfiles();
                            // Each profile becomes a profiles entry named by its id, whose value
                            // is a JSON object with name, kid and color.
                            for (Object profileObj : profiles) {
                                Profile profile = (Profile) profileObj;
                                EntryKey profileKey = new EntryKey("profiles", profile.id);
                                Map profileMap = new LinkedHashMap();
                                JsonElement nameJson = (JsonElement) JsonBodyBuilder.put(profile.name, profileMap, "name");
                                JsonBoolean kidJson = new JsonBoolean(profile.kid, false);
                                JsonElement kidJsonElement = (JsonElement) profileMap.put("kid", kidJson);
                                JsonElement colorJson = JsonParser.toJson(profile.color);
                                JsonElement colorJsonElement = (JsonElement) profileMap.put("color", colorJson);
                                JsonObject profileJson = new JsonObject(profileMap);
                                String profileStr = profileJson.toString();
                                syncEntries.put(profileKey, profileStr);
                            }
                            // The cursor is closed with closeSuppressed before an exception is
                            // rethrown, or with close after a successful read. Rows in this table
                            // carry no profile column, so they are keyed under defaultProfileId.
                            SQLiteDatabase db = dao.openWritableDatabase();
                            Cursor rawFavs = db.rawQuery("SELECT channel_id FROM favorites", null);
                            ListFactory globalFavs;
                            try {
                                ListFactory favFactory = CollectionFactory.newList();
                                while (rawFavs.moveToNext()) {
                                    String channelId = rawFavs.getString(0);
                                    channelId.getClass();
                                    favFactory.add(channelId);
                                }
                                globalFavs = CollectionFactory.copyOf(favFactory);
                            } catch (Throwable throwable) {
                                try {
                                    throw throwable;
                                } finally {
                                    CloseUtils.closeSuppressed(rawFavs, throwable);
                                }
                            }
                            rawFavs.close();
                            ListIterator favIter = globalFavs.listIterator(0);
                            while (true) {
                                Iterator mIter = (Iterator) favIter;
                                if (!mIter.hasNext()) {
                                    break;
                                }
                                String channelId = (String) mIter.next();
                                // Favorite entries use compositeKey(profile, channel) as their
                                // name and the constant value 1, so only their presence matters.
                                EntryKey favKey = new EntryKey("favorites",
                                        ModifierKey.compositeKey(defaultProfileId, channelId));
                                syncEntries.put(favKey, "1");
                            }
                            db = dao.openWritableDatabase();
                            rawFavs = db.rawQuery(
                                    "SELECT profile_id, channel_id FROM profile_favorites", null);
                            // Rows are grouped into one channel list per profile id first; each
                            // list then yields one favorites entry per channel, keyed the same way
                            // as the global ones.
                            HashMap profFavsMap;
                            try {
                                profFavsMap = new HashMap();
                                while (rawFavs.moveToNext()) {
                                    String profileId = rawFavs.getString(0);
                                    Object existing = profFavsMap.get(profileId);
                                    if (existing == null) {
                                        ArrayList newList = new ArrayList();
                                        profFavsMap.put(profileId, newList);
                                        existing = newList;
                                    }
                                    List favList = (List) existing;
                                    String channelId = rawFavs.getString(1);
                                    channelId.getClass();
                                    favList.add(channelId);
                                }
                            } catch (Throwable throwable) {
                                try {
                                    throw throwable;
                                } finally {
                                    CloseUtils.closeSuppressed(rawFavs, throwable);
                                }
                            }
                            rawFavs.close();
                            for (Object entryObj : profFavsMap.entrySet()) {
                                Map.Entry entry = (Map.Entry) entryObj;
                                String profileId = (String) entry.getKey();
                                List channels = (List) entry.getValue();
                                for (Object channelObj : channels) {
                                    String channelId = (String) channelObj;
                                    EntryKey profFavKey = new EntryKey("favorites",
                                            ModifierKey.compositeKey(profileId, channelId));
                                    syncEntries.put(profFavKey, "1");
                                }
                            }
                            // Progress from progressStore belongs to defaultProfileId. Per-profile
                            // progress from the DAO follows, and both are encoded by
                            // buildProgressJson from position, duration and update time.
                            Iterator progressIterator = handler.progressStore.loadProgressMap().entrySet().iterator();
                            while (progressIterator.hasNext()) {
                                Object obj = progressIterator.next();
                                Map.Entry entry = (Map.Entry) obj;
                                String channelUrl = (String) entry.getKey();
                                ChannelProgress progress = (ChannelProgress) entry.getValue();
                                long position = progress.positionMs;
                                long duration = progress.durationMs;
                                long updatedAt = progress.updatedAtMs;
                                EntryKey progKey = new EntryKey("progress",
                                        ModifierKey.compositeKey(defaultProfileId, channelUrl));
                                String progKeyStr = ProfileSyncHandler.buildProgressJson(position, duration, updatedAt);
                                syncEntries.put(progKey, progKeyStr);
                            }
                            // Here the profile id comes from the DAO map, and the Number casts
                            // accept whichever numeric type the triple holds.
                            for (Object profileEntryObj : dao.getProfileProgress().entrySet()) {
                                Map.Entry profileEntry = (Map.Entry) profileEntryObj;
                                String profileId = (String) profileEntry.getKey();
                                for (Object progressObj : ((Map) profileEntry.getValue()).entrySet()) {
                                    Map.Entry entry2 = (Map.Entry) progressObj;
                                    String channelUrl = (String) entry2.getKey();
                                    PlaybackProgress playback = (PlaybackProgress) entry2.getValue();
                                    long profilePosition = ((Number) playback.first).longValue();
                                    long profileDuration = ((Number) playback.second).longValue();
                                    long profileUpdatedAt = ((Number) playback.third).longValue();
                                    EntryKey profProgKey = new EntryKey("progress",
                                            ModifierKey.compositeKey(profileId, channelUrl));
                                    String profProgValue = ProfileSyncHandler.buildProgressJson(profilePosition,
                                            profileDuration, profileUpdatedAt);
                                    syncEntries.put(profProgKey, profProgValue);
                                }
                            }
                            // Sources whose credentials are an M3uFile are left out. The rest
                            // become sources entries holding the name, plus the credentials
                            // encoded by SourceStore.encode under config.
                            List sources = handler.channelRepository.getSources();
                            List filtered = new ArrayList();
                            Iterator sourceIter = sources.iterator();
                            while (sourceIter.hasNext()) {
                                Object obj = sourceIter.next();
                                SourceEntry src = (SourceEntry) obj;
                                Credentials creds = src.credentials;
                                creds.getClass();
                                boolean dataUri = creds instanceof M3uFile;
                                if (!dataUri) {
                                    filtered.add(obj);
                                }
                            }
                            Iterator filterIter = filtered.iterator();
                            while (filterIter.hasNext()) {
                                Object obj = filterIter.next();
                                SourceEntry src = (SourceEntry) obj;
                                EntryKey srcKey = new EntryKey("sources", src.id);
                                Map srcMap = new LinkedHashMap();
                                JsonElement srcNameJson = (JsonElement) JsonBodyBuilder.put(src.name, srcMap, "name");
                                String configStr = SourceStore.encode(src.credentials);
                                JsonPrimitive configJson = JsonParser.toJsonPrimitive(configStr);
                                Objects.requireNonNull(configJson);
                                JsonElement configJsonElement = (JsonElement) srcMap.put("config", configJson);
                                JsonObject srcJson = new JsonObject(srcMap);
                                String srcStr = srcJson.toString();
                                syncEntries.put(srcKey, srcStr);
                            }

                            // The test uses the unfiltered list, so the categories setting is
                            // included even when every source is an M3uFile one.
                            if (!sources.isEmpty()) {
                                EntryKey categoryKey = new EntryKey("settings", "library:categories");
                                String categoriesStr = handler.syncListener.snapshotCategories();
                                syncEntries.put(categoryKey, categoriesStr);
                            }
                            syncEntries = syncEntries.snapshot();
                            // changedEntries gathers everything to upload. remoteKeys receives the
                            // derived id of every snapshot entry and later shows which stored ids
                            // no longer have a local counterpart.
                            List changedEntries = new ArrayList();
                            Set remoteKeys = new HashSet();
                            Iterator syncIter = syncEntries.entrySet().iterator();
                            while (syncIter.hasNext()) {
                                Object obj = syncIter.next();
                                Map.Entry syncEntry = (Map.Entry) obj;
                                EntryKey entryKey = (EntryKey) syncEntry.getKey();
                                String entryValue = (String) syncEntry.getValue();
                                String entryGroup = entryKey.group;
                                String entryName = entryKey.name;
                                entryGroup.getClass();
                                entryName.getClass();
                                // Remote ids are keyed HMACs of "group\nname"
                                Mac mac = Mac.getInstance("HmacSHA256");
                                mac.init(new SecretKeySpec(keyMaterial.hmacKey, "HmacSHA256"));
                                Base64.Encoder urlEncoder = Base64.getUrlEncoder().withoutPadding();
                                String entryIdInput = HashUtil.combine(entryGroup, "\n", entryName);
                                Charset utf8 = TextCodec.UTF_8;
                                byte[] inputBytes = entryIdInput.getBytes(utf8);
                                inputBytes.getClass();
                                byte[] hmacBytes = mac.doFinal(inputBytes);
                                String entryId = urlEncoder.encodeToString(hmacBytes);
                                entryId.getClass();
                                remoteKeys.add(entryId);
                                byte[] emptyVal = KeyMaterial.EMPTY;
                                String entryHash = SuspendFunctions.hashOf(entryValue);
                                StoredEntry stored = (StoredEntry) storedEntries.get(entryId);
                                String storedHash = stored != null ? stored.hash : null;
                                boolean hashSame = Intrinsics.areEqual(storedHash, entryHash);
                                // Only entries whose value hash differs from the stored one are
                                // uploaded; values applied during the pull already carry matching
                                // hashes, so they are not sent back.
                                if (!hashSame) {
                                    String groupStr = entryKey.group;
                                    String groupName = Objects.requireNonNull(groupStr);
                                    Map entryMap = new LinkedHashMap();
                                    // The envelope mirrors what the pull phase checks: c is the
                                    // group, k the name and v the value.
                                    JsonElement cJson = (JsonElement) JsonBodyBuilder.put(groupStr, entryMap, "c");
                                    JsonElement kJson = (JsonElement) JsonBodyBuilder.put(entryName, entryMap, "k");
                                    JsonElement vJson = (JsonElement) JsonBodyBuilder.put(entryValue, entryMap, "v");
                                    JsonObject entryJson = new JsonObject(entryMap);
                                    SecureRandom rng = CryptoUtils.random;
                                    String entryJsonStr = entryJson.toString();
                                    byte[] entryBytes = entryJsonStr.getBytes(utf8);
                                    entryBytes.getClass();
                                    // Each upload gets a fresh 12-byte random IV. Mode 1 is
                                    // Cipher.ENCRYPT_MODE and the GCM tag is 128 bits, so the
                                    // ciphertext is the JSON length plus 16 bytes; a 40-byte
                                    // envelope gives 1 + 12 + 56 = 69 bytes before Base64.
                                    byte[] iv = new byte[12];
                                    CryptoUtils.random.nextBytes(iv);
                                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                    SecretKeySpec aesKeySpec = new SecretKeySpec(keyMaterial.aesKey, "AES");
                                    GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
                                    cipher.init(1, aesKeySpec, gcmSpec);
                                    Base64.Encoder encoder = CryptoUtils.encoder;
                                    // Payload layout: version byte, IV, ciphertext
                                    byte[] versionBytes = new byte[]{1};
                                    byte[] versionPlusIv = ByteUtils.concat(versionBytes, iv);
                                    byte[] ciphertext = cipher.doFinal(entryBytes);
                                    ciphertext.getClass();
                                    byte[] combined = ByteUtils.concat(versionPlusIv, ciphertext);
                                    String cipherValue = encoder.encodeToString(combined);
                                    Objects.requireNonNull(cipherValue);
                                    // Uploaded with the group as collection, the HMAC id as key
                                    // and the delete flag off. The new hash is recorded at once,
                                    // so the saved state matches what was sent.
                                    SyncItem remoteEntry = new SyncItem(groupName, entryId, cipherValue, false, 0L);
                                    changedEntries.add(remoteEntry);
                                    StoredEntry newStored = new StoredEntry(entryKey, entryHash);
                                    storedEntries.put(entryId, newStored);
                                }
                            }

                            // Tombstones are gathered into a separate map instead of being removed
                            // in this loop, because removing from storedEntries while iterating
                            // its entry set would fail.
                            Map tombstones = new LinkedHashMap();
                            Iterator storedIter = storedEntries.entrySet().iterator();
                            while (storedIter.hasNext()) {
                                Object obj = storedIter.next();
                                Map.Entry storedEntry = (Map.Entry) obj;
                                String entryId = (String) storedEntry.getKey();
                                StoredEntry stored = (StoredEntry) storedEntry.getValue();
                                // A stored id is a deletion candidate only when no snapshot entry
                                // produced it and its group is in syncKeys; the group-specific
                                // test below then decides.
                                boolean inRemote = remoteKeys.contains(entryId);
                                if (!inRemote) {
                                    String groupName = stored.key.group;
                                    boolean syncGroup = syncKeys.contains(groupName);
                                    if (syncGroup) {
                                        EntryKey originalKey = stored.key;
                                        String entryName = originalKey.name;
                                        String group = originalKey.group;
                                        boolean isInSyncScope;
                                        // For sources and profiles, the name must be in
                                        // sourceBlockedIds or profileBlockedIds. Other groups
                                        // split the name and require the sub key to start with
                                        // some lockedKeys entry plus a colon: with lockedKeys
                                        // {tv}, sub key tv:42 qualifies and tvx:1 does not. An
                                        // empty lockedKeys set makes nothing qualify.
                                        boolean equal = Intrinsics.areEqual(group, "sources");
                                        if (equal) {
                                            isInSyncScope = ((Set) handler.sourceBlockedIds.getValue()).contains(entryName);
                                        } else {
                                            equal = Intrinsics.areEqual(group, "profiles");
                                            if (equal) {
                                                isInSyncScope = ((Set) handler.profileBlockedIds.getValue()).contains(entryName);
                                            } else {
                                                Set syncKeys3 = ProfileSyncHandler.syncKeys;
                                                Pair keyPair = ModifierKey.splitKey(entryName);
                                                String subKey = (String) keyPair.value;
                                                Iterable lockedKeys = (Iterable) (Set) handler.lockedKeys.getValue();
                                                boolean isCollection = lockedKeys instanceof Collection;
                                                if (!isCollection || !((Collection) lockedKeys).isEmpty()) {
                                                    boolean startsMatch;
                                                    Iterator prefixIter = lockedKeys.iterator();
                                                    while (true) {
                                                        if (!prefixIter.hasNext()) {
                                                            startsMatch = false;
                                                            break;
                                                        }
                                                        String prefix = (String) prefixIter.next() + ":";
                                                        boolean starts = DateParser.startsWith(subKey, prefix, false);
                                                        if (starts) {
                                                            startsMatch = true;
                                                            break;
                                                        }
                                                    }
                                                    isInSyncScope = startsMatch;
                                                } else {
                                                    isInSyncScope = false;
                                                }
                                            }
                                        }
                                        if (isInSyncScope) {
                                            tombstones.put(storedEntry.getKey(), storedEntry.getValue());
                                        }
                                    }
                                }
                            }
                            // Each tombstone is a SyncItem with a null payload and the delete flag
                            // set. Its id is dropped from storedEntries so it is neither resent
                            // nor saved.
                            for (Object deleteObj : tombstones.keySet()) {
                                String entryId = (String) deleteObj;
                                StoredEntry stored = (StoredEntry) MapUtils.getOrFail(entryId, storedEntries);
                                String groupName = stored.key.group;
                                SyncItem tombstone = new SyncItem(groupName, entryId, null, true, 0L);
                                changedEntries.add(tombstone);
                                storedEntries.remove(entryId);
                            }
                            // Changes are written in chunks of at most 500, so 1,200 changes go
                            // out as 500, 500 and 200.
                            List chunks = CollectionUtils.chunked(changedEntries, 500);
                            Iterator chunkIter = chunks.iterator();
                            while (chunkIter.hasNext()) {
                                Object chunk = chunkIter.next();
                                writer.write(chunk);
                            }
                            // State is saved only after every chunk has been written. If a write
                            // throws, the job fails before this point and this run saves no sync
                            // state.
                            int changedCount = changedEntries.size();
                            prefsForWrite.getClass();
                            // Saved under sync_state as JSON with revision and items; each item is
                            // an array of id, group, name and hash.
                            Map stateMap = new LinkedHashMap();
                            JsonElement revJson = JsonParser.toJson(revision);
                            JsonElement revJsonElement = (JsonElement) stateMap.put("revision", revJson);
                            List stateItems = new ArrayList();
                            Iterator stateEntryIter = storedEntries.entrySet().iterator();
                            while (stateEntryIter.hasNext()) {
                                Object obj = stateEntryIter.next();
                                Map.Entry stateEntry = (Map.Entry) obj;
                                String entryId = (String) stateEntry.getKey();
                                StoredEntry stored = (StoredEntry) stateEntry.getValue();
                                List itemList = new ArrayList();
                                JsonPrimitive idJson = JsonParser.toJsonPrimitive(entryId);
                                Objects.requireNonNull(idJson);
                                itemList.add(idJson);
                                JsonPrimitive groupJson = JsonParser.toJsonPrimitive(stored.key.group);
                                Objects.requireNonNull(groupJson);
                                itemList.add(groupJson);
                                JsonPrimitive nameJson = JsonParser.toJsonPrimitive(stored.key.name);
                                Objects.requireNonNull(nameJson);
                                itemList.add(nameJson);
                                JsonPrimitive hashJson = JsonParser.toJsonPrimitive(stored.hash);
                                Objects.requireNonNull(hashJson);
                                itemList.add(hashJson);
                                JsonArray itemArray = new JsonArray(itemList);
                                stateItems.add(itemArray);
                            }
                            JsonArray itemsArray = new JsonArray(stateItems);
                            JsonElement itemsJsonElement = (JsonElement) stateMap.put("items", itemsArray);
                            JsonObject stateJson = new JsonObject(stateMap);
                            String stateStr = stateJson.toString();
                            prefsForWrite.putString("sync_state", stateStr);
                            // applied counts local changes made from the pull, changedCount counts
                            // uploads including tombstones, and skipped counts items that failed
                            // to decrypt or whose collection did not match.
                            value = new SyncResult(applied, changedCount, skipped);
                            break;
                        }
                    }
                    // Reached after the inner break leaves the pull loop.
                    break;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    // Resets the publisher, computes a progress value from second and writes that
                    // same value to both the UI state and the flow state.
                    ProgressPublisher controller = (ProgressPublisher) first;
                    controller.reset();
                    Object progress = controller.compute(second);
                    controller.uiState.progressState.setValue(progress);
                    controller.flowState.setValue(progress);
                    value = unit;
                    break;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    ChannelDao dao = ((ChannelRepository) first).dao;
                    Reminder reminder = (Reminder) second;
                    // INSERT OR REPLACE turns the write into an upsert: a row that clashes on a
                    // unique constraint is replaced rather than the insert failing. Arguments bind
                    // in column order.
                    SQLiteDatabase db = dao.openWritableDatabase();
                    Object[] bindArgs = new Object[]{reminder.id, reminder.channelId, reminder.channelName,
                            reminder.title, reminder.start, reminder.stop};
                    db.execSQL("INSERT OR REPLACE INTO reminders(id, channel_id, channel_name, title, start, stop) VALUES(?, ?, ?, ?, ?, ?)", bindArgs);
                    value = unit;
                    break;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    boolean hasEpg;
                    ArrayList sources = (ArrayList) first;
                    ChannelRepository repo = (ChannelRepository) second;
                    // Yields true at the first source with a non-blank cached epg_urls value or,
                    // failing that, a non-null EPG source URL; epgSource is consulted only when
                    // the cache is blank. For sources [A with neither, B with cached meta], the
                    // loop passes A and stops at B with true. An empty list, or running past the
                    // end, yields false.
                    if (!sources.isEmpty()) {
                        int size = sources.size();
                        int i = 0;
                        SourceEntry source;
                        String cachedValue;
                        do {
                            if (i >= size) {
                                // Returns the Boolean directly, bypassing the value assignment
                                // below.
                                return false;
                            }
                            source = (SourceEntry) sources.get(i);
                            i++;
                            cachedValue = repo.getMeta("epg_urls", source.id);
                        } while ((cachedValue == null || StringUtils.isBlank(cachedValue))
                                && repo.epgSource(source).url() == null);
                        hasEpg = true;
                    } else {
                        hasEpg = false;
                    }
                    value = hasEpg;
                    break;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    ChannelRepository repo = (ChannelRepository) first;
                    ChannelDao cachedStore = repo.dao;
                    String regionsJson = null;
                    Set regions = (Set) second;
                    // A null set stores null under regions; otherwise the regions are joined with
                    // commas. The meta is written before refresh is called.
                    if (regions != null) {
                        regionsJson = CollectionUtils.joinToString((Iterable) regions, ",", null, null, null, 62);
                    }
                    cachedStore.putMeta("regions", regionsJson);
                    repo.refresh();
                    value = unit;
                    break;
                }
            }
            return value;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; this throw only satisfies the compiler, and the
            // original exception, checked ones included, propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Casts its argument to the inferred type T, which erases to Throwable, so a checked exception
     * passes through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
