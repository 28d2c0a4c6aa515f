package unnamed;

/** The info card as the guide's programme cards name it (see InfoCard). */
public final class ProgramCard extends InfoCard {
    public ProgramCard(String label, String headline, String timeRange, String title, String description, String logoUrl,
            String logoFallback, Float progress, String hint, ChannelDetail detail, int mask) {
        super(label, headline, timeRange, title, description, logoUrl, logoFallback, progress, hint, detail, mask);
    }
}
