package unnamed;

import java.util.ArrayList;

/** A list shown as sections ({@link Section}), each under its own header, in order. */
public final class SectionList {
    public final ArrayList sections;

    public SectionList(ArrayList sections) {
        this.sections = sections;
    }
}
