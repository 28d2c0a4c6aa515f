package unnamed

/** The body of DataStore's single-process update notifications (flow {}): it emits nothing and ends. */
class StoreConfig(arity: Int, completion: wc0?, private val kind: Int) : ka4(arity, completion), zb1 {
    override fun j(receiver: Any?, continuation: Any?): Any? = (s(continuation as wc0?, receiver) as StoreConfig).u(hr4.a)

    override fun s(wc: wc0?, value: Any?): wc0 = StoreConfig(2, wc, kind)

    override fun u(result: Any?): Any? {
        f61.S(result)
        return hr4.a
    }
}
