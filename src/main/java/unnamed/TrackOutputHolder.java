package unnamed;

/** An SEI reader's caption tracks (media3 SeiReader): each CEA-608/708 caption sample goes to every one. */
public final class TrackOutputHolder {
    public final SampleSink[] output;

    public TrackOutputHolder(SampleSink[] output) {
        this.output = output;
    }
}
