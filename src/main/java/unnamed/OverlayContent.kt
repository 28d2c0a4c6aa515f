package unnamed

/** Emits a layout node with the policy and modifier, composing its children in [content]. */
internal inline fun emitNode(composer: Composer, policy: MeasurePolicy, modifier: Modifier, content: () -> Unit) {
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(UiNodeFactory.LAYOUT_NODE) else composer.useNode()
    composer.apply(policy, NodeSetter.SET_MEASURE_POLICY)
    composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS)
    composer.apply(modifier, NodeSetter.SET_MODIFIER)
    content()
    composer.end(true)
}

/**
 * The player screen's overlay (the content its animated visibility shows, kind 2): over a
 * darkening gradient at the top, the item's title and, when it has one, its subtitle; wider
 * margins on a TV.
 */
class OverlayContent(
    private val tv: Boolean,
    private val item: PlaybackRequest,
    @JvmField val kind: Byte,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        val margin = if (tv) 48f else 20f
        val modifier = Layouts.padding(
            Backgrounds.gradientBackground(
                Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1f),
                Brush.verticalGradient(ComposeKit.colorOf(0xCC000000L), BaseColors.TRANSPARENT),
            ),
            margin,
        )
        emitNode(c, ColumnPolicies.measurePolicy(Arrangements.TOP, LayoutKeys.HORIZONTAL_START, c, 0), modifier) {
            val type = ComposeSetter.typography(c)
            TextComposables.text(
                item.title, null, BaseColors.WHITE, 0L, null, 0L, null, 0L, 0, false, 1, 0, type.title, c, 0, 0, 131066
            )
            val subtitle = item.subtitle
            if (subtitle != null) {
                TextComposables.text(
                    subtitle, null, Palette.ON_SURFACE_VARIANT, 0L, null, 0L, null, 0L, 0, false, 1, 0, type.body, c, 0, 0,
                    131066
                )
            }
        }
        return Unit
    }
}
