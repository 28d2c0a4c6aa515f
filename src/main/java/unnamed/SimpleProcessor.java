package unnamed;

/** A processor that takes items one at a time, with no batching settings. */
public final class SimpleProcessor implements Processor {
}
