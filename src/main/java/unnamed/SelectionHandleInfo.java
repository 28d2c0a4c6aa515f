/*
 * Holds what the semantics report about a selection handle: which handle it is, its position, the
 * side it anchors to and whether it shows. Equality compares all four fields.
 */
package unnamed;

/** What the semantics say of a selection handle: which, where, which side, and whether shown. */
public final class SelectionHandleInfo {
    public final HandleKind handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleKind handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo info = (SelectionHandleInfo) other;
        return handle == info.handle && position == info.position && anchor == info.anchor && visible == info.visible;
    }

    @Override
    public int hashCode() {
        // Mixes the four fields in declaration order with the factor 31, so equal infos give equal
        // hashes; a null handle or anchor throws here.
        return ((handle.hashCode() * 31 + Long.hashCode(position)) * 31 + anchor.hashCode()) * 31 + (visible ? 1 : 0);
    }
}
