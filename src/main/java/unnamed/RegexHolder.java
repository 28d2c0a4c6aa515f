/*
 * Wraps either a compiled java.util.regex.Pattern (kind 1) or any other object (kind 0) as a
 * readable state value. The matching and replacement methods cast the stored value to Pattern, so
 * they work only on kind 1 instances.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexHolder implements ReadOnlyState, Serializable {
    public final byte kind;
    public final Object value;

    public RegexHolder(String pattern) {
        kind = 1;
        Pattern nativePattern = Pattern.compile(pattern);
        nativePattern.getClass();
        this.value = nativePattern;
    }

    /**
     * No matching happens here. It only pairs a seed function over regex and input with the
     * NEXT_MATCH step function inside a LazyIterable.
     */
    public static LazyIterable findAll(RegexHolder regex, CharSequence input) {
        regex.getClass();
        input.getClass();
        if (input.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
        }
        SeedFunction matchSequence = new SeedFunction(regex, input, (byte) 17);
        StepFunctions nextFunction = StepFunctions.NEXT_MATCH;
        return new LazyIterable(matchSequence, nextFunction, (byte) 0);
    }

    public RegexGroups matchAt(String input, int offset) {
        Pattern pattern = (Pattern) this.value;

        // Transparent bounds let lookbehind and lookahead see text before the region.
        // Non-anchoring bounds keep ^ from matching at offset. region throws
        // IndexOutOfBoundsException when offset is negative or past the end.
        Matcher nativeMatcher = pattern.matcher(input)
                .useAnchoringBounds(false)
                .useTransparentBounds(true)
                .region(offset, input.length());

        // lookingAt requires the match to begin exactly at offset. For \d+ on ab12, offset 2
        // matches 12 while offset 1 returns null.
        boolean matchFound = nativeMatcher.lookingAt();

        return matchFound ? new RegexGroups(nativeMatcher, input) : null;
    }

    public boolean matches2(CharSequence input) {
        input.getClass();
        Matcher nativeMatcher = ((Pattern) value).matcher(input);
        return nativeMatcher.matches();
    }

    public String replace(CharSequence input, ComposeFunction replacement) {
        input.getClass();

        Matcher matcher = ((Pattern) value).matcher(input);
        matcher.getClass();

        RegexGroups match;
        boolean matchFound = matcher.find(0);
        if (!matchFound) {
            match = null;
        } else {
            match = new RegexGroups(matcher, input);
        }

        if (match == null) {
            return input.toString();
        }

        int length = input.length();
        StringBuilder sb = new StringBuilder(length);
        int nextPos = 0;

        // Copies the gap before each match, then the replacement text, and resumes after the
        // match's inclusive last index. With pattern a, input banana and replacement o, matches at
        // 1, 3 and 5 give bonono, leaving no tail to copy.
        do {
            sb.append(input, nextPos, match.range().first);
            sb.append((CharSequence) replacement.invoke(match));
            nextPos = match.range().last + 1;
            match = match.next();
        } while (nextPos < length && match != null);

        if (nextPos < length) {
            sb.append(input, nextPos, length);
        }

        return sb.toString();
    }

    public String replaceAll2(String input, String replacement) {
        input.getClass();
        // Uses Matcher.replaceAll semantics, so $ and backslash in replacement act as group
        // references and escapes.
        String result = ((Pattern) value).matcher(input).replaceAll(replacement);
        result.getClass();
        return result;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                return String.valueOf(value);
            default:
                {
                    String s = ((Pattern) value).toString();
                    s.getClass();
                    return s;
                }
        }
    }

    /**
     * A String argument selects the compiling constructor, so wrapping a string as a plain value
     * needs a static type of Object.
     */
    public RegexHolder(Object value) {
        kind = 0;
        this.value = value;
    }

    /** Whether the whole input matches. */
    public boolean matches(CharSequence input) {
        return matches2(input);
    }
}
