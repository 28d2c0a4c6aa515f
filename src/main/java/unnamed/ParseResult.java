package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a parse of a playlist or a guide counted. For an M3U playlist: [code] channels read (0 means
 * none), [groups] the guide URLs of the header, [issues] and [count] errors. For an XMLTV guide:
 * [code] channels, [accepted] programmes in the time bounds, [outOfRange] and [invalid] programmes
 * left out.
 */
public class ParseResult {
    public final int code;
    public final List groups;
    public final ArrayList issues;
    public final int count;
    public final int accepted;
    public final int outOfRange;
    public final int invalid;

    public ParseResult(int channels, int accepted, int outOfRange, int invalid) {
        this(channels, new ArrayList(), new ArrayList(), 0, accepted, outOfRange, invalid);
    }

    ParseResult(int code, List groups, ArrayList issues, int count, int accepted, int outOfRange, int invalid) {
        this.code = code;
        this.groups = groups;
        this.issues = issues;
        this.count = count;
        this.accepted = accepted;
        this.outOfRange = outOfRange;
        this.invalid = invalid;
    }
}
