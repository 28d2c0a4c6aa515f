package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/** The release observers of one view (see Observer), kept per view for as long as the view lives. */
public final class View2 {
    private static final Map<View, View2> HOLDERS = new WeakHashMap<>();

    public final ArrayList<Observer> observers = new ArrayList<>();

    /** The view's holder, made on first use. */
    public static View2 holderOf(View view) {
        View2 holder = HOLDERS.get(view);
        if (holder == null) {
            holder = new View2();
            HOLDERS.put(view, holder);
        }
        return holder;
    }
}
