/*
 * Value object of three strings, compared field by field, where equals accepts null in any field.
 */
package unnamed;

import java.util.Objects;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison matches instanceof here because the class is final.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StringTriple stringTriple = (StringTriple) obj;
        return Objects.equals(this.first, stringTriple.first) && Objects.equals(this.second, stringTriple.second) && Objects.equals(this.third, stringTriple.third);
    }

    @Override
    public final int hashCode() {
        // Computes (h1*31 + h2)*31 + h3, with a null second or third counting as 0; for example
        // ("a","b",null) gives (97*31+98)*31 = 96255.
        int firstHash = (this.first.hashCode() * 31) + 0;
        String second = this.second;
        int secondHash = (firstHash + (second != null ? second.hashCode() : 0)) * 31;
        String third = this.third;
        return secondHash + (third != null ? third.hashCode() : 0);
    }
}
