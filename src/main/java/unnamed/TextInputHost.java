package unnamed;

import android.view.View;

/** The view text input is connected to. */
public final class TextInputHost {
    public final View view;

    public TextInputHost(View view) {
        this.view = view;
    }
}
