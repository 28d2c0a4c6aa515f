package unnamed;

/** The lazy list's item scope (ItemScope) under the short name the channel list items give it. */
public interface tz1 extends ItemScope {
}
