/*
 * Handles two kinds of callbacks for the main activity, chosen by the kind byte that the
 * constructor sets. Kind 0 ignores its argument and asks the player view model to reload when its
 * auth state is Ready. Kind 1 takes an activity event. A reset-all event wipes the library view
 * model's jobs, stored sources, preferences and cached state, then starts loading again. A sources
 * event adds each requested source that is not stored yet, and any other event ends a trace
 * section and yields null instead of Unit.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.oryva.app.MainActivity;

public final class ActivityEventHandler implements Function2 {
    /**
     * 0 selects the reload branch; any other value selects the event branch.
     */
    public final byte kind;
    public final MainActivity activity;

    public ActivityEventHandler(MainActivity mainActivity) {
        this.kind = 0;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    int i = MainActivity.DEFAULT_FLAGS;
                    // The reload is skipped for every auth state other than AuthState.Ready.
                    if (mainActivity.getPlayerViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready) {
                        mainActivity.getPlayerViewModel().reload();
                    }
                    return unit;
                }
            default:
                {
                    ActivityEvent activityEvent = (ActivityEvent) obj;
                    if (Preconditions.areEqual(activityEvent, ResetAllEvent.INSTANCE)) {
                        int i2 = MainActivity.DEFAULT_FLAGS;
                        MainViewModel libraryViewModel = mainActivity.getLibraryViewModel();
                        MutableStateFlow profilesState = libraryViewModel.profilesState;
                        ProfileStore profileStore = libraryViewModel.profileStore;
                        HashMap secondaryJobs = libraryViewModel.secondaryJobs;
                        HashMap primaryJobs = libraryViewModel.primaryJobs;
                        // Jobs are cancelled before their map is cleared, because clearing alone
                        // would only drop the references without cancelling the jobs.
                        Collection collection = primaryJobs.values();
                        for (Job task : (Collection<Job>) collection) {
                            task.cancel(null);
                        }
                        primaryJobs.clear();
                        Collection collection1 = secondaryJobs.values();
                        for (Job task : (Collection<Job>) collection1) {
                            task.cancel(null);
                        }
                        secondaryJobs.clear();
                        Job refreshTask = libraryViewModel.getEpgJob();
                        if (refreshTask != null) {
                            refreshTask.cancel(null);
                        }
                        SourceStore sourceStore = libraryViewModel.sourceStore;
                        // Each stored source is removed through the store by its id before the
                        // store's preferences are wiped.
                        Iterator it = sourceStore.getEntries().iterator();
                        while (it.hasNext()) {
                            sourceStore.remove(((SourceEntry) it.next()).id);
                        }
                        ((SharedPreferences) sourceStore.preferences).edit().clear().apply();
                        ((SharedPreferences) profileStore.preferences).edit().clear().apply();
                        // Profiles are reloaded only after both preference stores were cleared,
                        // and the active profile is then derived from that new list.
                        List profiles = profileStore.loadProfiles();
                        profilesState.setValue(profiles);
                        libraryViewModel.activeProfileState.setValue(ListUtils.fromList((List) profilesState.getValue()));
                        libraryViewModel.resetState();
                        MutableStateFlow epgByStream = libraryViewModel.epgByStream;
                        epgByStream.setValue(EmptyMap.INSTANCE);
                        libraryViewModel.reloadSources();
                        // A new loader job is launched in the view model's scope and kept in
                        // liveSource.
                        libraryViewModel.liveSource = BuildersKt.launch(UiHelpers.getViewModelScope(libraryViewModel), null, null, new SourceLoaderTask((byte) 7, null, libraryViewModel), 3);
                    } else if (activityEvent instanceof SourcesEvent) {
                        for (SourceRecord searchRequest : (List<SourceRecord>) ((SourcesEvent) activityEvent).requests) {
                            int i3 = MainActivity.DEFAULT_FLAGS;
                            MainViewModel libraryViewModel2 = mainActivity.getLibraryViewModel();
                            String profileId = searchRequest.id;
                            // Requests whose id is already stored are skipped, so a repeated event
                            // does not add the same source twice.
                            if (libraryViewModel2.sourceStore.find(profileId) == null) {
                                Object credentials;
                                try {
                                    String fileName = searchRequest.config;
                                    // Parse errors are caught and wrapped in a Failure, so a bad
                                    // config skips only that request instead of ending the loop.
                                    credentials = SourceParser.parseSource(fileName);
                                } catch (Throwable e) {
                                    credentials = new Failure(e);
                                }
                                if (!(credentials instanceof Failure)) {
                                    Credentials parsed = (Credentials) credentials;
                                    MainViewModel.addSource$default(mainActivity.getLibraryViewModel(), searchRequest.name, parsed, searchRequest.id, searchRequest.settings, 16);
                                }
                            }
                        }
                    } else {
                        // Unknown events end a trace section and return null rather than Unit.
                        ComposeTrace.endSection();
                        unit = null;
                    }
                    return unit;
                }
        }
    }

    public ActivityEventHandler(MainActivity mainActivity, CoroutineScope scope) {
        this.kind = 1;
        this.activity = mainActivity;
    }
}
