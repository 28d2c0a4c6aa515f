package unnamed;

import java.util.ArrayList;

/** A group of a vector image: its name and its children (paths and groups), drawn in order. */
public final class GroupParams {
    public final String name;
    public final ArrayList children = new ArrayList();

    public GroupParams(String name) {
        this.name = name;
    }
}
