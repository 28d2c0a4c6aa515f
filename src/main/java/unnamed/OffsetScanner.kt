package unnamed

class OffsetScanner(private val source: qr2, private val target: gd1) {
    suspend operator fun invoke(scope: ow3) {
        val table = source.l.c
        var index = source.l.e
        // Entries are chained by index; bits 31..61 of each link hold the next index.
        while (index != Int.MAX_VALUE) {
            val next = (table[index] shr 31 and 0x7FFFFFFFL).toInt()
            target.l = index
            scope.c(source.l.b[index])
            index = next
        }
    }
}
