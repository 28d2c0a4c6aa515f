package unnamed;

/**
 * Which result codes of a client's calls are reported (includedCodes, else all but excludedCodes),
 * for how many calls, and whether timings go with them.
 */
public final class RetryInfo {
    public final boolean enabled;
    public final boolean timingEnabled;
    public final int[] includedCodes;
    public final int[] excludedCodes;
    public final int maxCount;

    public RetryInfo(boolean enabled, boolean timingEnabled, int[] includedCodes, int[] excludedCodes, int maxCount) {
        this.enabled = enabled;
        this.timingEnabled = timingEnabled;
        this.includedCodes = includedCodes;
        this.excludedCodes = excludedCodes;
        this.maxCount = maxCount;
    }
}
