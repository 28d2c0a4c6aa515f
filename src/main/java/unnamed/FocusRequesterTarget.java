/*
 * Requests focus by searching the nodes registered with a requester for a focus target that
 * accepts. requestFocus delegates to the static hasFocusedChild. That method first turns away the
 * Cancel and Default sentinels with a diagnostic, then prints a warning and fails when no nodes
 * are registered. For each registered node it runs a stack-based walk that expands nodes lacking
 * the 0x400 kind bit. On reaching a marked node it tries FocusTargetNode instances along the
 * linked nodes from there. The result is true when the walk for any registered node succeeds.
 */
package unnamed;

public final class FocusRequesterTarget implements MainCallback, q71 {
    /**
     * Cancel and Default are compared by identity in hasFocusedChild and always yield false with a
     * report, never starting a search.
     */
    public static final FocusRequesterTarget Cancel = new FocusRequesterTarget();
    public static final FocusRequesterTarget Default = new FocusRequesterTarget();
    /**
     * Current gets no special check, so it goes through the normal search and needs registered
     * nodes like any other requester.
     */
    public static final FocusRequesterTarget Current = new FocusRequesterTarget();
    /**
     * Registered requester nodes, backed by an initial array of 16; while size is 0 a request only
     * prints the not-initialized warning.
     */
    public final Scope2 nodes = new Scope2(new RequesterNode[16]);

    /** Moves the focus to what this requester is attached to (see hasFocusedChild); true when it moved. */
    @Override
    public boolean requestFocus() {
        return hasFocusedChild(this);
    }

    /**
     * Returns true only if, for at least one registered node, some FocusTargetNode reached by the
     * walk returns true from requestFocus(7).
     */
    public static boolean hasFocusedChild(FocusRequesterTarget requester) {
        if (requester != Cancel) {
            if (requester != Default) {
                Scope2 a = requester.nodes;
                int size = a.size;
                // No registered nodes: nothing to search, so the warning is printed and false is
                // returned.
                if (size == 0) {
                    System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return false;
                }
                Object[] objArr = a.elements;
                boolean z = false;
                for (int i = 0; i < size; i++) {
                    RequesterNode s = (RequesterNode) objArr[i];
                    // An unattached node is reported through StateChecks.illegalState before its
                    // walk begins.
                    if (!((NodeBase) s).node.attached) {
                        StateChecks.illegalState("visitChildren called on an unattached node");
                    }
                    // Depth-first walk over the nodes below this requester, looking for focus targets
                    Scope2 ds = new Scope2(new NodeBase[16]);
                    // The walk is seeded from the node's children when its parent field is null,
                    // otherwise with that parent node alone.
                    NodeBase k1 = (NodeBase) s;
                    NodeBase nodeBase = k1.parent;
                    if (nodeBase == null) {
                        FocusUtils.collectChildren(ds, k1);
                    } else {
                        ds.add(nodeBase);
                    }
                    mainloop:
                    while (true) {
                        int m1 = ds.size;
                        // An empty stack ends the walk for this registered node without success; z
                        // keeps whatever earlier nodes set.
                        if (m1 == 0) {
                            break;
                        }
                        // Taking the last element makes the walk depth-first: children pushed most
                        // recently are examined first.
                        m1--;
                        NodeBase lo = (NodeBase) ds.removeAt(m1);
                        // Nodes without the 0x400 bit in kindMask are not candidates themselves,
                        // so their children are pushed and the walk goes deeper.
                        if ((lo.kindMask & 0x400) == 0) {
                            FocusUtils.collectChildren(ds, lo);
                            continue;
                        }
                        // Follows parent links from the popped node until one has the 0x400 bit in
                        // childMask; only that first such node is searched (see the break below).
                        for (; lo != null; lo = lo.parent) {
                            if ((lo.childMask & 0x400) != 0) {
                                Scope2 scope2 = null;
                                while (lo != null) {
                                    if (lo instanceof FocusTargetNode) {
                                        // The first target that accepts stops the walk for this
                                        // registered node only; the outer for loop still goes on
                                        // to later registered nodes.
                                        if (((FocusTargetNode) lo).requestFocus(7)) {
                                            z = true;
                                            break mainloop;
                                        }
                                    } else if ((lo.childMask & 0x400) != 0 && lo instanceof ChildContainerNode) {
                                        NodeBase nodeBase3 = ((ChildContainerNode) lo).child;
                                        int i3 = 0;
                                        for (; nodeBase3 != null; nodeBase3 = nodeBase3.parent) {
                                            if ((nodeBase3.childMask & 0x400) != 0) {
                                                // Example with matches A, B, C: A becomes lo; at B,
                                                // scope2 is created and holds A, B and lo is
                                                // cleared; at C, scope2 holds A, B, C.
                                                if (++i3 == 1) {
                                                    lo = nodeBase3;
                                                } else {
                                                    if (scope2 == null) {
                                                        scope2 = new Scope2(new NodeBase[16]);
                                                    }
                                                    if (lo != null) {
                                                        scope2.add(lo);
                                                        lo = null;
                                                    }
                                                    scope2.add(nodeBase3);
                                                }
                                            }
                                        }
                                        // Exactly one match: continue directly with it, without
                                        // touching scope2.
                                        if (i3 == 1) {
                                            continue;
                                        }
                                    }
                                    // Zero or several matches, or a target that refused: the next
                                    // candidate comes from FocusUtils.pop on scope2, and the inner
                                    // loop ends once that yields null.
                                    lo = FocusUtils.pop(scope2);
                                }
                                // After one marked node's subtree is exhausted the chain walk
                                // stops and control returns to the outer stack.
                                break;
                            }
                        }
                    }
                }
                // True if any registered node's walk ended in an accepting target.
                return z;
            }
            Diagnostics.report("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        Diagnostics.report("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        return false;
    }
}
