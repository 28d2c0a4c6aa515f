package unnamed

/** A fixed-length vector of values read and written by index, which can make an empty one of its kind (see LocalLookup.copyOf). */
interface IndexedVector {
    fun newVector(): IndexedVector

    fun length(): Int

    fun read(index: Int): Any?

    fun write(value: Any?, index: Int)
}
