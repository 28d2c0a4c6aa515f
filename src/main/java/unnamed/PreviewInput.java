package unnamed;

/** A one-shot flag: whether the focus request it guards was already attached (consumed). */
public final class PreviewInput {
    public boolean consumed;
}
