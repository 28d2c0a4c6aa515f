package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of {@link ProfileSyncHandler}'s lazy id sets, picked by kind: 0 the ids of this
 * device's sources (the sync scope: favourites and progress of their channels, their category
 * settings); 1 the ids of the sources this device keeps to itself (playlist files, never uploaded,
 * so a remote record never overwrites them) and of those removed here (a remote record does not
 * bring them back, and the sync removes them on the other devices); 2 the profiles removed here,
 * likewise (every profile goes up, so none is kept from a remote update: the main and the active
 * one are only kept from a remote deletion, by ProfileSyncHandler).
 */
public final class KeySetLoader implements Function0 {
    public final ProfileSyncHandler handler;
    public final byte kind;

    public KeySetLoader(ProfileSyncHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Set ids = new HashSet();
        if (this.kind == 2) {
            ids.addAll(this.handler.profileRepository.removedIds());
            return ids;
        }
        Iterator it = this.handler.channelRepository.getSources().iterator();
        while (it.hasNext()) {
            SourceEntry source = (SourceEntry) it.next();
            if (this.kind == 0 || source.credentials instanceof M3uFile) {
                ids.add(source.id);
            }
        }
        if (this.kind == 1) {
            ids.addAll(this.handler.channelRepository.removedIds());
        }
        return ids;
    }
}
