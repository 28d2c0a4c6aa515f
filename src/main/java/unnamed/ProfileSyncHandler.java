/*
 * Applies one remote sync entry at a time to local storage, dispatching on its collection:
 * sources, favorites, profiles, progress or settings. A null value removes the local counterpart,
 * except for settings, where it is ignored. The profile id captured at construction decides
 * whether favorite and progress rows go to the current-profile tables or to per-profile tables.
 * Three lazily loaded key sets gate which sources, profiles and settings are applied, skipped or
 * deferred. New sources wait in sourceMap and some settings are parked in pendingSetting. The
 * favorites, progress and applied-settings paths set changed. buildProgressJson writes the value
 * format that the progress branch reads.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProfileSyncHandler {

    /**
     * Holds four collection names; "settings", which applyRemoteChange also handles, is not among
     * them.
     */
    public static final Set syncKeys = SetUtils.setOf(new String[]{"favorites", "progress", "sources", "profiles"});
    public final ChannelDao store;
    public final ProgressRepository progressStore;
    public final SourceRepository channelRepository;
    public final ProfileStore profileRepository;
    public final CategorySnapshot syncListener;
    public final CategoryHandler categoryHandler;
    public final ActionHandler channelSink;
    public final SourceCallback sourceAddSink;
    public final SourceCallback sourceRemoveSink;
    public final ActionHandler sourceList;
    public final ProfileChangeListener profileChangeListener;
    /**
     * Insertion-ordered map from remote key to SourceEntry for sources with no local match, filled
     * and pruned by the sources branch.
     */
    public final LinkedHashMap sourceMap;
    /**
     * Read once in the constructor, so a later profile switch does not change which rows count as
     * the current profile's.
     */
    public final String defaultProfileId;
    /**
     * Each LazyValue runs its KeySetLoader on the first getValue, and the three loaders differ
     * only by the tag byte passed.
     */
    public final LazyValue lockedKeys;
    public final LazyValue sourceBlockedIds;
    public final LazyValue profileBlockedIds;
    /**
     * A settings value held back by the settings branch instead of being applied.
     */
    public String pendingSetting;
    /**
     * Set when a favorite, progress row or category setting was written; never cleared here.
     */
    public boolean changed;

    public ProfileSyncHandler(ChannelDao channelDao, ProgressRepository progressRepository, SourceRepository sourceRepository, ProfileStore profileStore, CategorySnapshot syncListener, CategoryHandler categoryHandler, ActionHandler channelSink, SourceCallback sourceAddSink, SourceCallback sourceRemoveSink, ActionHandler sourceList, ProfileChangeListener profileChangeListener) {
        // Fails at once with NullPointerException when either repository is null.
        sourceRepository.getClass();
        profileStore.getClass();
        this.store = channelDao;
        this.progressStore = progressRepository;
        this.channelRepository = sourceRepository;
        this.profileRepository = profileStore;
        this.syncListener = syncListener;
        this.categoryHandler = categoryHandler;
        this.channelSink = channelSink;
        this.sourceAddSink = sourceAddSink;
        this.sourceRemoveSink = sourceRemoveSink;
        this.sourceList = sourceList;
        this.profileChangeListener = profileChangeListener;
        this.sourceMap = new LinkedHashMap();
        this.defaultProfileId = profileStore.getCurrentProfileId();
        LazyValue lockedLazy = new LazyValue(new KeySetLoader(this, (byte) 0));
        this.lockedKeys = lockedLazy;
        LazyValue sourceLazy = new LazyValue(new KeySetLoader(this, (byte) 1));
        this.sourceBlockedIds = sourceLazy;
        LazyValue profileLazy = new LazyValue(new KeySetLoader(this, (byte) 2));
        this.profileBlockedIds = profileLazy;
    }

    /**
     * Writes keys p, d and u in that order because the map is a LinkedHashMap; for example (1000,
     * 60000, 5) gives {"p":1000,"d":60000,"u":5}.
     */
    public static final String buildProgressJson(long position, long duration, long updatedAt) {
        Map map = new LinkedHashMap();
        JsonElement previousPosition = (JsonElement) map.put("p", JsonParser.primitive(position));
        JsonElement previousDuration = (JsonElement) map.put("d", JsonParser.primitive(duration));
        JsonElement previousUpdatedAt = (JsonElement) map.put("u", JsonParser.primitive(updatedAt));
        return new JsonObject(map).toString();
    }

    /**
     * The entry's group picks the collection and its name is the key within it, so change must be
     * non-null. JSON parse errors and missing required fields are thrown out of the method, except
     * inside the source config block.
     */
    public final void applyRemoteChange(EntryKey change, final String value) throws IOException {
        final String key = change.name;
        String collection = change.group;
        final String currentProfileId = this.defaultProfileId;
        ChannelDao channelDao = this.store;
        // Switches on the hash code first and then checks equals, so a colliding name still falls
        // through to a no-op; collections not listed hit default and are ignored.
        switch (collection.hashCode()) {
            case -2021876808:
                if (collection.equals("sources")) {
                    // A removed source is dropped from the pending map, and only a key in
                    // lockedKeys is also passed on to sourceRemoveSink.
                    if (value == null) {
                        this.sourceMap.remove(key);
                        if (((Set) this.lockedKeys.getValue()).contains(key)) {
                            this.sourceRemoveSink.accept(key);
                            return;
                        }
                        return;
                    }
                    // Keys in sourceBlockedIds are never added or matched.
                    if (((Set) this.sourceBlockedIds.getValue()).contains(key)) {
                        return;
                    }
                    // Parsed outside the try, so malformed JSON is thrown to the caller rather
                    // than skipped.
                    final JsonObject json = JsonParser.asObject(JsonFormat.DEFAULT.parse(value));
                    Object parsed;
                    try {
                        Object configElement = json.get("config");
                        configElement.getClass();
                        String configText = JsonParser.asPrimitive((JsonElement) configElement).content();
                        parsed = SourceParser.parseSource(configText);
                    } catch (Throwable e) {
                        parsed = new FailureResult(e);
                    }
                    // Any throwable while reading config, including a missing config field,
                    // becomes a FailureResult, leaving credentials null so the entry is dropped
                    // without error.
                    Credentials credentials = (Credentials) (parsed instanceof FailureResult ? null : parsed);
                    if (credentials == null) {
                        return;
                    }
                    Object nameElement = json.get("name");
                    // Unlike config, a missing name throws a NullPointerException out of the
                    // method.
                    nameElement.getClass();
                    final String name = JsonParser.asPrimitive((JsonElement) nameElement).content();
                    final SourceEntry source = new SourceEntry(key, name, credentials, true, 0, false);
                    // For a key outside lockedKeys, the source is matched to a local one by
                    // credentials identity before anything is written.
                    if (!((Set) this.lockedKeys.getValue()).contains(key)) {
                        Object match;
                        Iterator it = this.channelRepository.getSources().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                            if (((SourceEntry) match).credentials.identity().equals(credentials.identity())) {
                                break;
                            }
                        }
                        SourceEntry existing = (SourceEntry) match;
                        if (existing != null) {
                            // Only a remote key that sorts before the local id replaces it. With
                            // key "a1" and local id "b2", "b2" is replaced; with "c3" or an equal
                            // id, nothing changes.
                            if (key.compareTo(existing.id) < 0) {
                                this.sourceList.replace(existing.id, source);
                                return;
                            }
                            return;
                        }
                        // With no local match, the source is only queued in sourceMap and nothing
                        // is written yet.
                        this.sourceMap.put(key, source);
                        return;
                    }
                    // A key in lockedKeys skips the identity match and goes straight to
                    // sourceAddSink.
                    this.sourceAddSink.accept(source);
                    return;
                }
                return;
            case -1785238953:
                if (collection.equals("favorites")) {
                    // The key carries both the profile id and the channel id, which
                    // ModifierKey.split separates. Only whether value is null matters here, not
                    // its content.
                    final PairHolder parts = ModifierKey.split(key);
                    final String profileId = (String) parts.first;
                    final String channelId = (String) parts.second;
                    final long currentTimeMillis = System.currentTimeMillis();
                    // The current profile's favorites go through setFavorite; any other profile's
                    // are written straight to profile_favorites, stamped with the current time.
                    if (Collections2.safeEquals(profileId, currentProfileId)) {
                        channelDao.setFavorite(currentTimeMillis, channelId, value != null);
                    } else {
                        if (value != null) {
                            channelDao.openWritableDatabase().execSQL("INSERT OR REPLACE INTO profile_favorites(profile_id, channel_id, added_at) VALUES(?, ?, ?)",
                                    new Object[]{profileId, channelId, Long.valueOf(currentTimeMillis)});
                        } else {
                            channelDao.openWritableDatabase().execSQL("DELETE FROM profile_favorites WHERE profile_id = ? AND channel_id = ?",
                                    new String[]{profileId, channelId});
                        }
                    }
                    // Set even when the delete matched no row.
                    this.changed = true;
                    return;
                }
                return;
            case -1002263574:
                if (collection.equals("profiles")) {
                    if (value == null) {
                        // Neither "main" nor the profile current at construction is ever removed.
                        if (Collections2.safeEquals(key, "main") || Collections2.safeEquals(key, currentProfileId)) {
                            return;
                        }
                        // Nor is the one switched to while this sync runs (currentProfileId is the one of its making): removed,
                        // the stored active id would match no profile, which the next start's MainViewModel cannot read.
                        if (Collections2.safeEquals(key, this.profileRepository.getCurrentProfileId())) {
                            return;
                        }
                        // An empty list, or no profile with this id, makes the removal a no-op
                        // without notifying the listener.
                        List profiles = this.profileRepository.getProfiles();
                        if (profiles.isEmpty()) {
                            return;
                        }
                        Object found;
                        Iterator it = profiles.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                            if (Collections2.safeEquals(((Profile) found).id, key)) {
                                break;
                            }
                        }
                        if (((Profile) found) != null) {
                            // Removes the profile, then its stored channel data, and only then
                            // notifies the listener.
                            this.profileRepository.removeProfile(key, false);
                            channelDao.deleteProfileData(key);
                            this.profileChangeListener.onChanged();
                            return;
                        }
                        return;
                    }
                    // Keys in profileBlockedIds are never created or updated.
                    if (((Set) this.profileBlockedIds.getValue()).contains(key)) {
                        return;
                    }
                    JsonObject json = JsonParser.asObject(JsonFormat.DEFAULT.parse(value));
                    JsonElement nameElement = (JsonElement) json.get("name");
                    String name;
                    if (nameElement == null || (name = JsonParser.asPrimitive(nameElement).content()) == null) {
                        name = LocalizedText.pick("Profil", "Profile");
                    }
                    JsonElement kidElement = (JsonElement) json.get("kid");
                    Boolean kidValue;
                    boolean kid;
                    if (kidElement != null && (kidValue = JsonParser.booleanOrNull(JsonParser.asPrimitive(kidElement))) != null) {
                        kid = kidValue.booleanValue();
                    } else {
                        kid = false;
                    }
                    JsonElement colorElement = (JsonElement) json.get("color");
                    Integer color;
                    if (colorElement == null || (color = JsonParser.intOrNull(JsonParser.asPrimitive(colorElement))) == null) {
                        color = 0;
                    }
                    Profile profile = new Profile(color.intValue(), key, name, kid);
                    Object existing;
                    Iterator it = this.profileRepository.getProfiles().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            existing = null;
                            break;
                        }
                        existing = it.next();
                        if (Collections2.safeEquals(((Profile) existing).id, key)) {
                            break;
                        }
                    }
                    // When the stored profile with this id equals the new one, nothing is written
                    // and the listener is not called.
                    if (Collections2.safeEquals(existing, profile)) {
                        return;
                    }
                    List profiles = this.profileRepository.getProfiles();
                    List updated;
                    // An existing profile is replaced where it stands so the list order is kept; a
                    // new id is appended at the end, as is any profile added to an empty list.
                    if (profiles.isEmpty()) {
                        updated = ListHelper.plus(profiles, profile);
                    } else {
                        Iterator profileIterator = profiles.iterator();
                        while (true) {
                            if (profileIterator.hasNext()) {
                                if (Collections2.safeEquals(((Profile) profileIterator.next()).id, profile.id)) {
                                    String profileId = profile.id;
                                    ArrayList replaced = new ArrayList(CollectionUtils2.sizeOrDefault(profiles, 10));
                                    Iterator replaceIterator = profiles.iterator();
                                    while (replaceIterator.hasNext()) {
                                        Profile item = (Profile) replaceIterator.next();
                                        if (Collections2.safeEquals(item.id, profileId)) {
                                            item = profile;
                                        }
                                        replaced.add(item);
                                    }
                                    updated = replaced;
                                    break;
                                }
                            } else {
                                updated = ListHelper.plus(profiles, profile);
                                break;
                            }
                        }
                    }
                    // Profile writes notify profileChangeListener but leave changed untouched.
                    this.profileRepository.setProfiles(updated);
                    this.profileChangeListener.onChanged();
                    return;
                }
                return;
            case -1001078227:
                if (collection.equals("progress")) {
                    // Splits the key the same way as favorites, but its second part is a media id.
                    final PairHolder parts = ModifierKey.split(key);
                    final String profileId = (String) parts.first;
                    final String mediaId = (String) parts.second;
                    boolean isCurrent = Collections2.safeEquals(profileId, currentProfileId);
                    final ProgressRepository progressRepository = this.progressStore;
                    // A removal deletes from progress for the current profile, keyed only by media
                    // id, and from profile_progress for any other profile.
                    if (value == null) {
                        if (isCurrent) {
                            progressRepository.dbHelper.getWritableDatabase()
                                    .execSQL("DELETE FROM progress WHERE media_id = ?", new String[]{mediaId});
                        } else {
                            channelDao.openWritableDatabase().execSQL("DELETE FROM profile_progress WHERE profile_id = ? AND media_id = ?",
                                    new String[]{profileId, mediaId});
                        }
                        this.changed = true;
                        return;
                    }
                    JsonObject json = JsonParser.asObject(JsonFormat.DEFAULT.parse(value));
                    Object updatedElement = json.get("u");
                    // A missing "u" throws before any stored value is looked at.
                    updatedElement.getClass();
                    long updatedAt = JsonParser.asLong(JsonParser.asPrimitive((JsonElement) updatedElement));
                    Long lastUpdated = null;
                    // The stored timestamp comes from the progress map for the current profile or
                    // from the per-profile map otherwise, and is null when there is no entry.
                    if (isCurrent) {
                        ChannelProgress entry = (ChannelProgress) progressRepository.loadProgressMap().get(mediaId);
                        if (entry != null) {
                            lastUpdated = entry.updatedAtMs;
                        }
                    } else {
                        Map map = (Map) channelDao.getProfileProgress().get(profileId);
                        PlaybackProgress playbackProgress;
                        if (map == null || (playbackProgress = (PlaybackProgress) map.get(mediaId)) == null) {
                            lastUpdated = null;
                        } else {
                            lastUpdated = (Long) playbackProgress.updatedAt;
                        }
                    }
                    // Only apply the remote entry when it is newer than the stored one
                    if (lastUpdated == null || lastUpdated.longValue() < updatedAt) {
                        // The check is strictly newer: with a stored value of 5000, a remote u of
                        // 5000 is skipped and 6000 is applied. Fields p and d are required only
                        // once the entry is known to be newer.
                        Object positionElement = json.get("p");
                        positionElement.getClass();
                        final long position = JsonParser.asLong(JsonParser.asPrimitive((JsonElement) positionElement));
                        Object durationElement = json.get("d");
                        durationElement.getClass();
                        final long duration = JsonParser.asLong(JsonParser.asPrimitive((JsonElement) durationElement));
                        if (isCurrent) {
                            // Only the position, duration and timestamp are passed; the four extra
                            // fields are left null.
                            progressRepository.upsertProgress(mediaId, position, duration, updatedAt, null, null, null, null);
                        } else {
                            channelDao.openWritableDatabase().execSQL("INSERT OR REPLACE INTO profile_progress(profile_id, media_id, position_ms, duration_ms, updated_at) VALUES(?, ?, ?, ?, ?)",
                                    new Object[]{profileId, mediaId, Long.valueOf(position), Long.valueOf(duration), Long.valueOf(updatedAt)});
                        }
                        this.changed = true;
                        return;
                    }
                    return;
                }
                return;
            case 1434631203:
                // A null settings value is ignored, so settings are never removed through this
                // path.
                if (collection.equals("settings") && value != null) {
                    // Compare keys without their ":categories" suffix
                    String settingKey = key;
                    // Cuts the key at its first ":categories", so "tv:categories" becomes "tv" and
                    // a key without the suffix stays whole.
                    int suffixIndex = StringUtils.indexOf(settingKey, ":categories", 0, false, 6);
                    if (suffixIndex != -1) {
                        settingKey = settingKey.substring(0, suffixIndex);
                    }
                    // Applies the same stripping to "library:categories", leaving "library" as the
                    // value the key is compared with.
                    int librarySuffixIndex = StringUtils.indexOf("library:categories", ":categories", 0, false, 6);
                    if (settingKey.equals(librarySuffixIndex != -1 ? "library:categories".substring(0, librarySuffixIndex) : "library:categories")
                            || ((Set) this.lockedKeys.getValue()).contains(settingKey)) {
                        // While lockedKeys is empty, a matching setting only replaces
                        // pendingSetting. Once that set has entries, the setting goes to
                        // categoryHandler.apply and marks changed.
                        if (((Set) this.lockedKeys.getValue()).isEmpty()) {
                            this.pendingSetting = value;
                            return;
                        } else {
                            this.categoryHandler.apply(value);
                            this.changed = true;
                            return;
                        }
                    }
                    // Any other setting is parked only when nothing is pending yet, so the first
                    // value wins: with "x" already pending, a later "y" leaves "x".
                    String pending = this.pendingSetting;
                    if (pending == null) {
                        pending = value;
                    }
                    this.pendingSetting = pending;
                    return;
                }
                return;
            default:
                return;
        }
    }
}
