package unnamed;

import java.util.List;
import java.util.Set;

/** The sources this device holds (SourceEntry values) and those removed here, as sync reads them. */
public interface SourceRepository {
    List getSources();

    /** The ids of the sources removed on this device, which the cloud sync removes elsewhere. */
    Set removedIds();
}
