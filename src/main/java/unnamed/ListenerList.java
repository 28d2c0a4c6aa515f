package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners told of each new state; safe to walk while others add or remove. */
public final class ListenerList extends CopyOnWriteArrayList<Object> {
}
