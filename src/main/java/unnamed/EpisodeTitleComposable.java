/*
 * Composes an episode card as a padded column: one medium-weight line made of the episode label, a
 * cleaned title and the duration in minutes, then an optional subtitle and an optional progress
 * bar. When the composer reports nothing to do, the whole group is skipped.
 */
package unnamed;
import kotlin.Unit;

import java.util.regex.Pattern;

public final class EpisodeTitleComposable implements FloatCallbackFunction {
    public final Episode episode;
    public final SeriesEntry show;
    public final Progress progress;

    public EpisodeTitleComposable(Episode episode, SeriesEntry show, Progress progress) {
        this.episode = episode;
        this.show = show;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Scope3 composer = (Scope3) composerArg;
        int flags = ((Number) flagsArg).intValue();
        boxScope.getClass();
        // The second argument is false only when bit 4 of flags is set and bit 0 is clear, e.g.
        // flags 16, which lets the composer skip.
        if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
            Modifier modifier = Paddings.padding(ComposeHelpers.withOffset(Modifiers.paddingOf(PaddingValues.DEFAULT, 1.0F), TextColor.SURFACE, Dimens.CARD_SIZE), 12.0F);
            int number = episode.number;
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, NodeSetters.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKey);
            Owner2 locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            // A node is created only while inserting; otherwise the existing one is reused before
            // the setters below run.
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.LOCAL_MAP, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.COMPOSITE_KEY, composer, boxedKeyHash);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
            // Both a French and an English label are built; select returns one of them.
            String episodeLabel = Collections2.select("\u00c9pisode " + number, "Episode " + number);
            String showTitle = show.name;
            String episodeTitle = StringUtils.trim(episode.title).toString();
            // Drops a bracketed suffix from the show name, so 'Show (2020)' becomes 'Show', before
            // testing whether the title starts with it.
            int bracketIndex = StringUtils.indexOf(showTitle, " (", 0, false, 6);
            String showName = StringUtils.trim(bracketIndex == -1 ? showTitle : showTitle.substring(0, bracketIndex)).toString();
            if (showName.length() > 0 && DateParser.startsWith(episodeTitle, showName, true)) {
                episodeTitle = episodeTitle.substring(showName.length());
            }

            // Replaces tags like '(2021)' or '(VF)' with a space.
            String cleaned = Pattern.compile("\\(\\d{4}\\)|\\([A-Z]{2,3}\\)").matcher(episodeTitle).replaceAll(" ");
            cleaned.getClass();
            // Replaces codes like 'S01E05' or 's2 e10', in any case.
            cleaned = Pattern.compile("(?i)\\bS\\d{1,2}\\s*E\\d{1,3}\\b").matcher(cleaned).replaceAll(" ");
            cleaned.getClass();
            // Replaces a leading 'Episode 3', 'Épisode 3' or 'Ep. 3'.
            cleaned = Pattern.compile("(?iu)^\\s*(episode|\u00e9pisode|ep\\.?)\\s*\\d+\\s*").matcher(cleaned).replaceAll(" ");
            cleaned.getClass();
            cleaned = StringUtils.replaceChars(cleaned, ' ', '-', '|', ':', '.', '\u00b7');
            // A title that is blank after cleaning, or equal to the full show title ignoring case,
            // is dropped, so no title segment is shown.
            if (StringUtils.isBlank(cleaned) || cleaned.equalsIgnoreCase(showTitle)) {
                cleaned = null;
            }

            String titlePart = "";
            if (cleaned != null) {
                titlePart = " \u00b7 ".concat(cleaned);
            }

            Number duration = episode.duration;
            String durationPart = "";
            if (duration != null) {
                // Integer division by 60 drops the remainder: 2700 gives 45 and 119 gives 1.
                durationPart = JsonBodyBuilder.format(duration.intValue() / 60, " \u00b7 ", " min");
            }

            String line = HashUtil.join(episodeLabel, titlePart, durationPart);
            ComposeHelpers.basicText(1, 27648, 38, 0L, 0L, FontWeight.MEDIUM, composer, null, line);
            String subtitle = episode.subtitle;
            // Separate group keys for the two subtitle branches keep the composer from confusing
            // them when the subtitle appears or disappears.
            if (subtitle == null) {
                composer.startReplaceGroup(1134598356);
            } else {
                composer.startReplaceGroup(1134598357);
                ComposeHelpers.basicText(2, 24576, 42, 0L, TextColor.SECONDARY, null, composer, null, subtitle);
            }

            composer.endSegment(false);
            Progress current = progress;
            if (current != null) {
                composer.startReplaceGroup(-2041606560);
                // A completed progress always fills the bar (1.0).
                PlayerOverlayKt.VerticalSpacer(current.isComplete() ? 1.0F : current.fraction(), null, composer, 0, 2);
            } else {
                composer.startReplaceGroup(1134752210);
            }

            composer.endSegment(false);
            // Closes the column node; each endSegment(false) above closes the replace group opened
            // just before it.
            composer.endSegment(true);
        } else {
            composer.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
