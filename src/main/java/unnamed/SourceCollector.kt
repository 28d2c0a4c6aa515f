/*
 * Kind 0 makes one scope.i call; other kinds loop without end, passing each event's negated hv3.a
 * result to source.a.
 */
package unnamed

class SourceCollector(private val kind: Byte, private val source: Any?) {
    suspend operator fun invoke(scope: qa4): Any? {
        return when (kind.toInt()) {
            0 -> scope.i(source as hc3)
            else -> {
                while (true) {
                    val event = scope.a(hc3.Initial)
                    (source as hd0).a(!hv3.a(event))
                }
            }
        }
    }
}
