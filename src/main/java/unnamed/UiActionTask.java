/*
 * Deferred action whose behaviour is picked by the mode byte: get casts the three stored objects
 * to the types that mode expects and runs one of 27 branches, modes 0–25 plus a default for any
 * other value. Most branches update state or call into view models and return Unit; modes 2, 3, 6,
 * 15 and 19 return a computed value instead. The four-argument typed constructor fixes mode 5,
 * which saves and restores composer state around a recompose. Every Throwable raised inside get
 * reaches the caller unchanged through sneakyThrow.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import android.app.Activity;
import android.graphics.Rect;
import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.oryva.app.MainActivity;
import org.oryva.app.OryvaApp;

public final class UiActionTask implements Action {
    public final byte mode;
    /**
     * The meaning of first, second and third depends on mode; a mode paired with objects of other
     * types fails with ClassCastException inside get.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores scope, region and bounds in the order mode 5 reads them back.
     */
    public UiActionTask(Scope3 scope, Region region, Bounds bounds, MarkerToken marker) {
        this.mode = 5;
        this.first = scope;
        this.second = region;
        this.third = bounds;
    }

    public UiActionTask(Object obj, Object obj2, Object obj3, byte b) {
        this.mode = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object get() {
        try {
            byte b = this.mode;
            Object obj = this.third;
            Object obj2 = null;
            Object obj3 = this.second;
            Object obj4 = this.first;
            Unit unit2 = Unit.INSTANCE;
            switch (b) {
                case 0:
                    AbstractTask task = (AbstractTask) obj4;
                    ItemHolder holder = (ItemHolder) obj3;
                    MutableInt currentPriority = (MutableInt) obj;
                    // The task runs before the counter is touched, so a throwing task leaves the
                    // counter unchanged.
                    task.execute();
                    AtomicInteger atomicInteger = (PackedCounter) holder.packedState;
                    int i = currentPriority.value;
                    int i2;
                    // the priority sits in bits 27..30; count down only when it matches
                    do {
                        // compareAndSet retries when another thread changed the value between read
                        // and write; on a mismatch it writes back the same value, which still ends
                        // the loop. E.g. 0x18000005 holds priority 3 and becomes 0x18000004 when
                        // currentPriority is 3.
                        i2 = atomicInteger.get();
                    } while (!atomicInteger.compareAndSet(i2, ((i2 >>> 27) & 15) == i ? i2 - 1 : i2));
                    return unit2;
                case 1:
                    AdultLockState adultLockState = (AdultLockState) obj4;
                    CoroutineScope coroutineScope = (CoroutineScope) obj3;
                    MutableState mutableState = (MutableState) obj;
                    // Only a locked state launches a LockDialogAction coroutine and resets the
                    // given state to false; unlocked, nothing happens.
                    if (adultLockState.isLocked()) {
                        LocalLookup.launch(coroutineScope, null, null, new LockDialogAction((byte) 0, null, adultLockState), 3);
                        mutableState.setValue(false);
                    }
                    return unit2;
                case 2:
                    BringIntoViewController bringIntoViewController = (BringIntoViewController) obj4;
                    Viewport placement = (Viewport) obj3;
                    RectSource rect = (RectSource) obj;
                    FocusRequester findTarget = BringIntoViewController.findTarget(bringIntoViewController, placement, rect);
                    // With no target found the branch returns null.
                    if (findTarget != null) {
                        StoreController bringIntoViewRequesterNode = bringIntoViewController.requesterNode;
                        // A viewport size of -1L is only logged; the offset is still computed.
                        if (LongKey.sameValue(bringIntoViewRequesterNode.viewportSize, -1L)) {
                            Logger.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        long offset = bringIntoViewRequesterNode.relocationOffset(findTarget, bringIntoViewRequesterNode.containerSize(), 0L);
                        // The XOR flips the top bit of both 32-bit halves of the packed offset
                        // before the target is translated by it.
                        obj2 = findTarget.translate(offset ^ 0x8000000080000000L);
                    }
                    return obj2;
                case 3:
                    ChannelOwner movies = (ChannelOwner) obj4;
                    ItemSource source = (ItemSource) obj3;
                    SectionQuery config = (SectionQuery) obj;
                    ComposeHelpers2 loader = movies.loader;
                    // getClass is a null check: a null loader throws before the items are read.
                    loader.getClass();
                    List a = source.items();
                    return loader.fetchItems(config.details.id, a);
                case 4:
                    StoreController storeController = (StoreController) obj4;
                    WriteRequest writeRequest = (WriteRequest) obj3;
                    StoreKey storeKey = (StoreKey) obj;
                    StoreSession storeSession = storeController.session;
                    // Pending requests are served from the end of the vector: each pass peeks the
                    // last one, treats null bounds as placed, stops at the first request tryPlace
                    // rejects, and otherwise removes it and resumes its continuation with Unit.
                    while (true) {
                        Scope2 s2 = (Scope2) storeSession.requests;
                        int size = s2.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            TransportAdapter.throwNoSuchElement("MutableVector is empty.");
                            return obj2;
                        }
                        size--;
                        FocusRequester rect2 = (FocusRequester) ((BringRequest) s2.content[size]).currentBounds.get();
                        if (!(rect2 == null ? true : StoreController.tryPlace(storeController, rect2, 0L, 0L, 3))) {
                            break;
                        }
                        Scope2 s22 = (Scope2) storeSession.requests;
                        ((BringRequest) s22.removeAt(s22.size - 1)).continuation.resume(unit2);
                    }
                    // Focus tracking is turned off only once the focused child's bounds are
                    // placed; null bounds keep it on.
                    if (storeController.trackingFocusedChild) {
                        FocusRequester focusRequester = (FocusRequester) storeController.focusedChildBounds.get();
                        if (focusRequester != null && StoreController.tryPlace(storeController, focusRequester, 0L, 0L, 3)) {
                            storeController.trackingFocusedChild = false;
                        }
                    }
                    // The result is resolved only after pending requests are drained, and handed
                    // back through writeRequest rather than returned.
                    writeRequest.result = storeController.resolve(storeKey, 0L);
                    return unit2;
                case 5:
                    Scope3 scope3 = (Scope3) obj4;
                    Region region = (Region) obj3;
                    Bounds bounds = (Bounds) obj;
                    StateOwner stateOwner = scope3.stateOwner;
                    // Each saved field is restored in a finally block, so region, bounds, indices,
                    // saved state and the deferred flag return to their previous values even if
                    // recompose throws; indices and saved state stay null during the recompose.
                    Region previousRegion = stateOwner.region;
                    try {
                        stateOwner.region = region;
                        Bounds previousBounds = scope3.bounds;
                        int[] previousIndices = scope3.indices;
                        SavedState previousState = scope3.savedState;
                        scope3.indices = null;
                        scope3.savedState = null;
                        try {
                            scope3.bounds = bounds;
                            boolean previousDeferred = stateOwner.deferred;
                            try {
                                // deferred is forced off only for the duration of the recompose
                                // call.
                                stateOwner.deferred = false;
                                scope3.recompose(null, null);
                            } finally {
                                stateOwner.deferred = previousDeferred;
                            }
                        } finally {
                            scope3.bounds = previousBounds;
                            scope3.indices = previousIndices;
                            scope3.savedState = previousState;
                        }
                    } finally {
                        stateOwner.region = previousRegion;
                    }
                    return unit2;
                case 6:
                    FlowWrapper flowWrapper = (FlowWrapper) obj4;
                    ListPosition sourceHolder = (ListPosition) obj3;
                    ColumnScope columnScope = (ColumnScope) obj;
                    ObservedState value = (ObservedState) flowWrapper.getValue();
                    // A fresh ItemStore and ItemState are built on every call from the current
                    // list state and the flow's current value.
                    ItemStore itemStore = new ItemStore((ListFacade) sourceHolder.content.listState.getValue(), value);
                    return new ItemState(sourceHolder, value, columnScope, itemStore);
                case 7:
                    ComposeLambda2 function = (ComposeLambda2) obj4;
                    ChannelHolder channelHolder = (ChannelHolder) obj3;
                    BoundKey boundKey = (BoundKey) obj;
                    // Looks up the child for boundKey in the owner's map, creating the map and the
                    // child on first use, so repeated calls with an equal key reuse one entry; the
                    // entry is marked not removed before function receives it.
                    ChannelHolder d = (ChannelHolder) channelHolder.owner;
                    LongMap map = d.entries;
                    if (map == null) {
                        long[] emptyGroup = MapDefaults.emptyGroup;
                        map = new LongMap();
                        d.entries = map;
                    }
                    Object found = map.get(boundKey);
                    if (found == null) {
                        found = new ChannelHolder(d);
                        map.put(boundKey, found);
                    }
                    ChannelHolder entry = (ChannelHolder) found;
                    entry.removed = false;
                    function.invoke(entry, boundKey);
                    return unit2;
                case 8:
                    MainActivity mainActivity = (MainActivity) obj4;
                    RouteEntry routeEntry = (RouteEntry) obj3;
                    MutableState mutableState2 = (MutableState) obj;
                    int i4 = MainActivity.DEFAULT_FLAGS;
                    // The route id is selected for every route; only "store" also sets the player
                    // flow to TRUE and only "add_source" sets the given state to true.
                    mainActivity.getPlayerViewModel().select(routeEntry.id);
                    String str = routeEntry.route;
                    if (str.equals("store")) {
                        MutableStateFlow mutableStateFlow = mainActivity.getPlayerViewModel().playerFlow;
                        Boolean bool = Boolean.TRUE;
                        mutableStateFlow.getClass();
                        mutableStateFlow.setValue(bool);
                    } else if (str.equals("add_source")) {
                        mutableState2.setValue(true);
                    }
                    return unit2;
                case 9:
                    MainActivity mainActivity2 = (MainActivity) obj4;
                    ReadOnlyState mutableState3 = (MutableState) obj3;
                    MutableState mutableState4 = (MutableState) obj;
                    int i5 = MainActivity.DEFAULT_FLAGS;
                    // With the adult lock disabled the screen becomes LIBRARY; enabled, it takes
                    // the value held in the second state.
                    mutableState4.setValue(!((Boolean) mainActivity2.getLibraryViewModel().adultLock.enabled.getValue()).booleanValue() ? ScreenMode.LIBRARY
                            : (ScreenMode) mutableState3.getValue());
                    return unit2;
                case 10:
                    String str2 = (String) obj4;
                    String str3 = (String) obj3;
                    Activity activity = (Activity) obj;
                    // The URL opens only when it differs from the second string per
                    // Collections2.safeEquals and an activity is present.
                    if (!Collections2.safeEquals(str2, str3) && activity != null) {
                        int i6 = OryvaApp.DEFAULT_VALUE;
                        LayoutUtils.openUrl(activity, str2);
                    }
                    return unit2;
                case 11:
                    MainViewModel z3 = (MainViewModel) obj4;
                    SourceItem sourceItem = (SourceItem) obj3;
                    ((MutableState) obj).setValue(null);
                    // The given state is cleared before the id is null-checked, so a null id
                    // throws after clearing it; otherwise the source is removed from the store,
                    // the counter bumped, the source removed and the change signalled, in that
                    // order.
                    String str4 = sourceItem.id;
                    z3.getClass();
                    str4.getClass();
                    z3.sourceStore.remove(str4);
                    z3.bumpSourceCounter();
                    z3.removeSource(str4);
                    z3.signalChange();
                    return unit2;
                case 12:
                    PremiumViewModel viewModel = (PremiumViewModel) obj4;
                    ReadOnlyState isAnnual = (ReadOnlyState) obj3;
                    ReadOnlyState selected = (MutableState) obj;
                    // The selected name is sent only when the annual flag is true; otherwise null
                    // goes to RefreshAction.
                    String name = ((Boolean) isAnnual.getValue()).booleanValue() ? (String) selected.getValue() : null;
                    viewModel.getClass();
                    viewModel.refresh(new RefreshAction(viewModel, name, null, (byte) 0), true);
                    return unit2;
                case 13:
                    Programme p = (Programme) obj4;
                    ComposeFunction onSelect = (ComposeFunction) obj3;
                    FeaturedLive row = (FeaturedLive) obj;
                    // A null programme selects nothing.
                    if (p != null) {
                        onSelect.invoke(new ProgramSelection(row.channel, p));
                    }
                    return unit2;
                case 14:
                    MainViewModel z4 = (MainViewModel) obj4;
                    Set removedIds = (Set) obj3;
                    List loaded = (List) obj;
                    Set removedSet = null;
                    // The removed set is passed only when it is non-empty and its size differs
                    // from the loaded list's, e.g. 2 removed of 5 loaded passes the set, while 0
                    // or 5 of 5 passes null.
                    if (!removedIds.isEmpty() && removedIds.size() != loaded.size()) {
                        removedSet = removedIds;
                    }
                    MainViewModel.refreshSources(z4, removedSet);
                    return unit2;
                case 15:
                    FloatSource targetValue = (FloatSource) obj4;
                    CoroutineScope coroutineScope2 = (CoroutineScope) obj3;
                    FloatSource count = (FloatSource) obj;
                    // The Expanded anchor's Boolean is unboxed, so a missing entry throws; the
                    // sheet action launches only when it is true, and the branch returns TRUE
                    // either way.
                    if (((Boolean) targetValue.state.anchors.get(SheetPosition.Expanded)).booleanValue()) {
                        LocalLookup.launch(coroutineScope2, null, null, new SheetAction(count, null, (byte) 6), 3);
                    }
                    return Boolean.TRUE;
                case 16:
                    Integer num = (Integer) obj4;
                    MutableState showSheet = (MutableState) obj3;
                    MutableState activeSheetIndex = (MutableState) obj;
                    showSheet.setValue(null);
                    activeSheetIndex.setValue(num);
                    return unit2;
                case 17:
                    PlaybackSnapshot item = (PlaybackSnapshot) obj4;
                    ValueSupplier action = (ValueSupplier) obj3;
                    ValueSupplier openAction = (ValueSupplier) obj;
                    // A null snapshot runs the first action; any snapshot runs the open action
                    // instead.
                    if (item == null) {
                        action.get();
                    } else {
                        openAction.get();
                    }
                    return unit2;
                case 18:
                    ComposeFunction onPanesChanged = (ComposeFunction) obj4;
                    Viewport viewport = (Viewport) obj3;
                    BooleanHolder m2 = (BooleanHolder) obj;
                    // The shared default layout is handed to the callback first, then its root,
                    // attachment and focused bounds are compared with what the viewport last
                    // recorded.
                    final Layout layout = Viewport.defaultState;
                    onPanesChanged.invoke(layout);
                    boolean safeEquals = Collections2.safeEquals(viewport.lastRoot, layout.root);
                    boolean z5 = viewport.lastAttached != layout.attached;
                    Info focusedInfo = layout.root.locate(layout.target, layout.position, layout.extent);
                    layout.focusedInfo = focusedInfo;
                    FocusRequester t = focusedInfo != null ? focusedInfo.bounds() : null;
                    boolean safeEquals2 = Collections2.safeEquals(viewport.lastBounds, t);
                    // m2 becomes true exactly when the focused bounds changed since the last
                    // recorded ones.
                    m2.value = safeEquals2 ^ true;
                    if (!safeEquals || z5 || !safeEquals2) {
                        viewport.lastRoot = layout.root;
                        viewport.lastAttached = layout.attached;
                        Info info = layout.focusedInfo;
                        FocusRequester t2 = info != null ? info.bounds() : null;
                        FocusRequester focusRequester2 = FocusRequester.EMPTY;
                        // Missing bounds are recorded as FocusRequester.EMPTY rather than null.
                        if (t2 == null) {
                            t2 = focusRequester2;
                        }
                        viewport.lastBounds = t2;
                        final Info info2 = layout.focusedInfo;
                        if (info2 != null) {
                            FocusRequester t3 = info2.bounds();
                            if (t3 != null) {
                                // The bounds are converted to an integer Rect by
                                // LayoutUtils.toIntRect and rebuilt as a FocusRequester from its
                                // four edges.
                                Rect rect3 = LayoutUtils.toIntRect(t3);
                                focusRequester2 = new FocusRequester(rect3.left, rect3.top, rect3.right, rect3.bottom);
                            }
                        }
                        viewport.lastRect = focusRequester2;
                        // The first call never invalidates, because initialized is set only at the
                        // end; later calls invalidate when attachment changed or, while attached,
                        // the root changed.
                        if (viewport.initialized && (z5 || (viewport.lastAttached && !safeEquals))) {
                            viewport.node.invalidateLayout();
                        }
                    }
                    viewport.initialized = true;
                    return unit2;
                case 19:
                    Anchor startAnchor = (Anchor) obj4;
                    Measure context = (Measure) obj3;
                    TraceSource provider = (TraceSource) obj;
                    if (startAnchor != null) {
                        // Moves to the anchor by advancing the difference, e.g. position 10 and
                        // anchor offset 25 advance by 15.
                        context.advance(context.offsetOf(startAnchor) - context.position);
                    }
                    List buckets = BucketPlanner.collect(context, null, context.position, null);
                    Bucket bucket = (Bucket) ListHelper.firstOrNull(buckets);
                    // The first collected bucket's key, or null when there is none, selects what
                    // the provider expands.
                    Integer expandOnce = bucket != null ? bucket.key : null;
                    List sizeExpanded = provider.expand(expandOnce);
                    // When there is a key and the expansion is non-empty, a new Bucket at the last
                    // expanded bucket's position and keyed by expandOnce is put in front of
                    // ListHelper.tail(1, sizeExpanded).
                    if (expandOnce != null && !sizeExpanded.isEmpty()) {
                        Bucket last = (Bucket) ListHelper.lastOrNull(sizeExpanded);
                        List rest = ListHelper.tail(1, sizeExpanded);
                        int lastPosition = last.position;
                        sizeExpanded = ListHelper.concat(CollectionFactory.listOf(new Bucket(lastPosition, null, expandOnce)), rest);
                    }
                    // The trace is the collected buckets followed by the expansion, plus the
                    // provider's remainder.
                    return new CompositionTrace(ListHelper.concat(buckets, sizeExpanded), provider.remainder());
                case 20:
                    MutableState t4 = (MutableState) obj4;
                    Counter success = (Counter) obj3;
                    Counter fail = (Counter) obj;
                    // A failure clears the state, resets the success count to 0 and adds one to
                    // the fail count, e.g. 2 becomes 3.
                    t4.setValue(null);
                    success.set(0);
                    fail.set(fail.get() + 1);
                    return unit2;
                case 21:
                    Activity activity2 = (Activity) obj4;
                    PremiumViewModel h2 = (PremiumViewModel) obj3;
                    Token token = (Token) obj;
                    // Without an activity nothing happens; otherwise the token's current value is
                    // null-checked and the purchase flow starts with it and the legal agreement
                    // keys.
                    if (activity2 != null) {
                        String currentValue = token.get();
                        List list = PremiumScreensKt.legalAgreementKeys;
                        h2.getClass();
                        currentValue.getClass();
                        list.getClass();
                        h2.refresh(new PurchaseFlow(h2, activity2, currentValue, list, null), true);
                    }
                    return unit2;
                case 22:
                    final ComposeFunction onLoadError = (ComposeFunction) obj4;
                    final Subscription url = (Subscription) obj3;
                    final Context context2 = (Context) obj;
                    // The subscription URL is built from the sku and the app's package name and
                    // passed to the callback rather than opened here.
                    onLoadError.invoke("https://play.google.com/store/account/subscriptions?sku=" + url.sku + "&package=" + context2.getPackageName());
                    return unit2;
                case 23:
                    MainViewModel z6 = (MainViewModel) obj4;
                    ValueSupplier action3 = (ValueSupplier) obj3;
                    MutableState pendingDestination = (MutableState) obj;
                    // With the adult lock disabled the action runs now; enabled, MAIN is stored as
                    // the pending destination instead of running it.
                    if (!((Boolean) z6.adultLock.enabled.getValue()).booleanValue()) {
                        action3.get();
                    } else {
                        pendingDestination.setValue(Destination.MAIN);
                    }
                    return unit2;
                case 24:
                    Page page = (Page) obj4;
                    MutableState currentPage = (MutableState) obj3;
                    MutableState userScrolled = (MutableState) obj;
                    // Setting the page also resets the user-scrolled flag to false.
                    currentPage.setValue(page);
                    userScrolled.setValue(false);
                    return unit2;
                case 25:
                    Programme programme = (Programme) obj4;
                    kotlin.jvm.functions.Function1 onSelect2 = (kotlin.jvm.functions.Function1) obj3;
                    ChannelDetail channelDetail = (ChannelDetail) obj;
                    // Same as mode 13 but with a Kotlin Function1 and a ChannelDetail; a null
                    // programme selects nothing.
                    if (programme != null) {
                        onSelect2.invoke(new ProgramSelection(channelDetail, programme));
                    }
                    return unit2;
                // Any mode above 25, or a negative one, lands here: the attach listener is removed
                // from the view and the observer from that view's holder.
                default:
                    View attachedView = (AttachedView) obj4;
                    View.OnAttachStateChangeListener attachListener = (View.OnAttachStateChangeListener) obj3;
                    Observer listener = (Observer) obj;
                    attachedView.removeOnAttachStateChangeListener(attachListener);
                    View2.holderOf(attachedView).observers.remove(listener);
                    return unit2;
            }
        } catch (Throwable th4) {
            throw sneakyThrow(th4);
        }
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged; T is inferred as
        // an unchecked type at the call site, so get needs no throws clause, and the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
