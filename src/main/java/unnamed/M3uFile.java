/*
 * Value type naming a playlist file by its path and file name; equality and hashing use both
 * strings, so neither may be null.
 */
package unnamed;

public final class M3uFile implements PlaylistFile {
    public final String fileName;
    public final String path;

    public M3uFile(String path, String fileName) {
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof M3uFile) && this.path.equals(((M3uFile) other).path) && this.fileName.equals(((M3uFile) other).fileName);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a path hash of 2 and a name hash of 5 give 5 + 2 * 31 = 67.
        return this.fileName.hashCode() + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.format("M3uFile(path=", this.path, ", fileName=", this.fileName, ")");
    }
}
