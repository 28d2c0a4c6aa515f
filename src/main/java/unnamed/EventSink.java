package unnamed;

/**
 * Something that takes in a stream of events: a pointer-event receiver, a text field's event
 * channel, a subtitle reader fed with sample data. The code only hands these around under this
 * name; each kind brings its own members.
 */
public interface EventSink {
}
