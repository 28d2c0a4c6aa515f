package unnamed;

import android.view.View;

/** What a fragment host offers its fragments of the activity: its views and an options update. */
public interface ActivityOwner {
    View findViewById(int id);

    boolean hasDecorView();

    void onUpdate();
}
