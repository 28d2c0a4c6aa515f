/*
 * A value key that pairs an image vector with integer config flags. Two entries are equal only
 * when both parts are equal, and hashCode combines the same two parts, so equal entries hash
 * alike.
 */
package unnamed;

public final class ImageVectorEntry {
    public final LayoutCacheKey imageVector;
    public final int configFlags;

    public ImageVectorEntry(LayoutCacheKey imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
        return this.imageVector.equals(imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags;
    }

    @Override
    public final int hashCode() {
        // The vector hash is multiplied by 31 and the flags are added: a vector hash of 10 with
        // flags 3 gives 313. imageVector must not be null, here or in equals.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ")";
    }
}
