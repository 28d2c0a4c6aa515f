package unnamed;

import java.text.DateFormat;
import java.util.Date;

/** Parts of the settings screens (ProfilesContentLambda kind 2 restarts sourceSummary). */
public final class SettingsScreensKt {
    private SettingsScreensKt() {
    }

    /**
     * The library's summary: its name (or source count), the channel, film and series counts, then
     * for a single source its type, guide coverage and last update; "Synchronisation…" while a sync
     * runs. details is null when there are several sources; highlighted draws the name in the accent
     * colour.
     */
    public static void sourceSummary(UiStateLoaded loaded, SourceDetails details, boolean highlighted, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(new RowColumnMeasurePolicy(false, Arrangement.spacedBy(6f, Arrangement.START), Alignment.START), NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(ComposeHelpers.materializeModifier(composer, EmptyModifier.INSTANCE), NodeSetter.SET_MODIFIER);
        BasicUi.styledText(1, 0, 0, TextStyle.sp(18), highlighted ? TextColor.ACCENT : TextColor.ON_SURFACE, new FontWeight(600), composer, null, loaded.summary);
        ProfilesUi.labeledText(false, Localization.localized("Contenu", "Content"),
                Localization.localized(loaded.channelCount + " chaînes · " + loaded.movieCount + " films · " + loaded.seriesCount + " séries",
                        loaded.channelCount + " channels · " + loaded.movieCount + " films · " + loaded.seriesCount + " series"), composer, 0);
        if (details != null) {
            ProfilesUi.labeledText(false, Localization.localized("Type", "Type"), details.type, composer, 0);
            ProfilesUi.labeledText(false, Localization.localized("Guide TV", "TV guide"), details.guideChannels + " / " + details.visibleChannels, composer, 0);
            if (details.updatedAt != null) {
                ProfilesUi.labeledText(false, Localization.localized("Mise à jour", "Updated"),
                        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(details.updatedAt)), composer, 0);
            }
        }
        if (loaded.isSyncing) {
            BasicUi.styledText(1, 0, 0, TextStyle.sp(14), TextColor.ACCENT, null, composer, null,
                    Localization.localized("Synchronisation…", "Syncing…"));
        }
        composer.endNode(true);
    }
}
