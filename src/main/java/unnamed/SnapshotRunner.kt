package unnamed

/** kotlinx scopedFlow's inner block: runs block on the flow's collector inside the flow's scope (ki0.y). */
class SnapshotRunner(private val collector: Any?, private val block: suspend (Any?) -> Any?, completion: wc0?, private val kind: Int) : zb1 {
    @Suppress("UNCHECKED_CAST")
    override fun j(first: Any?, second: Any?): Any? = (block as (Any?, wc0) -> Any?)(collector, second as wc0)
}
