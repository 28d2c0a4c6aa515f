package unnamed;

import java.util.List;

/** The sources this device holds (SourceEntry values), as sync reads them. */
public interface SourceRepository {
    List getSources();
}
