/*
 * Semantics block that publishes a text selection handle. It fetches the current offset, picks
 * start or end handle and left or right anchor from its flags, and stores the result under
 * SELECTION_HANDLE.
 */
package unnamed;

public final class SelectionHandleUpdater implements ComposeFunction
{
    public final OffsetSupplier offsetProvider;
    public final boolean isStartHandle;
    public final boolean isLeft;

    public SelectionHandleUpdater(OffsetSupplier offsetSupplier, boolean z, boolean z2)
    {
        this.offsetProvider = offsetSupplier;
        this.isStartHandle = z;
        this.isLeft = z2;
    }

    @Override
    public final Object invoke(Object obj)
    {
        SemanticsReceiver receiver = (SemanticsReceiver)obj;
        long a = offsetProvider.getOffset();
        HandleKind handleKind = isStartHandle ? HandleKind.SelectionStart : HandleKind.SelectionEnd;
        // The last argument tells whether the offset is specified
        receiver.set(SelectionSemantics.SELECTION_HANDLE, new SelectionHandleInfo(handleKind, a, isLeft ? HandleAnchor.Left : HandleAnchor.Right, (0x7FFFFFFF7FFFFFFFL & a) != 9205357640488583168L));
        return UnitValue.INSTANCE;
    }
}
