package unnamed;

/** Takes a scroll or scale delta and answers how much of it was used (a scrollable's dispatchRawDelta). */
public interface DeltaConsumer {
    float consume(float delta);
}
