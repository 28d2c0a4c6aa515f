package unnamed;

/** {@link Localization}'s French/English choice under the names its callers give it. */
public final class Localizer extends Localization {
    private Localizer() {
    }

    /** The French or the English text, in the user's language. */
    public static String text(String french, String english) {
        return pick(french, english);
    }

    public static String choose(String french, String english) {
        return pick(french, english);
    }

    /**
     * The count and its noun in the user's language: French takes the singular for 0 and 1,
     * English only for 1 ("1 chaîne", "0 chaîne", "0 channels").
     */
    public static String plural(int count, String frenchOne, String frenchMany, String englishOne, String englishMany) {
        return count + " " + pick(count <= 1 ? frenchOne : frenchMany, count == 1 ? englishOne : englishMany);
    }

    /**
     * The pager snap rule's direction: forward (towards later pages) for a positive fling velocity,
     * back for a negative one; without velocity, the direction of the pager's last scroll.
     */
    public static boolean isForward(Pager pager, float velocity) {
        return velocity != 0f ? velocity > 0f : pager.list.scrollingForward;
    }

    /** How far the pager has scrolled past the start of its current page (px). */
    public static float currentOffset(Pager pager) {
        return pager.offset;
    }
}
