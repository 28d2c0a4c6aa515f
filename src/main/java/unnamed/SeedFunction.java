package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The first value of a generated sequence; kind 17: the first match of regex in input, or null. */
public final class SeedFunction implements ComposeLambda0 {
    public final RegexHolder regex;
    public final CharSequence input;
    public final byte kind;

    public SeedFunction(RegexHolder regex, CharSequence input, byte kind) {
        this.regex = regex;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 17) {
            throw new IllegalStateException("no seed of kind " + this.kind);
        }
        Matcher matcher = ((Pattern) this.regex.value).matcher(this.input);
        return matcher.find(0) ? new RegexGroups(matcher, this.input) : null;
    }
}
