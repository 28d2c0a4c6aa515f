package org.oryva.app;

import android.app.Activity;
import android.os.Bundle;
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
 * process's (AppViewModels); the screens read them under several names.
 */
public final class MainActivity extends Activity {
    public static final int DEFAULT_FLAGS = 8;
    public static final int requestCode = 8;
    public ComposeHostView host;
    /** The boolean state the root's toggle (ClickAction kind 15) flips. */
    public final MutableState toggled = new MutableState(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = new ComposeHostView(this);
        host.content.setValue(new LambdaDispatcher(this, toggled, (byte) 16));
        host.shouldCreateComposition = true;
        setContentView(host);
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
