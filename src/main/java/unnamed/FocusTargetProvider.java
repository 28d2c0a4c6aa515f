/*
 * ValueSupplier with two behaviours chosen by seed: seed 0 returns the node's stored value, and
 * any other seed looks up a FocusRequester for the node's focus target, or null.
 */
package unnamed;

public final class FocusTargetProvider implements  ValueSupplier {
    public final byte seed;
    public final NodeHolder node;

    public FocusTargetProvider(NodeHolder node, byte seed) {
        super();
        this.seed = seed;
        this.node = node;
    }

    @Override
    public final Object get() {
        switch (this.seed) {
            case 0: {
                return this.node.value;
            }
            default: {
                FocusTargetNode target = this.node.focusTarget;
                boolean attached = ((NodeBase) target).node.attached;
                FocusRequester requester = null;
                // The result stays null when the target's node is detached or its focus state is
                // not focused.
                if (attached) {
                    FocusState focusState = target.getFocusState();
                    if (focusState.isFocused()) {

                        // A captured target supplies its own requester. Otherwise the owner's
                        // focus manager finds the focused node, which is asked for a requester
                        // relative to this target's root requester.
                        if (focusState.isCaptured()) {
                            requester = target.getFocusRequester(null);
                        }
                        else {
                            FocusTargetNode focusedNode = ((FocusManager)((ComposeOwner)FocusUtils.getOwner(target)).getFocusOwner()).findFocusedNode();
                            // When no focused node is found, the result stays null.
                            if (focusedNode != null) {
                                requester = focusedNode.getFocusRequester(FocusUtils.getRootRequester(target));
                            }
                        }
                    }
                }

                return requester;
            }
        }
    }
}
