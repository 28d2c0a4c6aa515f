/*
 * Scores one track of a track group against language, role and preference settings and orders
 * candidates for selection. The constructor derives every field once from the format, the
 * SelectionParameters, a capability value and two optional strings. It sets score to 1 only when
 * the track is supported and matches some criterion. compareTo ranks candidates through
 * compareCandidates, and isCompatibleWith always returns false.
 */
package unnamed;

public final class TrackCandidate extends SelectableTrack implements Comparable {
    public final boolean isDefault;
    public final boolean isWithinBitrate;
    public final boolean isForced;
    public final int languageScore;
    public final int languageIndex;
    public final boolean withinRendererCapabilities;
    public final int formatScore;
    public final int bitrateScore;
    public final int score;
    public final int labelScore;

    @Override
    public final int getScore() {
        return this.score;
    }

    @Override
    public final boolean isCompatibleWith(SelectableTrack other) {
        TrackCandidate candidate = (TrackCandidate) other;
        // Always false, so no two candidates are treated as compatible.
        return false;
    }

    public TrackCandidate(
            int i, TrackGroupData trackGroup, int i2, SelectionParameters parameters, int i3, String str, String str2) {
        super(i, trackGroup, i2);
        // Support is checked here without allowing capabilities to be exceeded; the score below
        // checks again using the parameters' setting.
        this.withinRendererCapabilities = RendererSupport.isFormatSupported(i3, false);
        int i4 = this.format.selectionFlags;
        int i5 = parameters.ignoredSelectionFlags;
        FrozenList preferredLanguages = parameters.preferredLanguages;
        // Selection flags that the parameters ignore are masked out before bit 1 is read as
        // default and bit 2 as forced.
        int flags = i4 & ~i5;
        this.isDefault = (flags & 1) != 0;
        this.isForced = (flags & 2) != 0;
        // Languages to try: only str2 when it is given, otherwise the preferred list, or a single
        // empty string when that list is empty.
        FrozenList p = (str2 != null) ? FrozenList.of(str2) : preferredLanguages.isEmpty() ? FrozenList.of("") : preferredLanguages;
        int i7 = 0;
        int g;
        // Finds the first language with a positive match; e.g. for [de, en] where only en matches,
        // with 3, the index is 1 and the score 3. With no match, the index is Integer.MAX_VALUE
        // and the score 0.
        while (true) {
            if (i7 >= p.size()) {
                g = 0;
                i7 = Integer.MAX_VALUE;
                break;
            }
            g = TrackScoring.matchLanguage(this.format, (String) p.get(i7), false);
            if (g > 0) {
                break;
            }
            i7++;
        }
        this.languageIndex = i7;
        this.languageScore = g;
        // The role mask is 1088 only when str2 is given, and 0 otherwise.
        int i8 = str2 != null ? 1088 : 0;
        FormatOrdering ordering = TrackScoring.ORDERING;
        int i9 = this.format.roleFlags;
        // An exact nonzero role match wins outright with Integer.MAX_VALUE; otherwise the
        // overlapping bits are counted, e.g. roles 64 against 1088 give 1. With mask 0 the result
        // is always 0.
        this.formatScore =
                (i9 != 0 && i9 == i8) ? Integer.MAX_VALUE : Integer.bitCount(i9 & i8);
        this.isWithinBitrate = (this.format.roleFlags & 1088) != 0;
        int f = TrackScoring.preferenceScore(this.format, parameters.preferences);
        this.bitrateScore = f;
        int g2 = TrackScoring.matchLanguage(this.format, str, TrackScoring.normalizeLanguage(str) == null);
        this.labelScore = g2;
        // Selectable when any language, role, preference or flag criterion matches.
        boolean selectable = !(this.languageScore <= 0
                && (!preferredLanguages.isEmpty() || this.formatScore <= 0)
                && (!preferredLanguages.isEmpty() || f == Integer.MAX_VALUE)
                && !this.isDefault
                && (!this.isForced || g2 <= 0));
        // score is 1 only when the track is supported under the parameters'
        // exceedRendererCapabilities setting and at least one criterion above holds; otherwise it
        // is 0.
        this.score = (RendererSupport.isFormatSupported(i3, parameters.exceedRendererCapabilities) && selectable) ? 1 : 0;
    }

    /**
     * Criteria in priority order: capability; language index under reverse order, so a smaller
     * index ranks higher; language score; role score; preference score under reverse order;
     * default flag; forced flag, reversed when a language matched; label score. Only when the role
     * score is 0 does isWithinBitrate follow, in reversed boolean order.
     */
    public final int compareCandidates(TrackCandidate trackCandidate) {
        boolean z = this.withinRendererCapabilities;
        boolean z2 = trackCandidate.withinRendererCapabilities;
        ComparisonChain compareBooleans = ComparisonChain.EMPTY.compareBooleans(z, z2);
        SimpleOrdering naturalOrder = SimpleOrdering.NATURAL;
        SimpleOrdering reverseOrder = SimpleOrdering.REVERSE;
        ComparisonChain chain = compareBooleans.compareWith(Integer.valueOf(this.languageIndex), Integer.valueOf(trackCandidate.languageIndex), reverseOrder).compareInts(this.languageScore, trackCandidate.languageScore).compareInts(this.formatScore, trackCandidate.formatScore).compareWith(Integer.valueOf(this.bitrateScore), Integer.valueOf(trackCandidate.bitrateScore), reverseOrder).compareBooleans(this.isDefault, trackCandidate.isDefault).compareWith(Boolean.valueOf(this.isForced), Boolean.valueOf(trackCandidate.isForced), this.languageScore != 0 ? reverseOrder : naturalOrder).compareInts(this.labelScore, trackCandidate.labelScore);
        return (this.formatScore == 0 ? chain.compareBooleansReversed(this.isWithinBitrate, trackCandidate.isWithinBitrate) : chain).result();
    }

    @Override
    public final int compareTo(Object obj) {
        return compareCandidates((TrackCandidate) obj);
    }
}
