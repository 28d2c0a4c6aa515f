package unnamed

/** The task launched for one relayed item: runs the updater on it with the two states. */
class ItemUpdateTask(
    private val item: Any?,
    private val updater: ItemUpdater?,
    private val first: bs2?,
    private val second: bs2?,
    completion: wc0?,
    private val kind: Byte
) : ka4(2, completion), zb1 {
    override fun j(receiver: Any?, continuation: Any?): Any? = (s(continuation as wc0?, receiver) as ItemUpdateTask).u(hr4.a)

    override fun s(wc: wc0?, value: Any?): wc0 = ItemUpdateTask(item, updater, first, second, wc, kind)

    override fun u(result: Any?): Any? {
        f61.S(result)
        if (label != 0) return result
        label = 1
        return updater!!.update(item, first, second, this)
    }

    private var label = 0
}
