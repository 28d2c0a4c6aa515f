package unnamed

/**
 * An insertion-ordered set in the layout of androidx.collection's OrderedScatterSet, as its readers
 * walk it: the elements in slots (b), and for each slot a link word (c) holding the previous slot's
 * index in bits 0..30 and the next slot's in bits 31..61 (0x7FFFFFFF: none); e is the first slot,
 * Int.MAX_VALUE when the set is empty. Built once from items, in their order, without repeats.
 */
class OrderedSlotSet(items: Collection<*>) {
    @JvmField val b: Array<Any?> = LinkedHashSet<Any?>(items).toTypedArray()

    @JvmField val c: LongArray = LongArray(b.size) { i ->
        val prev = if (i == 0) NONE else (i - 1).toLong()
        val next = if (i == b.size - 1) NONE else (i + 1).toLong()
        prev or (next shl 31)
    }

    @JvmField val e: Int = if (b.isEmpty()) Int.MAX_VALUE else 0

    private companion object {
        const val NONE = 0x7FFFFFFFL
    }
}

/** A view of an ordered set (androidx.collection's OrderedSetWrapper): l is the set it shows. */
class OrderedSetView(@JvmField val l: OrderedSlotSet)

/** Where an ordered set's iterator stands: l is the slot of the element it handed out last (-1: none yet). */
class OrderedSetCursor {
    @JvmField var l: Int = -1
}

/** What a generator hands its values to, as a sequence builder's yield: c takes the next value. */
fun interface YieldScope {
    suspend fun c(value: Any?)
}

typealias qr2 = OrderedSetView
typealias gd1 = OrderedSetCursor
typealias ow3 = YieldScope
