/*
 * Runs a fixed small action chosen by a byte kind. get() casts the stored target to the type its
 * case expects, then either returns a value read or built from it, or performs a side effect and
 * returns UnitValue.INSTANCE. Both fields are set once in the constructor, so an instance always
 * takes the same branch. Every case sits inside one try, and whatever it throws, checked or not,
 * leaves get() unwrapped through rethrowUnchecked; a target that does not match the case's cast
 * fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Bundle;
import android.os.Trace;
import android.util.Rational;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

// Runs one of several small tasks, chosen by kind, against the target object.
public final class DelegatingTask implements ValueSupplier {
    /**
     * Selects the case in get(); values 0 to 28 have their own case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final byte kind;
    /**
     * The object each case works on; it must be an instance of the type that the case selected by
     * kind casts it to.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public DelegatingTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        try {
            Object result = null;
            switch (this.kind) {
                case 0:
                    // Keeps the entry ListHelper.lastOrNull picks from the event snapshot only if
                    // it is a LoadEvent whose loadType is REFRESH; any other entry, or null, gives
                    // null.
                    final PagingEvent latest = (PagingEvent) ListHelper.lastOrNull(((EventLog) ((PagingEventStore) ((PagingPresenter) this.target).store.itemStore).events).snapshot());
                    if (latest instanceof LoadEvent && ((LoadEvent) latest).loadType == LoadKind.REFRESH) {
                        result = latest;
                    }

                    return result;
                case 1:
                    return ((ValueHolder) this.target).value;
                case 2:
                    return ((ComputedNode) this.target).compute();
                case 3:
                    return ((ScreenState) ((ScreenModelOwner) this.target).model.state.getValue());
                case 4:
                    return new RunnableWrapper((RunnableHolder) this.target);
                case 5:
                    // Passes 24, 16 and the source's current fraction to MathUtils.lerp and wraps
                    // the result in a new Dimension on every call.
                    return new Dimension(MathUtils.lerp(24.0f, 16.0f, ((ProgressSource) this.target).fraction()));
                case 6:
                    return ((PagerOps) this.target).currentPage();
                case 7:
                    ((SignalOwner) this.target).channel.send(UnitValue.INSTANCE);
                    return UnitValue.INSTANCE;
                case 8:
                    ((FloatCallbackFunction) this.target).dispatch(3, null, -1);
                    return UnitValue.INSTANCE;
                case 9:
                    // Flips the play-requested flag: true becomes false and false becomes true.
                    PlayerEngine exoPlayer = (PlayerEngine) (ExoPlayer) this.target;
                    if (exoPlayer.isPlayRequested()) {
                        exoPlayer.setPlayRequested(false);
                    }
                    else {
                        exoPlayer.setPlayRequested(true);
                    }

                    return UnitValue.INSTANCE;
                case 10:
                    Context context = (Context) this.target;

                    Object obj = null;

                    // Only an Activity can enter picture-in-picture here; for any other Context,
                    // result stays null and nothing happens.
                    if (context instanceof Activity) {
                        obj = (Activity) context;

                        result = obj;
                    }

                    if (result != null) {
                        Activity activity = (Activity) obj;
                        // The request asks for a 16:9 aspect ratio through PictureInPictureParams.
                        activity.enterPictureInPictureMode(new PictureInPictureParams.Builder()
                                .setAspectRatio(new Rational(16, 9)).build());
                    }

                    return UnitValue.INSTANCE;
                case 11:
                    return LayoutCalculator.calculate((LayoutCalculator) this.target);
                case 12:
                    PositionedDispatcher positionedNode = (PositionedDispatcher) this.target;
                    // The pending coordinates are cleared before dispatching, so code reached from
                    // dispatch() reads null there.
                    positionedNode.pendingCoordinates = null;

                    Trace.beginSection("OnPositionedDispatch");

                    try {
                        positionedNode.dispatch();
                    }
                    finally {
                        // Ending the section in finally keeps Trace's begin and end calls paired
                        // on this thread even when dispatch throws.
                        Trace.endSection();
                    }

                    return UnitValue.INSTANCE;

                case 13:
                    ClasspathFileSystem zipLibraryContainer = (ClasspathFileSystem) this.target;
                    ClassLoader classLoader = zipLibraryContainer.classLoader;
                    FileStore fileSystem = zipLibraryContainer.fileSystem;

                    // First pass: every URL the class loader returns for the empty resource name;
                    // only file: URLs become a pair of fileSystem and a path, others are skipped.
                    Enumeration systemResources = classLoader.getResources("");

                    ArrayList resources = Collections.list(systemResources);

                    ArrayList locations = new ArrayList();
                    Iterator iterator = resources.iterator();

                    while (iterator.hasNext()) {
                        URL entry = (URL) iterator.next();
                        PairHolder entryFileSystem = null;

                        if (Equality.areEqual(entry.getProtocol(), "file")) {
                            // toURI can throw a checked URISyntaxException, which the outer catch
                            // passes on unwrapped.
                            File file = new File(entry.toURI());
                            String separator = FsPath.separator;
                            FsPath base = PathConversions.fromFile(file);

                            entryFileSystem = new PairHolder(fileSystem, base);
                        }

                        if (entryFileSystem != null) {
                            locations.add(entryFileSystem);
                        }
                    }

                    // Second pass: each manifest URL points into a jar; only URLs that pass the
                    // jar:file: prefix test and contain a ! are used.
                    Enumeration roots = classLoader.getResources("META-INF/MANIFEST.MF");

                    ArrayList rootUrls = Collections.list(roots);

                    ArrayList zipLocations = new ArrayList();
                    Iterator it = rootUrls.iterator();

                    while (it.hasNext()) {
                        URL entry = (URL) it.next();

                        PairHolder zipLocation = null;

                        String url = entry.toString();

                        if (DateParser.startsWith(url, "jar:file:", false)) {
                            int separator = StringUtils.indexOf(url, "!", 6);

                            if (separator != -1) {
                                // Drops the four-character jar: prefix and everything from the !
                                // on, so jar:file:/a/b.jar!/META-INF/MANIFEST.MF becomes
                                // file:/a/b.jar, a file URI that File accepts.
                                String jarUrl = url.substring(4, separator);

                                URI jarUri = URI.create(jarUrl);

                                File jarFile = new File(jarUri);
                                String containerRoot = FsPath.separator;
                                FsPath containerBase = PathConversions.fromFile(jarFile);
                                // The jar is opened as a ZipFileStore over fileSystem and paired
                                // with ClasspathFileSystem.rootPath instead of the jar's own path.
                                ZipFileStore zipContainer = LayoutUtils.openZip(containerBase, fileSystem, new EntryPredicate((byte) 8));
                                FsPath jarRoot = ClasspathFileSystem.rootPath;
                                zipLocation = new PairHolder(zipContainer, jarRoot);

                            }
                        }

                        if (zipLocation != null) {
                            zipLocations.add(zipLocation);
                        }

                    }

                    // Directory roots come first in the result and jar roots after them, each
                    // group in the loader's order.
                    return ListHelper.concat(locations, zipLocations);

                case 14:
                    BoundProperty boundPropertyCache = (BoundProperty) this.target;

                    PropertyCollection xmlPropertyCollection = boundPropertyCache.collection;
                    Object key = boundPropertyCache.key;

                    // With no key set, Diagnostics.error is called and, if it returns, null is the
                    // result.
                    if (key != null) {
                        result = xmlPropertyCollection.resolve(boundPropertyCache, key);
                    }
                    else {
                        Diagnostics.error("Value should be initialized");
                    }

                    return result;
                case 15:
                    SavedStateHost dataProviderContainer = (SavedStateHost) this.target;
                    BundleSaver messageClient = dataProviderContainer.saver;

                    if (messageClient != null) {
                        // The saver writes into an empty Bundle; a bundle still empty after saving
                        // is returned as null, as is the case with no saver at all.
                        Bundle bundle = FocusUtils.bundleOf(Arrays.copyOf(new PairHolder[0], 0));
                        messageClient.saveTo(bundle);

                        Bundle data = !bundle.isEmpty() ? bundle : null;

                        result = data;
                    }

                    return result;
                case 16:
                    var dialogsViewModel = (DialogsViewModel) this.target;
                    return DialogHost.render(dialogsViewModel);
                case 17:
                    HostActivity diActivity = (HostActivity) this.target;
                    LifecycleHost lifecycleContainer = diActivity;

                    // The activity is passed to the LifecycleWatcher and also owns the lifecycle
                    // the watcher is added to.
                    lifecycleContainer.lifecycle().addObserver(new LifecycleWatcher(lifecycleContainer, (byte) 0));

                    return UnitValue.INSTANCE;
                case 18:
                    BoundsNode boundsNode = (BoundsNode) this.target;
                    Object intentData = UiHelpers.currentValueOf(boundsNode, LocalKeys.boundsKey);
                    // rawBounds keeps the value as read, possibly null; bounds gets a new Bounds
                    // copied from its four edges, or null when nothing is read.
                    boundsNode.rawBounds = (RawBounds) intentData;

                    if (intentData != null) {
                        RawBounds callbackData = (RawBounds) intentData;

                        intentData = new Bounds(callbackData.left, callbackData.top, callbackData.right, callbackData.bottom);
                    }

                    boundsNode.bounds = (Bounds) intentData;

                    return UnitValue.INSTANCE;
                case 19:
                    // Returns the target itself, checked only by the ViewParent cast.
                    return (ViewParent) this.target;
                case 20:
                    ResourceIcon resourceIcon = (ResourceIcon) this.target;
                    Object value = IconResolver.resolve(resourceIcon, resourceIcon.resourceId);
                    return value;

                case 21:
                    CachedLookup boundCacheQuery = (CachedLookup) this.target;

                    Object id = null;
                    ObservableValue stateFlow = boundCacheQuery.offsetState;

                    // The lookup runs only when the packed offset differs from the long constant
                    // in the test and PackedOffset.isInfinite reports false; otherwise the result
                    // is null. The state is read again for each check.
                    if (((PackedOffset) stateFlow.getValue()).packed != 9205357640488583168L && !PackedOffset.isInfinite(((PackedOffset) stateFlow.getValue()).packed)) {
                        long receivedId = ((PackedOffset) stateFlow.getValue()).packed;

                        id = boundCacheQuery.provider.lookup(receivedId);
                    }

                    return id;

                case 22:
                    return ((FloatSource) this.target).value;
                case 23:
                    StateChangeObserver eventBus = (StateChangeObserver) this.target;

                    // Repeats the whole dispatch while hasPendingChanges reports true, so changes
                    // recorded during a pass are delivered by a later pass of the same call.
                    do {
                        synchronized (eventBus.lock) {
                            // The dispatching flag stops a nested call from starting a second
                            // pass, such as one made from a callback on this thread, where the
                            // lock is reentrant. The finally resets the flag even if a callback
                            // throws.
                            if (!eventBus.dispatching) {
                                eventBus.dispatching = true;

                                try {
                                    ElementList eventStore = eventBus.entries;
                                    Object[] values = eventStore.items;
                                    int mask = eventStore.size;

                                    // Only the first size slots of the items array hold
                                    // registrations.
                                    for (int index = 0; index < mask; index++) {
                                        ObserverEntry registrations = (ObserverEntry) values[index];

                                        HashedSet entryContainer = registrations.changedValues;
                                        ComposeFunction consumer = registrations.callback;
                                        Object[] items = entryContainer.elements;
                                        long[] controlBytes = entryContainer.metadata;

                                        int lastIndex = controlBytes.length - 2;

                                        // Visit every occupied slot; a control byte below 0x80 marks a full slot.
                                        if (lastIndex >= 0) {
                                            int controlIndex = 0;

                                            while (true) {
                                                long controls = controlBytes[controlIndex];

                                                if ((((~controls) << 7) & controls & -9187201950435737472L) != -9187201950435737472L) {
                                                    // bitCount is 8 for every control word before
                                                    // lastIndex and 7 for the word at lastIndex, where
                                                    // the shift yields 1. With lastIndex 2, words 0 and
                                                    // 1 visit eight bytes and word 2 visits seven, then
                                                    // the loop stops.
                                                    int bitCount = 8 - ((~(controlIndex - lastIndex)) >>> 31);

                                                    for (int bitIndex = 0; bitIndex < bitCount; ++bitIndex) {
                                                        if ((controls & 255L) < 128L) {
                                                            // Each control word covers eight slots, so byte 3 of
                                                            // word 1 is slot 11.
                                                            int slotIndex = (controlIndex << 3) + bitIndex;
                                                            Object storedValue = items[slotIndex];

                                                            consumer.invoke(storedValue);
                                                        }

                                                        controls >>= 8;
                                                    }

                                                    if (bitCount != 8) {
                                                        break;
                                                    }
                                                }

                                                if (controlIndex == lastIndex) {
                                                    break;
                                                }

                                                ++controlIndex;
                                            }
                                        }

                                        // The set is cleared only after every value in it has gone
                                        // to the callback, so each recorded change is delivered
                                        // once.
                                        entryContainer.clear();
                                    }
                                }
                                finally {
                                    eventBus.dispatching = false;
                                }
                            }
                        }
                    } while (eventBus.hasPendingChanges());

                    return UnitValue.INSTANCE;
                case 24:
                    ChainOwner modifier = (ChainOwner) this.target;
                    NodeChain layoutNode = modifier.chain();

                    ModifierSpec modifierSpec = layoutNode.owner;

                    int modifierCount = ((ElementList) ((ChildListView) modifierSpec.children()).backing).size;

                    // The node's recorded child count is compared with the owner's current child
                    // list size; equal counts skip the invalidation entirely.
                    if (layoutNode.childCount != modifierCount) {
                        HashedMap modifierChanges = layoutNode.childEntries;
                        Object[] entries = modifierChanges.values;

                        long[] metadata = modifierChanges.metadata;
                        int lastIndex =  metadata.length - 2;

                        // Mark every occupied entry as stale.
                        if (lastIndex >= 0) {
                            int blockIndex = 0;

                            while (true) {
                                long blockData = metadata[blockIndex];

                                if ((((~blockData) << 7) & blockData & -9187201950435737472L) != -9187201950435737472L) {
                                    // Same word walk as the dispatch case: eight bytes per word,
                                    // seven on the word at lastIndex, and the entry index is word
                                    // times eight plus byte.
                                    int limit = 8 - ((~(blockIndex - lastIndex)) >>> 31);

                                    for (int bitIndex = 0; bitIndex < limit; ++bitIndex) {
                                        if ((blockData & 255L) < 128L) {
                                            int entryIndex = (blockIndex << 3) + bitIndex;
                                            Object entry = entries[entryIndex];
                                            ChildEntry entryState = (ChildEntry) entry;
                                            entryState.stale = true;
                                        }

                                        blockData >>= 8;
                                    }

                                    if (limit != 8) {
                                        break;
                                    }
                                }

                                if (blockIndex == lastIndex) {
                                    break;
                                }

                                ++blockIndex;
                            }
                        }

                        // A node with a lookahead layout gets a lookahead remeasure and any other
                        // node a regular one; neither is requested again while one is already
                        // pending.
                        if (modifierSpec.layout != null) {
                            if (!modifierSpec.layoutDelegate.lookaheadMeasurePending) {
                                ModifierSpec.requestLookaheadRemeasure(modifierSpec, false, 7);
                            }
                        }
                        else if (!modifierSpec.isMeasurePending()) {
                            ModifierSpec.requestRemeasure(modifierSpec, false, 7);
                        }
                    }

                    return UnitValue.INSTANCE;

                case 25:
                    PullToRefreshNode pullToRefreshFlexNode = (PullToRefreshNode) this.target;
                    // pendingJob is cleared first, then draw, measurement and semantics are each
                    // invalidated; this case returns Boolean.TRUE rather than UnitValue.INSTANCE.
                    pullToRefreshFlexNode.pendingJob = null;

                    RectUtils.invalidateDraw(pullToRefreshFlexNode);
                    LayoutUtils.invalidateMeasurement(pullToRefreshFlexNode);
                    SemanticsUtils.invalidateSemantics(pullToRefreshFlexNode);

                    return Boolean.TRUE;
                case 26:
                    RemoteAction action = (RemoteAction) this.target;
                    PendingIntent actionIntent = action.getActionIntent();

                    // Fires the action's PendingIntent through RouteHandler.sendIntent.
                    RouteHandler.sendIntent(actionIntent);
                    return UnitValue.INSTANCE;
                case 27:
                    TraversalNode traversalState = (TraversalNode) this.target;
                    Object traveler = TraversalResult.none;

                    // A detached node yields TraversalResult.none without traversing.
                    if (traversalState.isAttached) {
                        traveler = JsonExtensions.traverse(traversalState);
                    }

                    return traveler;

                case 28:
                    TextInputHost root = (TextInputHost) this.target;
                    // Builds a new BaseInputConnection on the host's view on each call, with
                    // fullEditor false.
                    return new BaseInputConnection(root.view, false);

                default:
                    // Any kind outside 0 to 28 lands here, so the target must be a DensityHolder;
                    // the density long is wrapped as-is in a new PackedDensity.
                    DensityHolder densityHolder = (DensityHolder) this.target;
                    long density = densityHolder.density();

                    PackedDensity packedDensity = new PackedDensity(density);
                    return packedDensity;

            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw only satisfies the compiler's
            // need for every path to end. The original throwable, RuntimeExceptions and Errors
            // included, reaches the caller unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions from resource lookups pass through unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail and the throwable is thrown
        // exactly as caught.
        throw (T) thrown;
    }
}
