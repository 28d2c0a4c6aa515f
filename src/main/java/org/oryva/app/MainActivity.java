package org.oryva.app;

import android.app.Activity;
import android.os.Bundle;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ActivityEventHandler;
import unnamed.AppViewModels;
import unnamed.ComposeHostView;
import unnamed.LambdaDispatcher;
import unnamed.MainViewModel;
import unnamed.MutableState;
import unnamed.PremiumViewModel;

/**
 * The app's start, the launcher and TV launcher activity. The two constants are the stability
 * flags that the compiled screens read on entry. Its content is the Compose host view, which shows
 * the app's root (LambdaDispatcher kind 16, ChannelFactory.content). The view models are the
 * process's (AppViewModels); the screens read them under several names. While it lives, the
 * premium model's events go to ActivityEventHandler (kind 1) and the viewer's notices show as toasts; back in front, it reads the signed-in
 * session again (kind 0), so a plan or a device changed elsewhere shows. A notification's tap, which starts it or brings
 * it back (onNewIntent) with the extras "target", "type" and "url", opens what it names ({@link #navigation}).
 */
public final class MainActivity extends Activity {
    public static final int DEFAULT_FLAGS = 8;
    public static final int requestCode = 8;
    public ComposeHostView host;
    /** The boolean state the root's toggle (ClickAction kind 15) flips. */
    public final MutableState toggled = new MutableState(false);
    /** A notification's target (NavigationEvent) the activity was started or brought back with, until the root opens it (ActionHandler2 kind 14). */
    public final MutableState navigation = new MutableState(null);
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language left automatic is the device's, which may have changed since the last activity (a configuration change).
        unnamed.AppLanguage device = unnamed.AppLanguage.of(java.util.Locale.getDefault());
        if (getMainViewModel().preferences.prefs.getString("app_language", null) == null && unnamed.Languages.current != device) {
            unnamed.Languages.current = device;
            getMainViewModel().languageChanged();
        }
        host = new ComposeHostView(this);
        host.content.setValue(new LambdaDispatcher(this, toggled, (byte) 16));
        host.shouldCreateComposition = true;
        // Recreated (a configuration change, a language picked): the root's saveable states go on (the profile chosen, the page open).
        host.savedState = (java.util.Map<String, ? extends java.util.List<Object>>) getLastNonConfigurationInstance();
        setContentView(host);
        // Started by a notification's tap (not recreated): its target opens once signed in.
        if (savedInstanceState == null) navigate(getIntent());
        // The events replayed to a new collector that an activity before this one handled are dropped; the ones sent while
        // none was there (the app left, or recreated, as the event came) are handled here. Each is handled as it is sent
        // (Main.immediate).
        unnamed.AppEventSender sender = getPremiumViewModel().getEvents();
        int replayed = getPremiumViewModel().getEventFlow().getReplayCache().size();
        sender.handled = sender.sent - Math.min(replayed, sender.sent - sender.handled);
        Flow events = FlowKt.drop(getPremiumViewModel().getEventFlow(), replayed - (sender.sent - sender.handled));
        ActivityEventHandler handler = new ActivityEventHandler(this, scope);
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> events.collect((event, c) -> {
                    sender.handled++;
                    return handler.invoke(event, c);
                }, continuation));
        // A change to the library (MainViewModel.signalChange: a source, a favourite, a profile) goes up with the cloud
        // sync, where the plan allows it.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> getMainViewModel().getChangeEvents().collect((change, c) -> {
                    getPremiumViewModel().sync();
                    return kotlin.Unit.INSTANCE;
                }, continuation));
        // The viewer's notices (Notices.show: a favourite refused at the plan's limit, a source that no longer loads, a
        // series whose source is gone) show as toasts.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> unnamed.Notices.shown.collect((message, c) -> {
                    android.widget.Toast.makeText(this, (String) message, android.widget.Toast.LENGTH_LONG).show();
                    return kotlin.Unit.INSTANCE;
                }, continuation));
    }

    @Override
    protected void onResume() {
        super.onResume();
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ActivityEventHandler(this)::invoke);
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        navigate(intent);
    }

    /** Hands the notification's data that intent carries (its extras "target", "type" and "url", as a push notification's tap gives them) to the root; an intent without them changes nothing. */
    private void navigate(android.content.Intent intent) {
        if (intent.hasExtra("type")) {
            navigation.setValue(new unnamed.NavigationEvent(intent.getStringExtra("target"), intent.getStringExtra("type"), intent.getStringExtra("url")));
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return host.composition != null ? host.composition.performSave() : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        unnamed.ViewModelHolder.onResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    public MainViewModel getMainViewModel() {
        return AppViewModels.main(getApplication());
    }

    public MainViewModel getLibraryViewModel() {
        return getMainViewModel();
    }

    public MainViewModel getMenu() {
        return getMainViewModel();
    }

    public PremiumViewModel getPremiumViewModel() {
        return AppViewModels.premium(getApplication());
    }

    public PremiumViewModel getPlayerViewModel() {
        return getPremiumViewModel();
    }

    public PremiumViewModel getNavigation() {
        return getPremiumViewModel();
    }
}
