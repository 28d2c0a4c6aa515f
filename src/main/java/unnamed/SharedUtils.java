/*
 * Static helpers grouped by subject: bit and hash arithmetic, JSON and signed-token reading,
 * snapshot observer bookkeeping, composable render functions, media header parsing, Android file
 * and display access, and focus-tree search. The snapshot helpers work with the thread's current
 * snapshot kept by SnapshotManager, and runInSnapshot and setSnapshotRecord put back the previous
 * snapshot or observers before disposing a temporary one. Each render function opens a restart
 * group and builds a dirty mask that decides whether its body runs or is skipped. At the end it
 * registers a listener that can re-invoke it with its arguments. parseToken only decodes claims,
 * while verifyJwt checks the signature separately.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.Display;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

/**
 * The class is abstract only because of its two abstract methods; every helper in it is static and
 * needs no instance.
 */
public abstract class SharedUtils {
    /** The keys of the text context menu's cut, copy, paste and select-all items. */
    public static final Object CUT = TextContextItem.Cut.key;
    public static final Object COPY = TextContextItem.Copy.key;
    public static final Object PASTE = TextContextItem.Paste.key;
    public static final Object SELECT_ALL = TextContextItem.SelectAll.key;
    /**
     * Takes the nullable result of getSegmentOrNull directly, so a measurable without row/column
     * parent data counts as weight 0.
     */
    public static final float floatOrZero(RowColumnParentData data) {
        return data != null ? data.weight : 0.0F;
    }

    /**
     * Folds the upper 32 bits into the lower ones with XOR, the same mix Long.hashCode uses; for
     * example 0x100000001L gives 1 ^ 1 in the low half and 0 as the result.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Adds element hash codes with int overflow wrapping and counts null as 0, which is the value
     * the Set.hashCode contract requires, so it agrees with setEquals for custom set types.
     */
    public static int sumHashCodes(Set<?> set) {
        int hash = 0;
        for (Object item : set) {
            hash += (item != null ? item.hashCode() : 0);
        }
        return hash;
    }

    /**
     * Counts how many unsigned right shifts it takes to clear the value, which is the index of the
     * highest set bit plus one: 5 (binary 101) gives 3 and 1 gives 1. Zero and every negative
     * input give 0, because the loop only runs while the value is positive.
     */
    public static int bitLength(int value) {
        int length = 0;

        while (value > 0) {
            length++;
            value >>>= 1;
        }

        return length;
    }

    /**
     * Arithmetic-shifts right by position and keeps the low five bits, so the result is always in
     * 0..31; for example 0x3E0 at position 5 gives 31.
     */
    public static final int readBitsAt(int value, int position) {
        return value >> position & 0x1F;
    }

    /**
     * Both sets are checked before the view is built, so a null argument fails at this call with
     * its parameter name.
     */
    public static UnionSetView unionView(Set set1, Set set2) {
        JsonExtensions.requireNotNull(set1, "set1");
        JsonExtensions.requireNotNull(set2, "set2");
        return new UnionSetView(set1, set2);
    }

    /**
     * Identity comparison against the shared closed marker; requireSegment treats the same object
     * as the case with no segment.
     */
    public static final boolean isEmptyMarker(Object it) {
        return it == UiUtils.CLOSED_MARKER;
    }

    /**
     * True only when the node has a UI node that reports itself attached and whose owner field is
     * set; any missing link in that chain yields false.
     */
    public static final boolean isFocusTargetAvailable(FocusTargetNode node) {
        UiNode owner = node.node;
        if (owner != null) {
            ModifierSpec modifiers = owner;
            if (modifiers != null && owner.isAttached()) {
                UiNode owner1 = node.node;
                if (owner1 != null) {
                    ModifierSpec modifiers1 = owner1;
                    if (modifiers1 != null && modifiers1.owner != null) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * NaN counts as zero, as does any value whose magnitude is below one half: 0.49 and -0.3 are
     * near zero, 0.5 and -0.5 are not.
     */
    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5F;
    }

    /**
     * True when the spec has its own layout and either the parent spec is missing or has no
     * layout, or the spec's enabled flag is set; a spec with no layout always gives false.
     */
    public static final boolean shouldSkipLayout(ModifierSpec spec) {
        if (spec.layout != null) {
            ModifierSpec parent = spec.parentSpec();
            if ((parent != null ? parent.layout : null) == null || spec.flags.enabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the key through getStringValue, so a missing key, a nested value or JSON null gives
     * null; otherwise the trimmed text goes to DateParser.parseLong and its result is returned as
     * is.
     */
    public static Long getLongFromJson(JsonObject json, String key) {
        String it = getStringValue(json, key);
        if (it != null) {
            String trimmed = StringUtils.trim(it).toString();
            if (trimmed != null) {
                return DateParser.parseLong(trimmed);
            }
        }
        return null;
    }

    /**
     * A transparent or read-only snapshot created on the calling thread is reused in place with
     * its read observer cleared. Any other snapshot, including one owned by another thread, gets a
     * nested snapshot that is entered before being returned. The caller can tell the two outcomes
     * apart only by comparing the result with the argument.
     */
    public static SnapshotBase detachForCurrentThread(SnapshotBase snapshot) {
        // Only a snapshot bound to this thread is changed in place; the thread id check leaves
        // another thread's observers untouched.
        if (snapshot instanceof TransparentSnapshot && ((TransparentSnapshot) snapshot).threadId == currentThreadId()) {
            ((TransparentSnapshot) snapshot).readObserver = null;
            return snapshot;
        } else if (snapshot instanceof ReadOnlySnapshot && ((ReadOnlySnapshot) snapshot).threadId == currentThreadId()) {
            ((ReadOnlySnapshot) snapshot).readObserver = null;
            return snapshot;
        } else {
            SnapshotBase nested = SnapshotManager.createNestedSnapshot(snapshot, null, false);
            // The nested snapshot is already entered, so it is current on this thread when the
            // caller receives it.
            nested.enter();
            return nested;
        }
    }

    /**
     * Encodes the string with the shared text charset, digests the bytes and hex-encodes the
     * digest through HexEncoder. Any failure, including a checked one from getInstance, is
     * rethrown unchanged through sneakyThrow.
     */
    public static String digestString(String value) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] bytes = value.getBytes(TextCharsets.charset);
            byte[] digest = md.digest(bytes);
            return HexEncoder.encode(digest, "", new HexFormatter((byte) 29), 30);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Maps the whole content behind the URI into memory read-only. Returns null when the resolver
     * gives no descriptor or when opening, sizing or mapping throws an IOException.
     */
    public static MappedByteBuffer mapFileForRead(Context context, Uri uri) {
        ContentResolver cr = context.getContentResolver();

        try (ParcelFileDescriptor descriptor = cr.openFileDescriptor(uri, "", null)) {
            if (descriptor == null) {
                return null;
            }

            // Closing the stream and the descriptor at the end of the try blocks does not
            // invalidate the returned buffer, because a mapping stays valid after its channel is
            // closed.
            try (FileInputStream fis = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel fc = fis.getChannel();
                long size = fc.size();
                return fc.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Multiplies the color's alpha by the fraction and writes it back, so alpha 0.8 with fraction
     * 0.5 becomes 0.4. A fraction of 1 or more, or NaN, returns the color untouched without any
     * alpha arithmetic.
     */
    public static final long scaleSize(float fraction, long color) {
        if (!Float.isNaN(fraction) && !(fraction >= 1.0F)) {
            return ColorConstants.withAlpha(ColorConstants.getAlpha(color) * fraction, color);
        } else {
            return color;
        }
    }

    /**
     * Runs the supplier with the block installed as a read observer. If the thread already has its
     * own transparent snapshot, that snapshot's observers are swapped only for the call. Otherwise
     * a temporary snapshot is entered, run, exited and disposed. That temporary snapshot is either
     * nested from the current one or a new transparent snapshot over the root, or over nothing
     * when the thread has no snapshot.
     */
    public static Object runInSnapshot(SnapshotCallback block, ValueSupplier supplier) {
        SnapshotBase snapshot = (SnapshotBase) SnapshotManager.threadSnapshot.get();
        if (snapshot instanceof TransparentSnapshot && ((TransparentSnapshot) snapshot).threadId == currentThreadId()) {
            ComposeFunction prevReadObserver = ((TransparentSnapshot) snapshot).readObserver;
            ComposeFunction prevWriteObserver = ((TransparentSnapshot) snapshot).writeObserver;

            try {
                ((TransparentSnapshot) snapshot).readObserver = SnapshotManager.withObserver(block, prevReadObserver, true);
                ((TransparentSnapshot) snapshot).writeObserver = prevWriteObserver;
                // Both observers are put back in the finally block, even when the supplier throws,
                // so nested calls unwind to the exact observers they found.
                return supplier.get();
            } finally {
                ((TransparentSnapshot) snapshot).readObserver = prevReadObserver;
                ((TransparentSnapshot) snapshot).writeObserver = prevWriteObserver;
            }
        } else {
            SnapshotBase transSnapshot;
            // Root snapshots and the no-snapshot case take the constructor path; any other
            // snapshot is asked for a nested snapshot carrying the block.
            if (snapshot != null && !(snapshot instanceof RootSnapshot)) {
                transSnapshot = snapshot.nested(block);
            } else {
                transSnapshot = new TransparentSnapshot(snapshot instanceof RootSnapshot ? (RootSnapshot) snapshot : null, block, null, true, false);
            }

            Object result;
            try {
                // enter makes the temporary snapshot current and returns the one it replaced.
                // restore in the inner finally reinstates that one before dispose runs in the
                // outer finally, so the snapshot is no longer current when it is disposed.
                SnapshotBase previous = transSnapshot.enter();

                try {
                    result = supplier.get();
                } finally {
                    SnapshotBase.restore(previous);
                }
            } finally {
                transSnapshot.dispose();
            }

            return result;
        }
    }

    /**
     * Creates one ReadyStateWrapper per node on first use and caches it in the node's readObserver
     * field, so repeated calls observe under the same wrapper. The node must be an ObservedOwner
     * whose owner is an OwnerView; that owner's snapshot observer records the state reads made
     * while the supplier runs.
     */
    public static final void observeSnapshotReads(NodeBase node, ValueSupplier supplier) {
        ReadyStateWrapper wrapper = (ReadyStateWrapper) node.readObserver;
        if (wrapper == null) {
            wrapper = new ReadyStateWrapper((ObservedOwner) node);
            node.readObserver = wrapper;
        }

        SnapshotObserverHost snapshotObserver = ((OwnerView) FocusUtils.ownerOf(node)).getSnapshotObserver();
        snapshotObserver.observer.observe(wrapper, ReadyStateWrapper.defaultConfig, supplier);
    }

    /**
     * Decodes the claims of a three-part token without checking its signature; verifyJwt does that
     * check. Part 1 is decoded with the token decoder, passed through TokenCodec and parsed as
     * JSON, and sub, did and plan are read as scalar strings.
     */
    public static SignedToken parseToken(String token) {
        // Default source limit, replaced only when the limits object carries a sources value that
        // parses as an int.
        int maxSources = 1;
        List parts = StringUtils.split(token, new char[]{}, 6);
        if (parts.size() == 3) {
            byte[] payloadBytes = SignedToken.decoder.decode((String) parts.get(1));
            JsonObject jsonJo = JsonParser.parse(TokenCodec.DEFAULT.decode(new String(payloadBytes, TextCharsets.charset)));
            Object limitsValue = jsonJo.get("");
            JsonObject limitsJo = limitsValue instanceof JsonObject ? (JsonObject) limitsValue : null;
            String subject = JsonParser.asScalar((JsonElement) CollectionUtils.getElement("sub", jsonJo)).asString();
            String deviceId = JsonParser.asScalar((JsonElement) CollectionUtils.getElement("did", jsonJo)).asString();
            String plan = JsonParser.asScalar((JsonElement) CollectionUtils.getElement("plan", jsonJo)).asString();
            Object arrayValue = jsonJo.get("");
            Iterable jsonArray = arrayValue instanceof JsonArray ? (JsonArray) arrayValue : null;
            // A missing or non-array value is treated as an empty list, which ends up as an empty
            // set.
            if (jsonArray == null) {
                jsonArray = EmptyList.EMPTY;
            }

            ArrayList destination = new ArrayList<>(CollectionUtils2.sizeOf(jsonArray, 10));
            // Each element is read as a scalar string; collecting the list into a set means a
            // repeated entry appears once.
            for (JsonElement element : (Iterable<JsonElement>) jsonArray) {
                destination.add(JsonParser.asScalar(element).asString());
            }

            Set arrayValues = ListHelper.toSet(destination);

            JsonElement devicesElement;
            String devicesText;
            Integer devicesNumber;
            int maxDevices;
            // Each limit passes the same chain: present in limits, readable as a string, parsable
            // as an int. Failing any step keeps the default of 2 devices, 1 source and 50
            // favorites, so limits {"devices":"3"} gives 3 devices, 1 source and 50 favorites.
            if (limitsJo != null && (devicesElement = (JsonElement) limitsJo.get("devices")) != null
                    && (devicesText = JsonParser.asScalar(devicesElement).asString()) != null
                    && (devicesNumber = DateParser.parseInt(devicesText)) != null) {
                maxDevices = devicesNumber;
            } else {
                maxDevices = 2;
            }

            if (limitsJo != null) {
                JsonElement sourcesElement = (JsonElement) limitsJo.get("sources");
                if (sourcesElement != null) {
                    String sourcesText = JsonParser.asScalar(sourcesElement).asString();
                    if (sourcesText != null) {
                        Integer sourcesNumber = DateParser.parseInt(sourcesText);
                        if (sourcesNumber != null) {
                            maxSources = sourcesNumber;
                        }
                    }
                }
            }

            JsonElement favoritesElement;
            String favoritesText;
            Integer favoritesNumber;
            int maxFavorites;
            if (limitsJo != null && (favoritesElement = (JsonElement) limitsJo.get("favorites")) != null
                    && (favoritesText = JsonParser.asScalar(favoritesElement).asString()) != null
                    && (favoritesNumber = DateParser.parseInt(favoritesText)) != null) {
                maxFavorites = favoritesNumber;
            } else {
                maxFavorites = 50;
            }

            AccountLimits limits = new AccountLimits(maxDevices, maxSources, maxFavorites);
            JsonScalar expScalar = JsonParser.asScalar((JsonElement) CollectionUtils.getElement("exp", jsonJo));
            Long exp = null;
            // asLongValue throws JsonValueException for a value it cannot read as a long; that
            // case is handled exactly like a missing exp.
            try {
                exp = JsonParser.asLongValue(expScalar);
            } catch (JsonValueException ignored) {
            }
            // exp is taken as seconds and stored as milliseconds, so 120 becomes 120000; a missing
            // or unreadable exp becomes 0.
            long expSeconds = exp != null ? exp.longValue() : 0L;
            return new SignedToken(subject, deviceId, plan, arrayValues, limits, expSeconds * 1000L, token);
        }

        // Reached only when the token does not split into exactly three parts; the null return
        // comes after the throwing helper.
        Diagnostics.throwIllegalArgumentMessage("");
        return null;
    }

    /**
     * Trims the text, parses it as a local date-time with the provider's date format, places it in
     * the device's default time zone and returns epoch milliseconds. Any exception is captured as
     * a Result.Failure and turned into null, so malformed text gives null instead of throwing.
     */
    public static Long parseEpochMillis(String text) {
        Object result;
        try {
            result = LocalDateTime.parse(StringUtils.trim(text).toString(), StalkerPortalProvider.DATE_FORMAT)
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (Throwable e) {
            result = new kotlin.Result.Failure(e);
        }

        return (Long) (result instanceof kotlin.Result.Failure ? null : result);
    }

    /**
     * With allowV1 false the strict preset is used. With allowV1 true the relaxed preset is used
     * when relaxed is set, and no preset (null) otherwise. A tag with an empty payload is reported
     * as null, the same as finding no tag.
     */
    public static Id3Result decodeOrNull(Id3Stream stream, boolean allowV1, boolean relaxed) {
        ExecutionHelper behavior;
        if (!allowV1) {
            behavior = ExecutionPresets.STRICT;
        } else {
            behavior = relaxed ? ExecutionPresets.RELAXED : null;
        }

        Id3Result tag = (new Id3Peeker((byte) 15)).peekId3Metadata(stream, behavior, 0);
        return tag != null && tag.payload.length != 0 ? tag : null;
    }

    /**
     * Trims the URL and accepts it only when it starts with one of the listed scheme prefixes;
     * otherwise null. An accepted URL is returned unless the parsed host is exactly localhost. If
     * UrlBuilder rejects it with IllegalArgumentException, the host stays null, which does not
     * equal localhost, so the URL is still returned.
     */
    public static String sanitizeTrackerUrl(String url) {
        url = StringUtils.trim(url).toString();
        String sanitized = StringUtils.trim(StringUtils.replace(url, ' ', url)).toString();
        if (!DateParser.startsWith(sanitized, "http://", false)
                && !DateParser.startsWith(sanitized, "https://", false)
                && !DateParser.startsWith(sanitized, "", false)
                && !DateParser.startsWith(sanitized, "udp://", false)) {
            return null;
        } else {
            ParsedUrl parsedUri = null;

            try {
                UrlBuilder builder = new UrlBuilder();
                builder.setBaseUrl(null, sanitized);
                parsedUri = builder.build();
            } catch (IllegalArgumentException ignored) {
            }

            return !Collections2.safeEquals(parsedUri != null ? parsedUri.host : null, "localhost")
                    ? sanitized
                    : null;
        }
    }

    /**
     * After one skipped byte and the block size, each seek point takes 18 bytes: an 8-byte
     * little-endian sample number, an 8-byte little-endian offset and 2 skipped bytes. A size of
     * 54 therefore allows 3 points. A sample number of -1 ends the table early, and both arrays
     * are cut to the points read before it.
     */
    public static SeekTable readSeekTable(BufferReader reader) {
        reader.skip(1);
        int size = reader.readUnsigned();
        // end is fixed in long arithmetic before any point is read, so the final skip lands at the
        // end of the block however many points were consumed.
        long end = (long) reader.position + size;
        int pointCount = size / 18;
        long[] sampleNumbers = new long[pointCount];
        long[] offsets = new long[pointCount];

        for (int i = 0; i < pointCount; i++) {
            long sampleNumber = reader.readLongLE();
            if (sampleNumber == -1L) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }

            sampleNumbers[i] = sampleNumber;
            offsets[i] = reader.readLongLE();
            reader.skip(2);
        }

        // Skips whatever remains: the rest of an early -1 entry and any bytes beyond the last
        // whole point, such as 2 bytes when size is 56.
        reader.skip((int) (end - reader.position));
        return new SeekTable(sampleNumbers, offsets, (byte) 2);
    }

    /**
     * Reads a comment header. First comes an optional type and signature check, then a vendor
     * string that is read and discarded. A varint count follows, then that many
     * varint-length-prefixed UTF-8 comments, and finally an optional framing bit.
     */
    public static ResponseState readCommentHeader(BufferReader reader, boolean skipType, boolean checkFramingBit)
            throws VorbisFormatException {
        if (skipType) {
            // Passes safe as false, so a wrong type, a wrong signature or a short buffer throws
            // VorbisFormatException instead of returning false.
            checkVorbisHeader(3, reader, false);
        }

        reader.readString((int) reader.readVarint(), StandardCharsets.UTF_8);
        long commentListLength = reader.readVarint();
        // The count is rejected when it is negative or larger than the bytes left, which bounds
        // the array allocated just below.
        if (commentListLength < 0 || commentListLength > reader.available()) {
            throw VorbisFormatException.create("invalid comment count: " + commentListLength, null);
        }
        String[] comments = new String[(int) commentListLength];

        for (int i = 0; i < commentListLength; i++) {
            comments[i] = reader.readString((int) reader.readVarint(), StandardCharsets.UTF_8);
        }

        // When checkFramingBit is set, the lowest bit of the next byte must be 1 or the header is
        // rejected.
        if (checkFramingBit && (reader.readByte() & 1) == 0) {
            throw VorbisFormatException.create("framing bit expected to be set", null);
        }

        return new ResponseState(comments, (byte) 9);
    }

    /**
     * When previous and overridden are the same object, only that snapshot's read observer is set
     * back to readHandler. A shared snapshot that is neither transparent nor read-only is reported
     * through reportReuse instead. When they differ, previous is made current again first and
     * overridden is disposed after it.
     */
    public static void setSnapshotRecord(SnapshotBase previous, SnapshotBase overridden, ComposeFunction readHandler) {
        if (previous == overridden) {
            if (previous instanceof TransparentSnapshot) {
                ((TransparentSnapshot) previous).readObserver = readHandler;
                return;
            }
            if (previous instanceof ReadOnlySnapshot) {
                ((ReadOnlySnapshot) previous).readObserver = readHandler;
                return;
            }
            CoroutineSuspension.reportReuse(previous, "Non-transparent snapshot was reused: ");
            return;
        }
        SnapshotBase.restore(previous);
        overridden.dispose();
    }

    /**
     * Returns true when newStates is null, or when an append state arrives over a current prepend
     * state. A prepend state arriving over a current append state always gives false. Any other
     * pairing gives true only if the window start or end differs, or if the new length for the
     * type is larger. With equal windows, lengths 5 over 3 give true and 3 over 5 give false.
     */
    public static final boolean needsUpdate(LoadStateBase current, LoadStateBase newStates, LoadType type) {
        return newStates == null || newStates instanceof AppendLoadState && current instanceof PrependLoadState
                || (!(current instanceof AppendLoadState) || !(newStates instanceof PrependLoadState))
                && (current.windowStart != newStates.windowStart || current.windowEnd != newStates.windowEnd
                || newStates.lengthFor(type) > current.lengthFor(type));
    }

    /**
     * Only a non-null scalar yields a string; a missing key, a nested object or array, and an
     * explicit JSON null all give null.
     */
    public static String getStringValue(JsonObject json, String key) {
        JsonElement value = (JsonElement) json.get(key);
        return !(value instanceof JsonScalar) || value instanceof JsonNullValue ? null : ((JsonScalar) value).asString();
    }

    /**
     * Default-argument style helper: mask value 4 replaces the path with null and mask value 8
     * replaces the metadata with null. Mask 12 clears both, and mask 0 keeps both.
     */
    public static ClosableFileHandle createWithDefaults(FilePath delegate, FileSystem fileSystem, String path, AutoCloseable metadata, int mask) {
        String path2 = (mask & 4) != 0 ? null : path;
        AutoCloseable metadata2 = (mask & 8) != 0 ? null : metadata;
        return new ClosableFileHandle(delegate, fileSystem, path2, metadata2);
    }

    /**
     * Each 32-bit half keeps its position. Each half is read as an int, converted to a float by
     * value, and that float's bit pattern is stored back. A high half of 1 and a low half of 2
     * become the patterns of 1.0f and 2.0f.
     */
    public static final long swapFloatHalves(long value) {
        long high = Float.floatToRawIntBits((int) (value >> 32));
        // The low half is masked to 32 bits so its sign extension cannot overwrite the high half;
        // the high half's own sign extension is shifted out by the 32-bit shift.
        return Float.floatToRawIntBits((int) (value & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    /**
     * Each parameter gets two bits in the dirty mask: the higher one when the composer reports a
     * change (4, 32, 256, 2048) and the lower one otherwise (2, 16, 128, 1024). With nothing
     * changed and no bits from changed, the masked value is 2+16+128+1024 = 1170, so the body may
     * be skipped. Any change removes one of those bits and forces it to run.
     */
    public static final void renderContent(ValueSupplier header, Combinable modifier, ContentSlot content, DialogOptions footer, Scope3 composer, int changed) {
        composer.startRestartGroup(1055276397);
        int dirty = (composer.changedInstance(header) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(content) ? 256 : 128) | (composer.changed(footer) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // remember wraps the header in a MutableState, and that state, not the raw supplier,
            // is what the content lambda receives.
            MutableState headerState = CollectionUtils.remember(header, composer);
            DialogHost.show(ComposeHelpers2.rememberPainter(-933153643,
                    new RenderContentLambda(content, modifier, footer, headerState, (byte) 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }

        // The current recompose scope, when there is one, gets a listener holding the same four
        // arguments and changed, so a later recomposition can re-run this function on its own.
        SourceBuffer scope = composer.currentRecomposeScope();
        if (scope != null) {
            scope.listener = new ComposeLambda(header, modifier, content, footer, changed, (byte) 2);
        }
    }

    /**
     * Checks a three-part token's signature against a base64 public key. The decoded key bytes get
     * the shared key prefix in front, forming the X.509 encoding that X509EncodedKeySpec takes.
     * Returns VALID on a match and UNVERIFIABLE when an algorithm is unavailable. Returns INVALID
     * for a wrong part count, a mismatch, or any other exception such as malformed base64 or key
     * bytes.
     */
    public static TokenStatus verifyJwt(String jwt, String publicKeyBase64) {
        List parts = StringUtils.split(jwt, new char[]{}, 6);
        TokenStatus status = TokenStatus.INVALID;
        if (parts.size() != 3) {
            return status;
        }
        try {
            byte[] keyPrefix = SignedToken.keyPrefix;
            Base64.Decoder decoder = SignedToken.decoder;
            byte[] keyBytes = decoder.decode(publicKeyBase64);
            byte[] fullKey = HexEncoder.concat(keyPrefix, keyBytes);
            PublicKey publicKey = KeyFactory.getInstance("").generatePublic(new X509EncodedKeySpec(fullKey));
            Signature signature = Signature.getInstance("");
            signature.initVerify(publicKey);
            Object header = parts.get(0);
            Object payload = parts.get(1);
            // The signed input is the first two parts exactly as they appear in the token, joined
            // by a dot, not their decoded bytes.
            byte[] signingInputBytes = (header + "." + payload).getBytes(TextCharsets.signingCharset);
            signature.update(signingInputBytes);
            if (signature.verify(decoder.decode((String) parts.get(2)))) {
                return TokenStatus.VALID;
            }
            return status;
        } catch (NoSuchAlgorithmException e) {
            status = TokenStatus.UNVERIFIABLE;
        } catch (Exception e) {
        }
        return status;
    }

    /**
     * A parameter's change bits are taken from changed when the caller already set them (changed &
     * 6 for the modifier, changed & 48 for the config) and are computed only otherwise. When the
     * body runs, it remembers a structural state holder and a StateFactory over it. It then
     * provides a context holder and the header content as two composition locals and renders the
     * account screen content inside them.
     */
    public static final void renderPanel(Combinable modifier, ComposeConfig config, Scope3 composer, int changed) {
        composer.startRestartGroup(790527681);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(config) ? 32 : 16;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Remembered values are returned in the order they were stored, so the state holder
            // must stay the first remembered slot and the supplier the second.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                MutableSnapshotState holder = new MutableSnapshotState(null, NodeFlags.STRUCTURAL);
                composer.updateRememberedValue(holder);
                remembered = holder;
            }

            MutableState state = (MutableState) remembered;
            Object rememberedSupplier = composer.rememberedValue();
            if (rememberedSupplier == empty) {
                rememberedSupplier = new StateFactory(state, (byte) 6);
                composer.updateRememberedValue(rememberedSupplier);
            }

            // The two locals provided here are the keys renderScaffold consumes, so content
            // rendered inside this provider sees both.
            Node[] providers = new Node[2];
            ValueSupplier pageState = (ValueSupplier) rememberedSupplier;
            Object theme = PanelRenderers.defaultTheme;
            TrackedState headerContent = ComposeHelpers.rememberTrackedState(ComposeHelpers.headerContent, composer, 6);
            AttributeKey contextHolder = ChannelFactory.rememberContextHolder(pageState, composer, 2);
            providers[0] = LocalKeys.secondaryKey.provides(contextHolder);
            providers[1] = LocalKeys.primaryKey.provides(headerContent);
            ProviderScope.provide(providers, ComposeHelpers2.rememberPainter(1070596993, new AccountScreenContent(
                    modifier, state, config, headerContent, pageState), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        SourceBuffer scope = composer.currentRecomposeScope();
        if (scope != null) {
            scope.listener = new ComposeUpdate(modifier, config, changed, (byte) 4);
        }
    }

    /**
     * Needs at least 7 bytes: one type byte and the six ASCII bytes of 'vorbis'. With safe true,
     * every failure returns false instead of throwing. Bytes are consumed as they are compared and
     * comparison stops at the first mismatch, so after a failed check the reader may have moved by
     * one to seven bytes.
     */
    public static boolean checkVorbisHeader(int headerType, BufferReader reader, boolean safe) throws VorbisFormatException {
        if (reader.available() < 7) {
            if (!safe) {
                throw VorbisFormatException.create("too short header: " + reader.available(), null);
            }
        } else if (reader.readByte() != headerType) {
            if (!safe) {
                throw VorbisFormatException.create("expected header type " + Integer.toHexString(headerType), null);
            }
        } else if (reader.readByte() == 118 && reader.readByte() == 111 && reader.readByte() == 114 && reader.readByte() == 98 && reader.readByte() == 105 && reader.readByte() == 115) {
            return true;
        } else if (!safe) {
            throw VorbisFormatException.create("expected characters 'vorbis'", null);
        }

        return false;
    }

    /**
     * Picks one of four renderings by which composition locals are present. With both, it emits an
     * inline box layout node whose content is config. Only primaryKey delegates to renderChannel,
     * only secondaryKey to renderFallback, and neither to renderPanel, which provides both locals
     * itself. Each branch has its own replace group, so switching branches replaces the earlier
     * output instead of reusing it.
     */
    public static final void renderScaffold(Combinable modifier, ComposeConfig config, Scope3 composer, int changed) {
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(config) ? 32 : 16;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            boolean hasPrimary = composer.consume(LocalKeys.primaryKey) != null;
            boolean hasSecondary = composer.consume(LocalKeys.secondaryKey) != null;
            if (hasPrimary && hasSecondary) {
                composer.startReplaceGroup(-1977187922);
                MeasurePolicy policy = WindowBoundsProvider.boxPolicy(ScopeFlags.TOP_START, true);
                int hashCode = Long.hashCode(composer.compositionKey);
                Owner2 localMap = composer.currentCompositionLocalMap();
                Combinable localModifier = FieldUtils.withLocals(composer, modifier);
                // A node is created only while the composer is inserting; on recomposition the
                // existing node is reused and the setters below update it.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ModifierSpec.FACTORY);
                } else {
                    composer.useNode();
                }
                ComposeSetter.set(ScopeFlags.CURSOR, composer, policy);
                ComposeSetter.set(ScopeFlags.SELECTION_HANDLE, composer, localMap);
                Integer key = hashCode;
                ComposeSetter.set(ScopeFlags.ZERO_INSETS, composer, key);
                ComposeSetter.commit(composer);
                ComposeSetter.set(ScopeFlags.FOCUS_RING, composer, localModifier);
                // dirty >> 3 & 14 moves the config's change bits 16 and 32 down to 2 and 4, the
                // first slot of config.render's mask.
                config.render(composer, dirty >> 3 & 14);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else if (hasPrimary) {
                composer.startReplaceGroup(-1976997706);
                // dirty & 126 keeps bits 2 through 64, the modifier and config slots, which line
                // up because the callee takes the same two parameters first.
                ChannelFactory.renderChannel(modifier, config, composer, dirty & 126);
                composer.endReplaceGroup(false);
            } else if (hasSecondary) {
                composer.startReplaceGroup(-1976846922);
                PanelRenderers.renderFallback(modifier, config, composer, dirty & 126);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1976716505);
                renderPanel(modifier, config, composer, dirty & 126);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        SourceBuffer scope = composer.currentRecomposeScope();
        if (scope != null) {
            scope.listener = new ComposeUpdate(modifier, config, changed, (byte) 3);
        }
    }

    /**
     * Each set bit of defaults marks a parameter the caller left out: 2 modifier, 4 content, 8
     * enabled, 0x10 the float slot, 0x20 shapes, 0x100 borders, 0x200 glow, and 0x400 the first
     * slot of the second mask. A defaulted slot gets its dirty bits filled without comparing. The
     * real default values are substituted inside the defaults group.
     */
    public static final void renderProgressIndicator(
            ValueSupplier header,
            Combinable modifier,
            ValueSupplier content,
            boolean safeEnabled,
            ClickableSurfaceShapes shapes,
            ClickableSurfaceColors colors,
            ClickableSurfaceScale scales,
            ClickableSurfaceBorder borders,
            ClickableSurfaceGlow glow,
            ComposeConfig config,
            Scope3 composer,
            int changed,
            int changed1,
            int defaults
    ) {
        composer.startRestartGroup(-760788112);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(header) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int modifierDefault = defaults & 2;
        Combinable currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its slot (0x30) instead of comparing the
            // placeholder argument passed in.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }

        int contentDefault = defaults & 4;
        ValueSupplier currentContent;
        if (contentDefault != 0) {
            dirty |= 0x180;
            currentContent = content;
        } else if ((changed & 0x180) == 0) {
            currentContent = content;
            dirty |= composer.changedInstance(content) ? 256 : 128;
        } else {
            currentContent = content;
        }

        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(safeEnabled) ? 2048 : 1024;
        }

        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(0.0F) ? 16384 : 8192;
        }

        ClickableSurfaceShapes currentShapes;
        if ((0x30000 & changed) == 0) {
            int shapesBits;
            if ((defaults & 0x20) == 0) {
                currentShapes = shapes;
                if (composer.changed(shapes)) {
                    shapesBits = 131072;
                } else {
                    shapesBits = 65536;
                }
            } else {
                currentShapes = shapes;
                shapesBits = 65536;
            }
            dirty |= shapesBits;
        } else {
            currentShapes = shapes;
        }

        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }

        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(scales) ? 8388608 : 4194304;
        }

        ClickableSurfaceBorder currentBorders;
        if ((changed & 0x6000000) == 0) {
            int bordersBits;
            if ((defaults & 0x100) == 0) {
                currentBorders = borders;
                if (composer.changed(borders)) {
                    bordersBits = 67108864;
                } else {
                    bordersBits = 33554432;
                }
            } else {
                currentBorders = borders;
                bordersBits = 33554432;
            }
            dirty |= bordersBits;
        } else {
            currentBorders = borders;
        }

        if ((changed & 0x30000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && composer.changed(glow) ? 536870912 : 268435456;
        }

        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(null) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }

        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(config) ? 32 : 16;
        }

        ClickableSurfaceGlow currentGlow;
        // The same skip rule as in the other render functions applies across both masks: only when
        // every slot reports unchanged do the masked values equal the constants and allow
        // skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.startDefaults();
            // When changed has bit 1 set and getSkipping reports false, the defaults group is
            // skipped and the defaulted slots' bits are cleared, keeping the arguments as passed.
            // Otherwise each defaulted parameter is replaced below.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
                currentGlow = glow;
            } else {
                // The defaults are PaddingValues.NONE for the modifier, no content, enabled true,
                // and all five shapes from the shapes local's default shape. Borders come from
                // createBorderStroke, and all three glows are GlowStyle.DEFAULT.
                if (modifierDefault != 0) {
                    currentModifier = PaddingValues.NONE;
                }
                if (contentDefault != 0) {
                    currentContent = null;
                }
                if (enabledDefault != 0) {
                    safeEnabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    ShapeType defaultShape = ((ShaperSession) composer.consume(ShapeLocals.LOCAL_SHAPES)).defaultShape;
                    currentShapes = new ClickableSurfaceShapes(defaultShape, defaultShape, defaultShape, defaultShape, defaultShape);
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x100) != 0) {
                    currentBorders = ScopeFlags.createBorderStroke(null, null, composer, 31);
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    GlowStyle defaultGlow = GlowStyle.DEFAULT;
                    currentGlow = new ClickableSurfaceGlow(defaultGlow, defaultGlow, defaultGlow);
                    dirty = 0x8fffffff & dirty;
                } else {
                    currentGlow = glow;
                }
            }

            composer.endDefaults();
            composer.startReplaceGroup(-95518069);
            Object remembered = composer.rememberedValue();
            // The LayoutTracker is created once and kept in the composer's remembered slot; its
            // pressed and focused states drive every style choice below.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new LayoutTracker();
                composer.updateRememberedValue(remembered);
            }

            LayoutTracker state = (LayoutTracker) remembered;
            composer.endReplaceGroup(false);
            ObservableState pressedState = JsonExtensions.collectState(state, composer, 0);
            ObservableState focusedState = BitUtil.rememberDerived(state, composer);
            int[] sizes = SurfaceRenderer.DEFAULT_SIZES;
            SelectionState action = new SelectionState(safeEnabled, state, currentContent, header);
            Combinable interactiveModifier = ModifierUtils.withSemantics(
                    ChannelFactory.applyChannel(currentModifier.then(new ScopedModifier(action)), state, 1), true,
                    new SemanticsSpec((byte) 2, header, currentContent, safeEnabled));

            boolean shapePressed = (Boolean) pressedState.getValue();
            // Shape, scale and border share one priority: focused and enabled, then pressed and
            // enabled, then pressed and disabled, then plain enabled or disabled. A surface that
            // is pressed, focused and disabled therefore uses the pressed-disabled variant,
            // because focus only counts while enabled.
            Brush2 shape = ((Boolean) focusedState.getValue()).booleanValue() && safeEnabled ? currentShapes.focusedShape
                    : shapePressed && safeEnabled ? currentShapes.pressedShape
                    : shapePressed && !safeEnabled ? currentShapes.pressedDisabledShape
                    : safeEnabled ? currentShapes.shape : currentShapes.disabledShape;

            boolean containerPressed = (Boolean) pressedState.getValue();
            long containerColor;
            // Colors have no pressed-disabled variant: a disabled surface always takes the
            // disabled container and content colors, whatever its pressed or focused state.
            if ((Boolean) focusedState.getValue() && safeEnabled) {
                containerColor = colors.focusedContainerColor;
            } else if (containerPressed && safeEnabled) {
                containerColor = colors.pressedContainerColor;
            } else if (safeEnabled) {
                containerColor = colors.containerColor;
            } else {
                containerColor = colors.disabledContainerColor;
            }

            boolean contentPressed = (Boolean) pressedState.getValue();
            long contentColor;
            if ((Boolean) focusedState.getValue() && safeEnabled) {
                contentColor = colors.focusedContentColor;
            } else {
                contentColor = contentPressed && safeEnabled ? colors.pressedContentColor
                        : safeEnabled ? colors.contentColor : colors.disabledContentColor;
            }

            boolean scalePressed = (Boolean) pressedState.getValue();
            float scale = ((Boolean) focusedState.getValue()).booleanValue() && safeEnabled ? scales.focusedScale
                    : scalePressed && safeEnabled ? scales.pressedScale
                    : scalePressed && !safeEnabled ? scales.pressedDisabledScale
                    : safeEnabled ? scales.scale : scales.disabledScale;

            boolean borderPressed = (Boolean) pressedState.getValue();
            BorderShape border = ((Boolean) focusedState.getValue()).booleanValue() && safeEnabled ? currentBorders.focusedBorder
                    : borderPressed && safeEnabled ? currentBorders.pressedBorder
                    : borderPressed && !safeEnabled ? currentBorders.pressedDisabledBorder
                    : safeEnabled ? currentBorders.border : currentBorders.disabledBorder;

            boolean glowPressed = (Boolean) pressedState.getValue();
            boolean glowFocused = (Boolean) focusedState.getValue();
            // A disabled surface always gets GlowStyle.DEFAULT; when enabled, focus wins over
            // press, and neither gives the plain glow.
            SurfaceRenderer.render(interactiveModifier, safeEnabled, shape, containerColor, contentColor, scale, border,
                    safeEnabled ? glowFocused ? currentGlow.focusedGlow : glowPressed ? currentGlow.pressedGlow : currentGlow.glow
                            : GlowStyle.DEFAULT,
                    state, config, composer, dirty >> 3 & 0x380 | 0x30 | dirty << 15 & 0x70000000, dirty1 & 0x70);
        } else {
            composer.skipToGroupEnd();
            currentGlow = glow;
        }

        SourceBuffer scope = composer.currentRecomposeScope();
        if (scope != null) {
            // The listener keeps the resolved values together with the original defaults mask, so
            // a re-run that reaches the defaults branch substitutes the defaults again.
            scope.listener = new SurfaceUpdate(header, currentModifier, currentContent, safeEnabled, currentShapes, colors,
                    scales, currentBorders, currentGlow, config, changed, changed1, defaults);
        }
    }

    /**
     * Uses the same surface pipeline as renderProgressIndicator but without a defaults mask, so
     * every argument is used as given. Shape, colors, border and glow prefer focused, then
     * pressed, then plain enabled. Only a disabled surface falls back to the pressed-disabled or
     * disabled variants, and a disabled one gets GlowStyle.DEFAULT glow. The scale is 1 except
     * while enabled, pressed and not focused.
     */
    public static final void renderSwitch(
            ValueSupplier onClick,
            Combinable modifier,
            boolean enabled,
            ClickableSurfaceShapes colors,
            ClickableSurfaceColors trackColors,
            ClickableSurfaceScale thumbScale,
            ClickableSurfaceBorder thumbShape,
            ClickableSurfaceGlow icons,
            ComposeConfig config,
            Scope3 composer,
            int changed,
            int changed1) {
        composer.startRestartGroup(-1686649872);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(false) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(0.0F) ? 131072 : 65536;
        }

        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }

        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(trackColors) ? 8388608 : 4194304;
        }

        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(thumbScale) ? 67108864 : 33554432;
        }

        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changed(thumbShape) ? 536870912 : 268435456;
        }

        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(icons) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }

        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(null) ? 32 : 16;
        }

        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(config) ? 256 : 128;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            composer.startDefaults();
            // No defaults are substituted here, so this step only skips to the group end when
            // changed bit 1 is set and getSkipping reports false.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();
            composer.startReplaceGroup(-163190677);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new LayoutTracker();
                composer.updateRememberedValue(remembered);
            }

            LayoutTracker state = (LayoutTracker) remembered;
            composer.endReplaceGroup(false);
            ObservableState pressedState = JsonExtensions.collectState(state, composer, 0);
            ObservableState focusedState = BitUtil.rememberDerived(state, composer);
            int[] sizes = SurfaceRenderer.DEFAULT_SIZES;
            SelectionState action = new SelectionState(enabled, state, null, onClick);
            Combinable interactiveModifier = ModifierUtils.withSemantics(
                    ChannelFactory.applyChannel(modifier.then(new ScopedModifier(action)), state, 1), true,
                    new ClickHandler(enabled, onClick, (byte) 1));

            boolean shapePressed = (Boolean) pressedState.getValue();
            boolean shapeFocused = (Boolean) focusedState.getValue();
            Brush2 shape = enabled && shapeFocused ? colors.focusedShape
                    : enabled && shapePressed ? colors.pressedShape
                    : enabled ? colors.shape
                    : !enabled && shapePressed ? colors.pressedDisabledShape : colors.disabledShape;

            boolean containerPressed = (Boolean) pressedState.getValue();
            boolean containerFocused = (Boolean) focusedState.getValue();
            long containerColor;
            if (enabled && containerFocused) {
                containerColor = trackColors.focusedContainerColor;
            } else if (enabled && containerPressed) {
                containerColor = trackColors.pressedContainerColor;
            } else if (enabled) {
                containerColor = trackColors.containerColor;
            } else {
                containerColor = trackColors.disabledContainerColor;
            }

            boolean contentPressed = (Boolean) pressedState.getValue();
            boolean contentFocused = (Boolean) focusedState.getValue();
            long contentColor;
            if (enabled && contentFocused) {
                contentColor = trackColors.focusedContentColor;
            } else {
                contentColor = enabled && contentPressed ? trackColors.pressedContentColor
                        : enabled ? trackColors.contentColor : trackColors.disabledContentColor;
            }

            boolean scalePressed = (Boolean) pressedState.getValue();
            boolean scaleFocused = (Boolean) focusedState.getValue();
            float scale = (!enabled || !scaleFocused) && enabled && scalePressed ? thumbScale.pressedScale : 1.0F;

            boolean borderPressed = (Boolean) pressedState.getValue();
            boolean borderFocused = (Boolean) focusedState.getValue();
            BorderShape border = enabled && borderFocused ? thumbShape.focusedBorder
                    : enabled && borderPressed ? thumbShape.pressedBorder
                    : enabled ? thumbShape.border
                    : !enabled && borderPressed ? thumbShape.pressedDisabledBorder : thumbShape.disabledBorder;

            boolean glowPressed = (Boolean) pressedState.getValue();
            boolean glowFocused = (Boolean) focusedState.getValue();
            // The config's change bits move from the third slot of dirty1 (128, 256) to the second
            // slot (16, 32), where render expects them. renderProgressIndicator passes them from
            // that position already.
            SurfaceRenderer.render(interactiveModifier, enabled, shape, containerColor, contentColor, scale, border,
                    enabled && glowFocused ? icons.focusedGlow : enabled && glowPressed ? icons.pressedGlow
                            : enabled ? icons.glow : GlowStyle.DEFAULT,
                    state, config, composer, dirty << 3 & 0x70 | dirty >> 3 & 0x380 | dirty << 12 & 0x70000000,
                    dirty1 >> 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }

        SourceBuffer scope = composer.currentRecomposeScope();
        if (scope != null) {
            scope.listener = new SwitchUpdate(onClick, modifier, enabled, colors, trackColors, thumbScale, thumbShape,
                    icons, config, changed, changed1);
        }
    }

    /**
     * For each anchor, finds its group in the slot table and reads the slot located from the
     * group's start, but only when that slot lies before the bound derived from the next group;
     * otherwise the value counts as empty. A SourceBuffer value gets source as its owner, and
     * anything else is left alone. An empty list does nothing.
     */
    public static void assignSource(Slot table, List owners, SourceOwner source) {
        if (!owners.isEmpty()) {
            int size = owners.size();
            for (int i = 0; i < size; i++) {
                int group = table.findGroup((Anchor) owners.get(i));
                int slot = table.searchSlot(table.groupStart(group), table.groups);
                int[] groups = table.groups;
                Object value;
                if (slot < table.groupEnd(table.groupStart(group + 1), groups)) {
                    int index = table.slotIndex(slot);
                    value = table.slots[index];
                } else {
                    value = ComposerConstants.EMPTY;
                }

                SourceBuffer spec;
                if (value instanceof SourceBuffer) {
                    spec = (SourceBuffer) value;
                } else {
                    spec = null;
                }
                if (spec != null) {
                    spec.owner = source;
                }
            }
        }
    }

    /**
     * Returns at once for a non-null value; only null reaches ExecutionHelper.failWith with
     * msgPrefix.
     */
    public static void checkNotNull(Object value, String msgPrefix) {
        if (value != null) {
            return;
        }
        ExecutionHelper.failWith(msgPrefix);
    }

    /**
     * Totals the lengths in a long so an overflowing sum is caught. Two arrays of 2^30 elements
     * sum to 2^31, whose int cast is negative, so the condition passed to checkSize is false.
     * Arrays are then copied back to back in argument order, and no arguments give an empty array.
     */
    public static long[] concatLongArrays(long[]... arrays) {
        long length = 0L;
        for (long[] array : arrays) {
            length += (long) array.length;
        }

        int sumSize = (int) length;
        JsonExtensions.checkSize(length, "the total number of elements (%s) in the arrays must fit in an int", length == sumSize);
        long[] concatenated = new long[sumSize];
        int pos = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, concatenated, pos, array.length);
            pos += array.length;
        }

        return concatenated;
    }

    public static boolean copyStreamToFile(File file, InputStream input) {
        // Disk writes are permitted on this thread for the copy, and the earlier StrictMode policy
        // is restored in finally whether the copy succeeds or fails.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        try {
            // The false flag opens the file for overwriting, so any existing content is truncated
            // before the copy starts.
            outputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                // Copies in 1 KB chunks until read returns -1; the input stream is not closed here
                // and stays the caller's to close.
                int read = input.read(buffer);
                if (read == -1) {
                    return true;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // An IOException from opening, reading or writing is logged and turns into false;
            // whatever was already written stays in the file.
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Builds a credential from a sign-in bundle. The id and id token are required, and a missing
     * one makes requireNonNull throw. That exception, like any other raised here, is wrapped in
     * CredentialException. The name fields, picture URI and phone number may each be null.
     */
    public static GoogleCredential fromCredentialBundle(Bundle bundle) throws CredentialException {
        try {
            String id = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
            String idToken = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
            String displayName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
            String familyName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
            String givenName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
            // From API 33 the picture URI is read through the BundleCompat helper; older releases
            // use the untyped getParcelable and a cast.
            Uri profilePictureUri = Build.VERSION.SDK_INT >= 33 ? (Uri) BundleCompat.getParcelableUri(bundle)
                    : (Uri) bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
            String phoneNumber = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
            return new GoogleCredential(Objects.requireNonNull(id), Objects.requireNonNull(idToken), displayName,
                    familyName, givenName, profilePictureUri, phoneNumber);
        } catch (Exception e) {
            throw new CredentialException(e);
        }
    }

    /**
     * The snapshot helpers compare a snapshot's threadId against this value to decide whether they
     * may change that snapshot in place.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Looks up display 0 through the display service and returns true only when that display
     * reports HDR and its capabilities list HDR type 1. A missing service, display or capabilities
     * object gives false.
     */
    public static boolean supportsHdr(Context context) {
        DisplayManager dm = (DisplayManager) context.getSystemService("display");
        Display display = dm != null ? dm.getDisplay(0) : null;

        if (display != null && display.isHdr()) {
            Display.HdrCapabilities capabilities = display.getHdrCapabilities();
            if (capabilities == null) {
                return false;
            }

            int[] supportedHdrTypes = capabilities.getSupportedHdrTypes();
            for (int type : supportedHdrTypes) {
                if (type == 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Follows the Set.equals contract: the same object is equal; otherwise other must be a Set of
     * equal size that set contains completely. A NullPointerException or ClassCastException from
     * containsAll counts as not equal.
     */
    public static boolean setEquals(Set set, Object other) {
        if (set != other) {
            if (other instanceof Set) {
                Set otherSet = (Set) other;
                try {
                    if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Wraps set together with element. Wrapping an existing ElementSet does not nest wrappers: its
     * extra element and the new one are merged into one ElementCombiner over the same base. Sorted
     * input keeps a sorted wrapper, and because the sorted check comes first, an ElementSet that
     * is also sorted takes that branch.
     */
    public static ElementSet withElement(Set set, Element element) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof ElementSet) {
                ElementSet elementSet = (ElementSet) sortedSet;
                List elements = Arrays.asList(new Element[]{elementSet.extra, element});
                ElementCombiner combiner = new ElementCombiner(elements);
                SortedSet base = (SortedSet) elementSet.base;
                return new SortedElementSet(base, combiner);
            }
            return new SortedElementSet(sortedSet, element);
        }
        if (set instanceof ElementSet) {
            ElementSet elementSet = (ElementSet) set;
            List elements = Arrays.asList(new Element[]{elementSet.extra, element});
            ElementCombiner combiner = new ElementCombiner(elements);
            Set base = (Set) elementSet.base;
            return new ElementSet(base, combiner);
        }
        return new ElementSet(set, element);
    }

    /**
     * Asks the owner's focus manager for its focused target and returns it only while it is
     * attached, so a detached holder reads as no focus.
     */
    public static final FocusTargetNode findFocusedNode(FocusTargetNode node) {
        FocusTargetNode focused = ((FocusManager) ((OwnerView) FocusUtils.ownerOf(node)).getFocusOwner()).focusedTarget();
        if (focused != null && focused.attached) {
            return focused;
        }
        return null;
    }

    /**
     * Returns the node's focus requester only when the node is attached, has a UI node, and that
     * node's owner view exists and is attached to a window; every other case gives
     * FocusRequester.EMPTY.
     */
    public static final FocusRequester focusedRectOf(FocusTargetNode node) {
        if (node.attached) {
            UiNode owner = node.node;
            if (owner != null) {
                BaseComposeView session = owner.owner;
                if (session != null && !session.isAttachedToWindow()) {
                    session = null;
                }
                if (session != null) {
                    return node.getFocusRequester(null);
                }
            }
        }
        return FocusRequester.EMPTY;
    }

    /**
     * Depth-first search with an explicit stack for the first attached focus target that has
     * focus. The search starts from the node's parent link when present, or from the node's
     * children otherwise. Subtrees whose aggregate mask lacks the focus-target bit are pruned.
     * Returns null for an unattached node or once the stack is empty.
     */
    public static final FocusTargetNode findNextFocusTarget(FocusTargetNode node) {
        boolean attached = node.base.attached;
        if (attached) {
            if (!attached) {
                Diagnostics.throwIllegalStateMessage("visitChildren called on an unattached node");
            }

            Scope2 stack = new Scope2(new NodeBase[16]);
            NodeBase base = node.base;
            NodeBase child = base.parent;
            if (child == null) {
                FocusUtils.collectChildren(stack, base);
            } else {
                stack.push(child);
            }

            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return null;
                }
                size--;
                NodeBase current = (NodeBase) stack.removeAt(size);
                // 0x400 is the node kind flag of focus targets
                if ((current.aggregateMask & 0x400) == 0) {
                    FocusUtils.collectChildren(stack, current);
                    continue;
                }

                // Follows parent links until a node's child mask shows a focus target, then
                // inspects that node and its delegates.
                for (; current != null; current = current.parent) {
                    if ((current.childMask & 0x400) != 0) {
                        Scope2 pending = null;
                        while (current != null) {
                            if (current instanceof FocusTargetNode) {
                                FocusTargetNode target = (FocusTargetNode) current;
                                if (target.base.attached) {
                                    // A target with focus is returned at once; an attached target
                                    // without focus is passed over, and the next node comes from
                                    // the pending delegates.
                                    int ordinal = target.getFocusState().hasFocus ? 0 : 3;
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return target;
                                    }
                                    if (ordinal != 3) {
                                        ComposeTrace.reportFailure();
                                        return null;
                                    }
                                }
                            } else if ((current.childMask & 0x400) != 0 && !current.delegates.isEmpty()) {
                                // If exactly one delegate carries the flag, the search continues
                                // with it in place of the current node. Two or more are all pushed
                                // onto pending, and nextFromSet then supplies the next node to
                                // inspect.
                                NodeBase delegate = current.delegates.get(0);
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.childMask & 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new Scope2(new NodeBase[16]);
                                            }
                                            if (current != null) {
                                                pending.push(current);
                                                current = null;
                                            }
                                            pending.push(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = FocusUtils.nextFromSet(pending);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The snapshot bound to this thread, or null when none is set; runInSnapshot reads the same
     * thread-local and handles the null case.
     */
    public static SnapshotBase currentSnapshot() {
        return (SnapshotBase) SnapshotManager.threadSnapshot.get();
    }

    public static final Class getJavaClass(ClassReference2 classRef) {
        Class jClass = classRef.getJClass();
        return jClass;
    }

    /**
     * Maps a primitive class to its wrapper, for example int.class to Integer.class and void.class
     * to Void.class; reference classes are returned unchanged.
     */
    public static final Class getBoxedJavaClass(ClassReference2 classRef) {
        Class jClass = ((JavaClassHolder) classRef).getJClass();
        if (jClass.isPrimitive()) {
            switch (jClass.getName()) {
                case "double": {
                    return Double.class;
                }
                case "int": {
                    return Integer.class;
                }
                case "byte": {
                    return Byte.class;
                }
                case "char": {
                    return Character.class;
                }
                case "long": {
                    return Long.class;
                }
                case "void": {
                    return Void.class;
                }
                case "boolean": {
                    return Boolean.class;
                }
                case "float": {
                    return Float.class;
                }
                case "short": {
                    return Short.class;
                }
                default:
                    break;
            }
        }

        return jClass;
    }

    /**
     * Returns the layout data only when it is row/column parent data, so
     * floatOrZero(getSegmentOrNull(m)) yields the weight or 0.
     */
    public static final RowColumnParentData getSegmentOrNull(Measurable measurable) {
        Object it = measurable.getLayoutData();
        return it instanceof RowColumnParentData ? (RowColumnParentData) it : null;
    }

    /**
     * Casts any value other than the closed marker; the marker goes to throwIllegalStateMessage,
     * so the null return is reached only if that helper returns.
     */
    public static final CountedSegment requireSegment(Object value) {
        if (value != UiUtils.CLOSED_MARKER) {
            return (CountedSegment) value;
        } else {
            Diagnostics.throwIllegalStateMessage("Does not contain segment");
            return null;
        }
    }

    /**
     * Creates a new empty file in the cache directory. The name prefix carries the process and
     * thread ids, and up to 100 numbered names are tried with createNewFile, which succeeds only
     * for a name not yet taken. Returns null when there is no cache directory or when all attempts
     * fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        } else {
            String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";

            for (int i = 0; i < 100; ++i) {
                File file = new File(cacheDir, JsonBodyBuilder.format(prefix, i));

                try {
                    if (file.createNewFile()) {
                        return file;
                    }
                } catch (IOException ignored) {
                }
            }

            return null;
        }
    }

    public abstract void onError(IOException error);

    public abstract FocusRequester getFocusState();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast is not checked at runtime, so any Throwable, checked or
        // not, propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
