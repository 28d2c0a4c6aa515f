package unnamed

/**
 * The passes a pointer event goes through (Compose's PointerEventPass): Initial before the node's
 * children, Main after them, Final last. A gesture loop awaits an event in one of them.
 */
enum class PointerEventPass { Initial, Main, Final }
