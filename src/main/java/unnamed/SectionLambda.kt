package unnamed

/**
 * The player's info panel (the overlay content the player screen gives the panel, with the panel,
 * onRetry, onNext and onExit): the panel's title and message, then "Try again" when retrying may
 * help, "Next" (kind 2, the films and episodes player) and "Back".
 */
class SectionLambda(@JvmField val kind: Byte) :
    kotlin.jvm.functions.Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(panel: Any?, onRetry: Any?, onNext: Any?, onExit: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        val info = panel as InfoPanel
        val card = Layouts.padding(
            Backgrounds.background(
                Backgrounds.clip(Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1f), CornerShapes.rounded(16f)),
                Palette.SURFACE, ViewUtils.RECTANGLE
            ), 24f
        )
        emitNode(c, ColumnPolicies.measurePolicy(SpacedArrangement(12f, true, ErrorLambda(6.toByte())), LayoutKeys.HORIZONTAL_START, c, 0), card) {
            val type = ComposeSetter.typography(c)
            TextComposables.text(info.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.headline, c, 0, 0, 131070)
            val message = info.message
            if (message != null) {
                TextComposables.text(
                    message, null, Palette.ON_SURFACE_VARIANT, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.body, c, 0, 0, 131066
                )
            }
            emitNode(c, RowPolicies.measurePolicy(SpacedArrangement(12f, true, ErrorLambda(6.toByte())), LayoutKeys.VERTICAL_CENTER, c, 0), ModifierRoot.INSTANCE) {
                if (info.canRetry) {
                    Buttons.primaryButton(Localization.pick("Réessayer", "Try again"), null, true, null, onRetry, c, 0, 0)
                }
                if (kind.toInt() == 2) {
                    Buttons.secondaryButton(Localization.pick("Suivant", "Next"), null, true, null, false, onNext, c, 0, 0)
                }
                Buttons.secondaryButton(Localization.pick("Retour", "Back"), null, true, null, false, onExit, c, 0, 0)
            }
        }
        return Unit
    }
}
