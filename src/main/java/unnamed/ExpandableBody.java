/*
 * Composes the card's contents as nested boxes. An outer fill-size box holds a padded box with the
 * top content. When progress is non-null, it also holds a bottom-aligned track 4 high whose inner
 * bar fills that fraction of the width.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Inside of AppTheme.ExpandableSection's 16:9 card: the channel logo (or the channel name when
 * there is no logo) and the description at the top, and a progress bar along the bottom when a
 * progress (0 to 1) is given.
 */
public final class ExpandableBody implements Function3 {
    public final String description;
    public final Float progress;
    public final String channelName;
    public final String logoUrl;
    public final String title;

    public ExpandableBody(String description, Float progress, String channelName, String logoUrl, String title) {
        this.description = description;
        this.progress = progress;
        this.channelName = channelName;
        this.logoUrl = logoUrl;
        this.title = title;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        Function2 top = (c, f) -> {
            Composer cc = (Composer) c;
            Typography typography = (Typography) cc.consume(TypographyLocals.localTypography);
            // A logo URL that is null or blank falls back to the channel name as text. With
            // neither a logo nor a name, nothing is drawn in this slot.
            if (logoUrl != null && !Texts.isBlank(logoUrl)) {
                RemoteImage.show(logoUrl, channelName, Modifiers.height(EmptyModifier.INSTANCE, 36f), cc, 0);
            } else if (channelName != null) {
                Texts.Text(channelName, null, TextColor.secondaryText, 0L, null, 0L, 0L, 2, false, 1, 0, null, typography.labelSmall, cc, 0, 3120, 55290);
            }
            if (description != null) {
                // The box stacks its children on top of each other. This top padding of 36, equal
                // to the logo's height, keeps the description from overlapping the logo or the
                // name.
                Texts.Text(description, Modifiers.padding(EmptyModifier.INSTANCE, 0f, 36f, 0f, 0f), TextColor.onSurfaceVariant, 0L, null, 0L, 0L, 2, false, 3, 0, null,
                        typography.bodySmall, cc, 0, 0, 3448);
            }
            return Unit.INSTANCE;
        };
        Function2 body = (c, f) -> {
            // The 12 of padding applies only to the top content. The progress track is a sibling
            // outside that padding, so it reaches the card's edges.
            UiPrimitives.box(Modifiers.padding(Sizing.fillMaxSize, 12f), null, top, (Composer) c, 0);
            if (progress != null) {
                // The track spans the full width, is 4 high, sits at the bottom start of the outer
                // box and is drawn in surfaceVariant.
                Modifier track = Modifiers.background(Modifiers.height(Modifiers.align(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1f), Alignment.BOTTOM_START), 4f),
                        TextColor.surfaceVariant, Shapes.RECTANGLE);
                Function2 bar = (c2, f2) -> {
                    // The bar's width fraction is progress itself, so 0.25 fills a quarter of the
                    // track. fillMaxHeight(1) gives it the track's full 4 of height, and its
                    // content lambda draws nothing.
                    UiPrimitives.box(Modifiers.background(Modifiers.fillMaxHeight(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, progress), 1f), TextColor.primary, Shapes.RECTANGLE),
                            null, (Function2) (c3, f3) -> Unit.INSTANCE, (Composer) c2, 0);
                    return Unit.INSTANCE;
                };
                UiPrimitives.box(track, null, bar, (Composer) c, 0);
            }
            return Unit.INSTANCE;
        };
        UiPrimitives.box(Sizing.fillMaxSize, null, body, composer, 0);
        return Unit.INSTANCE;
    }
}
