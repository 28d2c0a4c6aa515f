package unnamed

/**
 * A menu divider (LocalLookup.DIVIDER, a context menu's divider entry): a full-width one-dp line in
 * the outline colour with a little space above and below. It takes the menu's colours as its
 * parameter or none.
 */
class DividerContent : ComposeLambda2, kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        emitNode(
            c, BoxMeasurePolicy.DEFAULT,
            Backgrounds.background(
                Sizes.height(Layouts.paddingHV(Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1f), 0f, 4f), 1f),
                Palette.OUTLINE, ViewUtils.RECTANGLE
            )
        ) {}
        return Unit
    }

    override fun invoke(colors: Any?, composer: Any?, changed: Any?): Any = invoke(composer, changed)
}
