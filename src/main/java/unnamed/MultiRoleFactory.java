/*
 * Groups unrelated factory, parser and clock roles in one class, with kind choosing between
 * variants in createDecoder and toString. The main data path is parse: it reads a
 * steering-manifest JSON object and hands its PATHWAY-PRIORITY and PATHWAY-CLONES arrays to two
 * static helpers. Those helpers append into builders owned by parse and throw ManifestException on
 * malformed input. createCodecAdapter creates, configures and starts a MediaCodec through
 * createCodec, parseTlsVersion maps protocol names, get builds a per-priority scheduler
 * configuration, and close sets up ClockSync once. Several interface methods return fixed values
 * or do nothing.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.Surface;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import okhttp3.TlsVersion;

public class MultiRoleFactory implements ProviderRef, Releasable2, DurationSource, FormatSupport, SequenceFilter, SubtitleParserFactory, CodecAdapterFactory, DecoderFactory, TimeSource {
    public static MultiRoleFactory instance;
    public static MultiRoleFactory sharedInstance;
    /**
     * Chooses the branch taken in createDecoder and toString. It is always 23 when the object is
     * built from a FactoryToken.
     */
    public final byte kind;

    public MultiRoleFactory(byte kind) {
        this.kind = kind;
    }

    public MultiRoleFactory(FactoryToken token) {
        // The token is never read. It only fixes kind at 23, which toString handles in its default
        // branch.
        this.kind = 23;
    }

    @Override
    public int getSupportLevel(TrackFormat trackFormat) {
        return 1;
    }

    @Override
    public CueDecoder createSubtitleDecoder(TrackFormat trackFormat) {
        // Always throws, so no subtitle decoder can ever be obtained from this object.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public FlowTransform createDecoder(DecoderInput input) {
        // Only kind 9 gets an IdentityTransform; every other kind, including 23, wraps the input
        // in Lazily's command flow (IdentityTransform over the input).
        switch (this.kind) {
            case 9:
                return new IdentityTransform((byte) 23);
            default:
                return new IdentityTransform(input, (byte) 29);
        }
    }

    public boolean acceptsSequence(CharSequence charSequence) {
        return false;
    }

    /**
     * Reads a JSON array of clone objects into clones. Elements that are not objects are skipped,
     * and so are unknown keys and known keys whose value has the wrong type. Each object needs a
     * string BASE-ID, a string ID and an object URI-REPLACEMENT, or it throws. If a key repeats,
     * the later value overwrites the earlier one.
     */
    public static void parsePathwayClones(JsonReader jsonReader, ListBuilder clones) throws IOException {
        jsonReader.beginArray();
        // Set only after a complete clone has been added, so an array whose elements were all
        // skipped still counts as empty.
        boolean found = false;
        while (jsonReader.hasNext()) {
            if (jsonReader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                jsonReader.beginObject();
                String baseId = null;
                String id = null;
                UriReplacement uriReplacement = null;
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    // A key with the right name but the wrong type falls through to skipValue. For
                    // example, "ID": 7 leaves id null, and the check below then throws.
                    if (name.equals("BASE-ID") && jsonReader.peek().equals(JsonToken.STRING)) {
                        baseId = jsonReader.nextString();
                    } else if (name.equals("ID") && jsonReader.peek().equals(JsonToken.STRING)) {
                        id = jsonReader.nextString();
                    } else if (!name.equals("URI-REPLACEMENT") || !jsonReader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                        jsonReader.skipValue();
                    } else {
                        jsonReader.beginObject();
                        // The three maps start empty, so a missing PARAMS, PER-VARIANT-URIS or
                        // PER-RENDITION-URIS section gives an empty map rather than null.
                        HashMap params = new HashMap<>();
                        HashMap variantUris = new HashMap<>();
                        HashMap renditionUris = new HashMap<>();
                        String host = null;
                        while (jsonReader.hasNext()) {
                            String replacementName = jsonReader.nextName();
                            if (replacementName.equals("HOST") && jsonReader.peek().equals(JsonToken.STRING)) {
                                host = jsonReader.nextString();
                                // An empty HOST is rejected, but a missing HOST is accepted and
                                // leaves host null.
                                if (host.isEmpty()) {
                                    throw ManifestException.malformed("The HOST string is present but empty");
                                }
                            } else if (replacementName.equals("PARAMS") && jsonReader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                                jsonReader.beginObject();
                                while (jsonReader.hasNext()) {
                                    String key = jsonReader.nextName();
                                    // Values that are not strings are skipped one by one. For
                                    // example, {"a":"x","b":1} keeps only a.
                                    if (jsonReader.peek().equals(JsonToken.STRING)) {
                                        params.put(key, jsonReader.nextString());
                                    } else {
                                        jsonReader.skipValue();
                                    }
                                }
                                jsonReader.endObject();
                            } else if (replacementName.equals("PER-VARIANT-URIS") && jsonReader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                                jsonReader.beginObject();
                                while (jsonReader.hasNext()) {
                                    String key = jsonReader.nextName();
                                    if (jsonReader.peek().equals(JsonToken.STRING)) {
                                        variantUris.put(key, Uri.parse(jsonReader.nextString()));
                                    } else {
                                        jsonReader.skipValue();
                                    }
                                }
                                jsonReader.endObject();
                            } else if (replacementName.equals("PER-RENDITION-URIS") && jsonReader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                                jsonReader.beginObject();
                                while (jsonReader.hasNext()) {
                                    String key = jsonReader.nextName();
                                    if (jsonReader.peek().equals(JsonToken.STRING)) {
                                        renditionUris.put(key, Uri.parse(jsonReader.nextString()));
                                    } else {
                                        jsonReader.skipValue();
                                    }
                                }
                                jsonReader.endObject();
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endObject();
                        // If URI-REPLACEMENT appears twice in one object, the last one replaces
                        // the first.
                        uriReplacement = new UriReplacement(host, params, variantUris, renditionUris);
                    }
                }
                jsonReader.endObject();
                // The required-field checks run after endObject, so the keys may appear in any
                // order.
                if (baseId == null) {
                    throw ManifestException.malformed("BASE-ID field is missing in a PATHWAY-CLONE object");
                }
                if (id == null) {
                    throw ManifestException.malformed("ID field is missing in a PATHWAY-CLONE object");
                }
                if (uriReplacement == null) {
                    throw ManifestException.malformed("URI-REPLACEMENT field is missing in a PATHWAY-CLONE object");
                }
                clones.add(new PathwayClone(baseId, id, uriReplacement));
                found = true;
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endArray();
        if (!found) {
            throw ManifestException.malformed("The PATHWAY-CLONES array is present but empty");
        }
    }

    /**
     * Appends each string element to priorities in order and skips anything else; a repeated ID
     * throws. For example, ["a",1,"b"] adds a and then b, while ["a","a"] throws on the second
     * "a".
     */
    public static void parsePathwayPriority(JsonReader jsonReader, ListBuilder priorities) throws IOException {
        HashSet seenIds = new HashSet<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek().equals(JsonToken.STRING)) {
                String pathwayId = jsonReader.nextString();
                if (!seenIds.add(pathwayId)) {
                    throw ManifestException.malformed("The pathway ID (" + pathwayId + ") appears more than once in the PATHWAY-PRIORITY array");
                }
                priorities.add(pathwayId);
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endArray();
        // The set is empty when no string element was seen, as with [] or [1,2].
        if (seenIds.isEmpty()) {
            throw ManifestException.malformed("The PATHWAY-PRIORITY array is present but empty");
        }
    }

    @Override
    public long getDurationUs(InputSource input) {
        return -1L;
    }

    @Override
    public boolean supportsFormat(TrackFormat trackFormat) {
        return false;
    }

    @Override
    public void reset(long time) {
    }

    @Override
    public long getMillis() {
        // SystemClock.elapsedRealtime counts milliseconds since boot, including deep sleep, and is
        // not affected by changes to the wall clock.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void close() {
        // One-time ClockSync setup. A first check under lock returns early if setup has already
        // run. outerLock is held for the whole call, so only one thread computes the offset at a
        // time and the next caller sees initialized. computeOffset runs outside the inner lock,
        // and the offset is stored together with the flag under that lock.
        synchronized (ClockSync.outerLock) {
            Object lock = ClockSync.lock;
            synchronized (lock) {
                if (ClockSync.initialized) {
                    return;
                }
            }
            long offset = ClockSync.computeOffset();
            synchronized (lock) {
                SystemClock.elapsedRealtime();
                ClockSync.offset = offset;
                ClockSync.initialized = true;
            }
        }
    }

    @Override
    public Object parse(Uri uri, DataSourceStream stream) throws IOException {
        // Try-with-resources closes the JsonReader on both return and exception, and that also
        // closes the InputStreamReader and its stream.
        try (JsonReader reader = new JsonReader(new InputStreamReader(stream))) {
            if (!reader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                throw ManifestException.malformed("Steering manifest JSON should be an object at root");
            }
            ListBuilder priorities = new ListBuilder(4);
            ListBuilder clones = new ListBuilder(4);
            reader.beginObject();
            Uri reloadUri = null;
            int version = 1;
            // Kept unless a numeric TTL is present. The version stays 1 and reloadUri stays null
            // when their keys are missing.
            long ttlMs = -9223372036854775807L;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("VERSION") && reader.peek().equals(JsonToken.NUMBER)) {
                    version = reader.nextInt();
                    continue;
                }
                // For example, TTL 300 becomes 300000. Multiplying by a long literal makes the
                // product a long, so a large int TTL cannot overflow.
                if (name.equals("TTL") && reader.peek().equals(JsonToken.NUMBER)) {
                    // TTL is given in seconds
                    ttlMs = reader.nextInt() * 1000L;
                    continue;
                }
                if (name.equals("RELOAD-URI") && reader.peek().equals(JsonToken.STRING)) {
                    reloadUri = Uri.parse(reader.nextString());
                    continue;
                }
                if (name.equals("PATHWAY-PRIORITY") && reader.peek().equals(JsonToken.BEGIN_ARRAY)) {
                    parsePathwayPriority(reader, priorities);
                    continue;
                }
                if (name.equals("PATHWAY-CLONES") && reader.peek().equals(JsonToken.BEGIN_ARRAY)) {
                    parsePathwayClones(reader, clones);
                    continue;
                }
                reader.skipValue();
            }
            reader.endObject();
            FrozenList priorityList = priorities.build();
            // parsePathwayPriority already rejects an empty array, so this catches a
            // PATHWAY-PRIORITY key that is missing or skipped because it is not an array.
            if (priorityList.isEmpty()) {
                throw ManifestException.malformed("PATHWAY-PRIORITY field is missing");
            }
            return new SteeringManifest(version, ttlMs, reloadUri, priorityList, clones.build());
        }
    }

    @Override
    public void release() {
    }

    // Nothing this object loads can fail.
    @Override
    public void throwIfFailed() {
    }

    @Override
    public CodecAdapter createCodecAdapter(CodecConfiguration config) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(config);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) config.surface;
            // Flag 8 configures a detached surface when no output surface is given
            int flags = surface == null && ((CodecInfo) config.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35 ? 8 : 0;
            codec.configure((MediaFormat) config.mediaFormat, surface, (MediaCrypto) config.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new SynchronousCodecAdapter(codec, (CodecExtras) config.codecExtras);
        } catch (IOException | RuntimeException e) {
            // A codec that was created but failed to configure or start is released before the
            // exception is rethrown. A failure inside createCodec leaves codec null, so there is
            // nothing to release.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    public static MediaCodec createCodec(CodecConfiguration config) throws IOException {
        String codecName = ((CodecInfo) config.codecInfo).name;
        // The trace section, labelled with the codec name, covers only the creation call.
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return codec;
    }

    @Override
    public SeekInfo createTimestampAdjuster() {
        return new SeekMap(-9223372036854775807L);
    }

    public static TlsVersion parseTlsVersion(String version) {
        // Maps protocol names to TlsVersion constants; for example, "TLSv1.2" gives TLS_1_2. Any
        // other name goes to Errors.illegalArgument, and the null return is reached only if that
        // call does not throw.
        switch (version) {
            case "SSLv3":
                return TlsVersion.SSL_3_0;
            case "TLSv1":
                return TlsVersion.TLS_1_0;
            case "TLSv1.1":
                return TlsVersion.TLS_1_1;
            case "TLSv1.2":
                return TlsVersion.TLS_1_2;
            case "TLSv1.3":
                return TlsVersion.TLS_1_3;
            default:
                Errors.illegalArgument("Unexpected TLS version: ".concat(version));
                return null;
        }
    }

    // Builds the scheduling configuration for every priority
    @Override
    public Object get() {
        WallClock clock = new WallClock((byte) 3);
        HashMap map = new HashMap<>();
        Set flags = Collections.EMPTY_SET;
        if (flags != null) {
            // The three entries are DEFAULT with (30000, 86400000), HIGHEST with (1000, 86400000)
            // and VERY_LOW with (86400000, 86400000) plus a flag set.
            ConfigValue defaultValue = new ConfigValue(30000L, 86400000L, flags);
            map.put(Priority.DEFAULT, defaultValue);
            if (flags != null) {
                ConfigValue highestValue = new ConfigValue(1000L, 86400000L, flags);
                map.put(Priority.HIGHEST, highestValue);
                if (flags != null) {
                    SchedulerFlag[] idleFlags = {SchedulerFlag.DEVICE_IDLE};
                    // VERY_LOW's flags are an unmodifiable copy that holds only DEVICE_IDLE.
                    Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
                    if (veryLowFlags != null) {
                        ConfigValue veryLowValue = new ConfigValue(86400000L, 86400000L, veryLowFlags);
                        map.put(Priority.VERY_LOW, veryLowValue);
                        // Passes only if the map has at least as many keys as Priority has
                        // constants. With three entries, that means Priority must declare no more
                        // than three constants; otherwise illegalState is called.
                        if (map.keySet().size() >= Priority.values().length) {
                            new HashMap<>();
                            return new SchedulerConfig(clock, map);
                        }
                        Errors.illegalState("Not all priorities have been configured");
                        return null;
                    }
                    NullChecks.fail("Null flags");
                    return null;
                }
                NullChecks.fail("Null flags");
                return null;
            }
            NullChecks.fail("Null flags");
            return null;
        }
        NullChecks.fail("Null flags");
        return null;
    }

    @Override
    public String toString() {
        // Kinds 0 to 2 give a key label made of the hex form of hashCode and the name ClassRefs
        // reports for StateRegistryOwner, ViewModelOwner or Bundle. For example, a hash of 255
        // prints "ff" and -255 prints "-ff". Kinds 9, 10 and 14 return fixed names, and every
        // other kind falls back to Object.toString.
        switch (kind) {
            case 0:
                {
                    int hashCode = hashCode();
                    CharChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return StringJoin.concat("CreationExtras.Key@", hex, "<", ClassRefs.of(StateRegistryOwner.class).simpleName(), ">");
                }
            case 1:
                {
                    int hashCode = hashCode();
                    CharChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return StringJoin.concat("CreationExtras.Key@", hex, "<", ClassRefs.of(ViewModelOwner.class).simpleName(), ">");
                }
            case 2:
                {
                    int hashCode = hashCode();
                    CharChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return StringJoin.concat("CreationExtras.Key@", hex, "<", ClassRefs.of(Bundle.class).simpleName(), ">");
                }
            case 9:
                return "SharingStarted.Eagerly";
            case 10:
                return "SharingStarted.Lazily";
            case 14:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
}
