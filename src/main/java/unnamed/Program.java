package unnamed;

/** A guide programme as the programme rows show it: start time (epoch ms), title and optional description. */
public final class Program {
    public final long startTime;
    public final String title;
    public final String description;

    public Program(long startTime, String title, String description) {
        this.startTime = startTime;
        this.title = title;
        this.description = description;
    }
}
