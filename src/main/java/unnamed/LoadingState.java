/*
 * Value object for the loading state, carrying the source's name and how many channels have
 * arrived so far. equals, hashCode and toString cover both fields, and a shared empty ScreenStatus
 * singleton sits alongside them.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingState implements UiState {
  /** The main screen's loading status (no account state yet): AuthScreenLambda shows a spinner for it. */
  public static final ScreenStatus INSTANCE = new ScreenStatus() {
  };

  public final String sourceName;
  public final int channelsSoFar;

  public LoadingState(String sourceName, int channelsSoFar) {
    this.sourceName = sourceName;
    this.channelsSoFar = channelsSoFar;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LoadingState)) {
      return false;
    } else {
      LoadingState that = (LoadingState) other;
      if (!Intrinsics.areEqual(this.sourceName, that.sourceName)) {
        return false;
      } else {
        return this.channelsSoFar == that.channelsSoFar;
      }
    }
  }

  @Override
  public int hashCode() {
    // sourceName must be non-null here; ("a", 5) hashes to 97 * 31 + 5 = 3012.
    int nameHash = this.sourceName.hashCode();
    int countHash = Integer.hashCode(this.channelsSoFar);
    return nameHash * 31 + countHash;
  }

  @Override
  public String toString() {
    return "Loading(sourceName=" + this.sourceName + ", channelsSoFar=" + this.channelsSoFar + ")";
  }
}
