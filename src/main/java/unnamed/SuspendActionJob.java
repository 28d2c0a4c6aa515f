/*
 * Coroutine lambda that packs twelve unrelated suspend actions into one class, chosen by the
 * variant byte. A caller's invoke goes through create, which builds a fresh instance for the same
 * variant, and then through invokeSuspend on that copy, where each variant does its work. Some
 * variants take the invoke argument as their first value, and others reuse the first and second
 * values captured when the lambda was made. The actions include publishing a launched job into a
 * shared AtomicReference, comparing revisions, running a blocking supplier under the scope's job,
 * syncing or deleting stored sources, asking once for notification permission and checking catalog
 * keys.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.oryva.app.MainActivity;

import sun.misc.Unsafe;

public final class SuspendActionJob extends SuspendBlock implements ComposeLambda2 {
    /**
     * Selects the action in all three methods; create maps any value above 10 to 11, and invoke
     * and invokeSuspend treat it as their default branch.
     */
    final byte variant;
    /**
     * Not final because create stores the invoke argument here for variants 0, 1, 2, 3, 6 and 9.
     */
    Object first;
    final Object second;

    /**
     * Constructor for variants that capture both values up front; 2 is passed to the superclass
     * along with the continuation.
     */
    public SuspendActionJob(Object first, Object second, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // Variants 0, 1, 2 and 9 return whatever invokeSuspend yields; every other variant
        // discards it and returns Unit.
        switch (b) {
            case 0:
                return ((SuspendActionJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 1:
                return ((SuspendActionJob) create((Continuation) obj2, (Revision) obj)).invokeSuspend(unit);
            case 2:
                return ((SuspendActionJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 3:
                ((SuspendActionJob) create((Continuation) obj2, (Catalog) obj)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendActionJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendActionJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendActionJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SuspendActionJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendActionJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((SuspendActionJob) create((Continuation) obj2, (Catalog) obj)).invokeSuspend(unit);
            case 10:
                ((SuspendActionJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendActionJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.variant;
        // Each call returns a new instance, so one lambda value can be invoked repeatedly without
        // shared per-run state in first.
        switch (b) {
            case 0: {
                SuspendActionJob suspendActionJob = new SuspendActionJob((byte) 0, continuation, (JobHolder) this.second);
                suspendActionJob.first = obj;
                return suspendActionJob;
            }
            case 1: {
                SuspendActionJob suspendActionJob = new SuspendActionJob((byte) 1, continuation, (Revision) this.second);
                suspendActionJob.first = obj;
                return suspendActionJob;
            }
            case 2: {
                SuspendActionJob suspendActionJob = new SuspendActionJob((byte) 2, continuation, (ResultSupplier) this.second);
                suspendActionJob.first = obj;
                return suspendActionJob;
            }
            case 3: {
                SuspendActionJob suspendActionJob = new SuspendActionJob((byte) 3, continuation, (ComposeFunction) this.second);
                suspendActionJob.first = obj;
                return suspendActionJob;
            }
            case 4:
                // Variants 4, 5, 7, 8, 10 and 11 ignore obj and copy both captured values into the
                // new instance.
                return new SuspendActionJob((MainViewModel) this.first, (SourceEntry) this.second, continuation, (byte) 4);
            case 5:
                return new SuspendActionJob((MainViewModel) this.first, (String) this.second, continuation, (byte) 5);
            case 6: {
                SuspendActionJob suspendActionJob = new SuspendActionJob((byte) 6, continuation, (LifecycleBoundScope) this.second);
                suspendActionJob.first = obj;
                return suspendActionJob;
            }
            case 7:
                return new SuspendActionJob((MainActivity) this.first, (AuthViewModel) this.second, continuation, (byte) 7);
            case 8:
                return new SuspendActionJob((ComposeFunction) this.first, (MutableObservableValue) this.second, continuation, (byte) 8);
            case 9: {
                SuspendActionJob suspendActionJob = new SuspendActionJob((byte) 9, continuation, (Set) this.second);
                suspendActionJob.first = obj;
                return suspendActionJob;
            }
            case 10:
                return new SuspendActionJob((PremiumUi) this.first, (MutableObservableValue) this.second, continuation, (byte) 10);
            default:
                return new SuspendActionJob((PremiumViewModel) this.first, (FocusRequesterTarget) this.second, continuation, (byte) 11);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                ResultChecks.throwOnFailure(obj);
                CoroutineScope sessionProvider = (CoroutineScope) this.first;
                JobHolder jobHolder = (JobHolder) this.second;
                // Atomically takes and clears the stored job, so the new background task is given
                // the previous job and the holder.
                Job previousJob = (Job) jobHolder.jobRef.getAndSet(null);
                AtomicReference jobRef = jobHolder.jobRef;
                Job launchedJob = JobLaunchers.launch$default(sessionProvider, null, null, new BackgroundTaskSuspendLambda(previousJob, jobHolder, null, (byte) 1), 3);
                // Store the new job only while no other job has been set in the meantime
                while (true) {
                    if (jobRef.compareAndSet(null, launchedJob)) {
                        return Boolean.TRUE;
                    } else if (jobRef.get() == null) {
                        // A failed compareAndSet followed by a null read means the slot was
                        // cleared between the two steps, so the store is tried again.
                        continue;
                    }
                    // Another job is already stored; the launched job is not cancelled here, and
                    // the caller only gets FALSE.
                    return Boolean.FALSE;
                }
            }
            case 1: {
                ResultChecks.throwOnFailure(obj);
                Revision revision = (Revision) this.first;
                // True only for an ActiveRevision whose index is not above the captured
                // revision's: index 3 against 5 gives true, 6 against 5 gives false, and any other
                // Revision type gives false.
                return Boolean.valueOf(revision instanceof ActiveRevision ? revision.index <= ((Revision) this.second).index : false);
            }
            case 2: {
                CoroutineScope sessionProvider = (CoroutineScope) this.first;
                ResultChecks.throwOnFailure(obj);
                CoroutineContext sessionContext = sessionProvider.getCoroutineContext();
                ResultSupplier resultSupplier = (ResultSupplier) this.second;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    InterruptibleState interruptibleState = new InterruptibleState();
                    // Passes the job found in the scope's context and interruptibleState to
                    // JobUtils.invokeOnCompletion, keeping the returned handle in cancelHandle.
                    interruptibleState.cancelHandle = JobUtils.invokeOnCompletion(JobUtils.jobOf(sessionContext), true, interruptibleState);
                    // States 0, 2 and 3 allow the blocking call; any other state is invalid
                    while (true) {
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long stateOffset = InterruptibleState.STATE_OFFSET;
                        int state = unsafe.getIntVolatile(interruptibleState, stateOffset);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                InterruptibleState.invalidState(state);
                                throw null;
                            }
                        } else if (!unsafe.compareAndSwapInt(interruptibleState, stateOffset, state, 0)) {
                            continue;
                        }
                        try {
                            return resultSupplier.get();
                        } finally {
                            // Runs whether get returns or throws, so interrupt handling is cleared
                            // on both paths.
                            interruptibleState.clearInterrupt();
                        }
                    }
                } catch (InterruptedException e) {
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation")
                            .initCause(e);
                }
            }
            case 3:
                ResultChecks.throwOnFailure(obj);
                ((ComposeFunction) this.second).invoke((Catalog) this.first);
                return Unit.INSTANCE;
            case 4: {
                ResultChecks.throwOnFailure(obj);
                MainViewModel mainViewModel = (MainViewModel) this.first;
                SourceStore sourceStore = mainViewModel.sourceStore;
                SourceEntry searchRequest = (SourceEntry) this.second;
                String str = searchRequest.name;
                Credentials credentials = searchRequest.credentials;
                String str2 = searchRequest.sourceId;
                // Nothing happens when no stored source has the request's sourceId.
                SourceEntry findSource = sourceStore.findSource(str2);
                if (findSource != null) {
                    // Different credentials take precedence: updateSource gets the new name and
                    // credentials together, so the name-only branch runs only when credentials
                    // match and names differ; if both match, nothing changes.
                    if (!Collections2.safeEquals(findSource.credentials, credentials)) {
                        mainViewModel.updateSource(str2, str, credentials, false);
                    } else if (!Collections2.safeEquals(findSource.name, str)) {
                        // Replaces the stored entry with a copy made from it and the request's
                        // name, then bumps the source counter.
                        mainViewModel.sourceStore.replace(SourceEntry.copy$default(findSource, null, searchRequest.name, null, false, 0, false, 61), false);
                        mainViewModel.bumpSourceCounter();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultChecks.throwOnFailure(obj);
                MainViewModel mainViewModel2 = (MainViewModel) this.first;
                SourceStore sourceStore = mainViewModel2.sourceStore;
                String str3 = (String) this.second;
                // The source is looked up twice; the delete uses the stored entry's own sourceId,
                // while removeSource gets the requested id.
                if (sourceStore.findSource(str3) != null) {
                    SourceStore currentStore = mainViewModel2.sourceStore;
                    SourceEntry findSource2 = currentStore.findSource(str3);
                    if (findSource2 != null) {
                        currentStore.delete(findSource2.sourceId);
                        mainViewModel2.bumpSourceCounter();
                        mainViewModel2.removeSource(str3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultChecks.throwOnFailure(obj);
                CoroutineScope sessionProvider = (CoroutineScope) this.first;
                LifecycleBoundScope lifecycleBoundScope = (LifecycleBoundScope) this.second;
                Lifecycle lifecycle = lifecycleBoundScope.lifecycle;
                // Every Lifecycle.State except DESTROYED compares at or above INITIALIZED, so the
                // scope starts observing unless the lifecycle is destroyed, in which case the
                // scope's context is cancelled instead.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleBoundScope);
                } else {
                    JobUtils.cancel(sessionProvider.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResultChecks.throwOnFailure(obj);
                Context context = (MainActivity) this.first;
                SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", 0);
                // Asks only on API 33 and above, only when the "notifications_asked" flag is unset
                // and only when checkSelfPermission does not return 0, the granted value.
                if (Build.VERSION.SDK_INT >= 33 && !sharedPreferences.getBoolean("notifications_asked", false) && PermissionChecks.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // The flag is saved before the request is made, so later runs skip the request
                    // whatever the user answers.
                    edit.putBoolean("notifications_asked", true);
                    edit.apply();
                    ((AuthViewModel) this.second).requestPermission("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.INSTANCE;
            }
            case 8:
                ResultChecks.throwOnFailure(obj);
                ((ComposeFunction) this.first).invoke(Boolean.valueOf(((Integer) ((MutableObservableValue) this.second).getValue()) != null));
                return Unit.INSTANCE;
            case 9: {
                ResultChecks.throwOnFailure(obj);
                Catalog catalog = (Catalog) this.first;
                // Builds a list of each entry's key from the catalog's entry key set to test
                // membership below; a requested set {a, b} against keys [a] returns true because b
                // is missing.
                Iterable iterable = (Iterable) catalog.entries().keySet();
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Entry) it.next()).key);
                }
                Set set = (Set) this.second;
                // The shared empty set gives false, like any other empty collection.
                if (set == EmptySetHolder.INSTANCE) {
                    return false;
                }
                Iterable iterable2 = (Iterable) set;
                if ((iterable2 instanceof Collection) && ((Collection) iterable2).isEmpty()) {
                    return false;
                }
                // True as soon as one requested key is missing from the catalog
                Iterator it2 = iterable2.iterator();
                do {
                    if (!it2.hasNext()) {
                        return false;
                    }
                } while (arrayList.contains((String) it2.next()));
                return true;
            }
            case 10: {
                ResultChecks.throwOnFailure(obj);
                ObservableValue observableValue = (MutableObservableValue) this.second;
                List list = PremiumScreensKt.legalAgreementKeys;
                if (((SubscriptionStatus) observableValue.getValue()) != null) {
                    ((PremiumUi) this.first).getClass();
                }
                return Unit.INSTANCE;
            }
            default:
                // Clears the view model's messages before calling
                // FocusRequesterTarget.hasFocusedChild on the captured target.
                ResultChecks.throwOnFailure(obj);
                ((PremiumViewModel) this.first).clearMessages();
                FocusRequesterTarget.hasFocusedChild((FocusRequesterTarget) this.second);
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor used by create for argument-taking variants; first stays null until create
     * assigns it.
     */
    public SuspendActionJob(byte variant, Continuation continuation, Object second) {
        super(2, continuation);
        this.variant = variant;
        this.second = second;
    }
}
