package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/**
 * The group values of a regex match (kotlin's MatchResult.groupValues): index 0 is the whole match;
 * a group that did not take part reads as "".
 */
public final class GroupList extends AbstractList<String> {
    public final MatchResult match;

    public GroupList(MatchResult match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String value = this.match.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return this.match.groupCount() + 1;
    }
}
