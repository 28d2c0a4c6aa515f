package unnamed

/** A semantics node as an offset dispatch reads it: the node and the semantics its modifiers set. */
class PandaNodeSource(@JvmField val node: Node) {
    class Node(@JvmField val config: SemanticsReceiver)
}
