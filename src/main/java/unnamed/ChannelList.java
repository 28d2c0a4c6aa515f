package unnamed;

import java.util.HashSet;

/**
 * The player's list of loaded channels (mutableStateListOf): entries are PairHolder(channel index,
 * ChannelDetail). Reading it inside a restart group subscribes that group's scope and every change
 * invalidates the subscribed scopes, so the channel panel recomposes as entries arrive.
 */
public final class ChannelList extends ItemList {
    /** The list itself, as the source carousel reads its channels. */
    public final ChannelList channels = this;

    final HashSet<Object> readers = new HashSet<>();

    /** A state is itself, not its content: scopes keep it in hash sets while it is read (as SnapshotList). */
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public Object get(int index) {
        Composer.recordRead(this, readers);
        return super.get(index);
    }

    @Override
    public int size() {
        Composer.recordRead(this, readers);
        return super.size();
    }

    @Override
    public void add(int index, Object element) {
        super.add(index, element);
        Composer.notifyReaders(this, readers);
    }

    @Override
    public Object set(int index, Object element) {
        Object old = super.set(index, element);
        if (old != element) {
            Composer.notifyReaders(this, readers);
        }
        return old;
    }

    @Override
    public Object remove(int index) {
        Object old = super.remove(index);
        Composer.notifyReaders(this, readers);
        return old;
    }
}
