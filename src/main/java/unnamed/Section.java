package unnamed;

import java.util.ArrayList;

/** One titled part of a sectioned list: the entries listed under its header. */
public final class Section {
    public final ArrayList entries;

    public Section(ArrayList entries) {
        this.entries = entries;
    }
}
