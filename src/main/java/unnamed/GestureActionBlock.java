/*
 * Adapts the one-argument lb1 held in function to one of five input shapes chosen by kind. Kind 0
 * unwraps nd1 nodes, kind 1 strips non-digits from text, kind 2 records the id of a snapshot that
 * function creates, kind 3 forwards a Long, and the default filters mi events so that only ji
 * events reach function. Any Throwable from a branch is rethrown unchanged through rethrow.
 */
package unnamed;

public final class GestureActionBlock implements lb1 {
    public final byte kind;
    public final lb1 function;

    public GestureActionBlock(lb1 function, byte b) {
        this.kind = b;
        this.function = function;
    }

    @Override
    public final Object a(Object obj) {
        try {
            switch (kind) {
                case 0:
                    TraversableNode node = (TraversableNode) obj;
                    if (node instanceof nd1) {
                        // The node's y field is passed to function, whose result must be a
                        // Boolean; it is unboxed and then boxed again as the return value.
                        return ((Boolean) function.a(((nd1) node).y)).booleanValue();
                    }
                    // A node that is not an nd1 calls Diagnostics.l and returns null.
                    Diagnostics.l("Node is not a GestureNode instance");
                    return null;
                case 1:
                    String text = (String) obj;
                    text.getClass();
                    StringBuilder sb = new StringBuilder();
                    // Character.isDigit keeps every Unicode decimal digit, so "12 34-56" becomes
                    // "123456" before it goes to m74.M0 together with 6.
                    for (int i = 0; i < text.length(); i++) {
                        char charAt = text.charAt(i);
                        if (Character.isDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    function.a(m74.M0(sb.toString(), 6));
                    return hr4.a;
                case 2:
                    SnapshotBase result = (SnapshotBase) function.a((SnapshotIdSet) obj);
                    // The openSnapshots field is read and replaced while SnapshotKernel.lock is
                    // held, so code that takes the same lock cannot interleave with the update.
                    // The result of set, keyed by the new snapshot's id, replaces the field.
                    synchronized (SnapshotKernel.lock) {
                        SnapshotKernel.openSnapshots = SnapshotKernel.openSnapshots.set(result.id);
                    }
                    return result;
                case 3:
                    ((Long) obj).getClass();
                    return function.a((Long) obj);
                default:
                    mi event = (mi) obj;
                    // ki, li and ii events are accepted and ignored. ji events go to function only
                    // when it is non-null. Any other mi calls ComposeTrace.b and returns null.
                    if (!(event instanceof ki)) {
                        if (!(event instanceof li)) {
                            if (event instanceof ji) {
                                lb1 callback = function;
                                if (callback != null) {
                                    callback.a(event);
                                }
                            } else if (!(event instanceof ii)) {
                                ComposeTrace.b();
                                return null;
                            }
                        }
                    }
                    return hr4.a;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so checked exceptions pass through a method that
     * declares none. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
