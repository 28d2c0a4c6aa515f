/*
 * Keeps every argument of one labeledCard call in final fields, so that invoke can call
 * labeledCard again with the same values and the composer passed to it.
 */
package unnamed;

import kotlin.Unit;

/** Restarts RailComponents.labeledCard with the arguments it was called with. */
public final class LabeledCardUpdate implements ComposeLambda2 {
    public final String title;
    public final String subtitle;
    public final String previewUrl;
    public final Float progress;
    public final float cardWidth;
    public final String logoUrl;
    public final String logoName;
    public final ValueSupplier action;
    /**
     * The changed bits of the first call; invoke passes them on with the lowest bit set, through
     * Composer.updateChangedFlags.
     */
    public final int changed;
    /**
     * The defaults bits of the first call, which invoke passes on as they are.
     */
    public final int defaults;

    public LabeledCardUpdate(String title, String subtitle, String previewUrl, Float progress, float cardWidth, String logoUrl, String logoName, ValueSupplier action, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.previewUrl = previewUrl;
        this.progress = progress;
        this.cardWidth = cardWidth;
        this.logoUrl = logoUrl;
        this.logoName = logoName;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer arrives as a plain Object and is cast to Scope3, the type labeledCard
        // takes.
        RailComponents.labeledCard(title, subtitle, previewUrl, progress, cardWidth, logoUrl, logoName, action, (Scope3) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
