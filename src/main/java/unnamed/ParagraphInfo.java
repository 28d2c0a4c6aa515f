/*
 * Value pairing text intrinsics with a start and end index, with equality, hashing and a string
 * form over those three fields.
 */
package unnamed;

public final class ParagraphInfo {
    public final TextIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParagraphInfo)) return false;
        ParagraphInfo other = (ParagraphInfo) o;
        // Intrinsics are compared by reference, so two separate instances with the same content
        // make the infos unequal. Reference-equal intrinsics always hash alike, which keeps
        // hashCode consistent with this.
        return intrinsics == other.intrinsics &&
                startIndex == other.startIndex &&
                endIndex == other.endIndex;
    }

    @Override
    public int hashCode() {
        // intrinsics must be non-null here, or hashCode throws NullPointerException.
        int result = intrinsics.hashCode() * 31;
        result = JsonBodyBuilder.combineInt(startIndex, result, 31);
        result = Integer.hashCode(endIndex) + result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is ParagraphIntrinsicInfo, not the class name.
        sb.append("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(intrinsics);
        sb.append(", startIndex=");
        sb.append(startIndex);
        sb.append(", endIndex=");
        return JsonBodyBuilder.appendClosing(sb, endIndex, ")");
    }
}
