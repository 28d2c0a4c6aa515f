/*
 * Value type for one chapter: start and end times in milliseconds, where -9223372036854775807
 * marks an unset time, plus a hidden flag and an optional title. Equality and hashing cover all
 * four fields, and toString prints only the parts that are set.
 */
package unnamed;

import java.util.Objects;

public final class Chapter implements TypedNode {
    public final long endTimeMs;
    public final boolean hidden;
    public final ChapterTitle title;
    public final long startTimeMs;

    public Chapter(long startTimeMs, long endTimeMs, boolean hidden, ChapterTitle title) {
        // The start-before-end rule is only checked when both times are set: (5000, 1000) fails,
        // while (unset, 1000) passes.
        Preconditions.checkArgument(startTimeMs == -9223372036854775807L || endTimeMs == -9223372036854775807L || startTimeMs <= endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.hidden = hidden;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            Class otherClass = other.getClass();
            if (Chapter.class != otherClass) {
                return false;
            } else {
                Chapter chapter = (Chapter)other;
                return this.startTimeMs == chapter.startTimeMs && this.endTimeMs == chapter.endTimeMs && this.hidden == chapter.hidden
                        && Objects.equals(this.title, chapter.title);
            }
        }
    }
    
    @Override
    public int hashCode() {
        // This is a 31-based combination seeded with 17 * 31 = 527; a null title adds 0, matching
        // the null-tolerant Objects.equals used in equals.
        int result = (Long.hashCode(this.startTimeMs) + 527) * 31;
        int combined = ((Long.hashCode(this.endTimeMs) + result) * 31 + (this.hidden ? 1 : 0)) * 31;
        ChapterTitle title = this.title;
        return combined + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Chapter: startTimeMs=");
        long time = this.startTimeMs;
        String text;
        if (time == -9223372036854775807L) {
            text = "UNSET";
        } else {
            text = (Long.valueOf(time)).toString();
        }

        builder.append(text);
        time = this.endTimeMs;
        // An unset end is dropped entirely while an unset start prints UNSET, so (0, unset,
        // hidden, no title) reads "Chapter: startTimeMs=0, hidden".
        if (time == -9223372036854775807L) {
            text = "";
        } else {
            text = ", endTimeMs=" + time;
        }

        builder.append(text);
        if (this.hidden) {
            text = ", hidden";
        } else {
            text = "";
        }

        builder.append(text);
        ChapterTitle title = this.title;
        if (title != null) {
            text = ", title=" + title;
        } else {
            text = "";
        }

        builder.append(text);
        return builder.toString();
    }
}
