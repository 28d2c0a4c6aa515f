package unnamed;

/** A caller of a media source (media3's MediaSourceCaller): told each new timeline of the source. */
public interface BindingCallback {
    void invoke(MediaComponent source, ContentTimeline timeline);
}
