package unnamed

/** Has a layout direction (part of the draw-cache parameters a drawing scope is built with). */
interface LayoutDirectionProvider {
    val layoutDirection: LayoutDirection
}
