package unnamed;

import java.util.regex.Matcher;

/**
 * One match of a regex in its input (kotlin's MatcherMatchResult): the group values, the matched
 * range, and the next match after it.
 */
public final class RegexGroups {
    public final Matcher matcher;
    public final CharSequence input;
    private final GroupList groupValues;

    public RegexGroups(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groupValues = new GroupList(matcher.toMatchResult());
    }

    public GroupList groupValues() {
        return this.groupValues;
    }

    /** The group values, as the compiled callers read them (strings, "" for an absent group). */
    public GroupList groups() {
        return this.groupValues;
    }

    public MatchRange range() {
        return new MatchRange(this.matcher.start(), this.matcher.end() - 1);
    }

    /**
     * The next match after this one (one character further after an empty match), or null when
     * there is none.
     */
    public RegexGroups next() {
        int end = this.matcher.end();
        int nextIndex = end + (end == this.matcher.start() ? 1 : 0);
        if (nextIndex > this.input.length()) {
            return null;
        }
        Matcher next = this.matcher.pattern().matcher(this.input);
        return next.find(nextIndex) ? new RegexGroups(next, this.input) : null;
    }
}
