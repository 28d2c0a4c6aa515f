/*
 * Value object for a state in which a named source failed with a message. Both strings must be
 * non-null, because the getClass() calls throw NullPointerException at construction otherwise.
 */
package unnamed;

public final class SourceFailure implements UiState {
    public final String sourceName, message;

    public SourceFailure(String sourceName, String message) {
        sourceName.getClass();
        message.getClass();
        this.sourceName = sourceName;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceFailure)) {
            return false;
        }
        SourceFailure sourceFailure = (SourceFailure) obj;
        if (!ButtonBar.safeEquals(this.sourceName, sourceFailure.sourceName)) {
            return false;
        }
        if (!ButtonBar.safeEquals(this.message, sourceFailure.message)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the two hashes as 31 * sourceName + message. For sourceName "a" (hash 97) and message
     * "b" (hash 98) this gives 97 * 31 + 98 = 3105.
     */
    @Override
    public final int hashCode() {
        return this.message.hashCode() + (this.sourceName.hashCode() * 31);
    }

    /**
     * Prints under the label Failed, not the class name, for example Failed(sourceName=a,
     * message=b).
     */
    @Override
    public final String toString() {
        String name = this.sourceName;
        String text = this.message;
        StringBuilder sb = new StringBuilder();
        sb.append("Failed(sourceName=");
        sb.append(name);
        sb.append(", message=");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }
}
