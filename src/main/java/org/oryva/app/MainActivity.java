package org.oryva.app;

import android.app.Activity;
import android.os.Bundle;
import unnamed.ComposeHostView;

/**
 * The app's start, the launcher and TV launcher activity. The two constants are the stability
 * flags that the compiled screens read on entry. Its content is the Compose host view.
 */
public final class MainActivity extends Activity {
    public static final int DEFAULT_FLAGS = 8;
    public static final int requestCode = 8;
    public ComposeHostView host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = new ComposeHostView(this);
        // The app's root content is set into host.content once it compiles; until then it is empty.
        host.shouldCreateComposition = true;
        setContentView(host);
    }
}
