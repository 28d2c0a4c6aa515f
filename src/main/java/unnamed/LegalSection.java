/*
 * Value type pairing a heading with its list of paragraphs; equality, hash and text form all
 * derive from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class LegalSection {
    public final String heading;
    public final ArrayList paragraphs;

    /**
     * Stores the given list itself, so later changes to that list change this section's equality
     * and hash.
     */
    public LegalSection(String str, ArrayList arrayList) {
        this.heading = str;
        this.paragraphs = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalSection)) {
            return false;
        }
        LegalSection legalSection = (LegalSection) obj;
        return this.heading.equals(legalSection.heading) && this.paragraphs.equals(legalSection.paragraphs);
    }

    @Override
    public final int hashCode() {
        // Heading must be non-null. For example, a heading hash of 2 and a list hash of 5 give 5 +
        // 62 = 67.
        return this.paragraphs.hashCode() + (this.heading.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LegalSection(heading=" + this.heading + ", paragraphs=" + this.paragraphs + ")";
    }
}
