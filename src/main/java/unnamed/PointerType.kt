package unnamed

/** The kind of device a pointer is, in the order of PointerChange.kind's codes (0 unknown to 4 eraser). */
enum class PointerType { Unknown, Touch, Mouse, Stylus, Eraser }
