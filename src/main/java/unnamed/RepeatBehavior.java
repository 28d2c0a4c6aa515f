package unnamed;

/** How a repeated animation starts each new cycle: from the start again, or going back. */
public enum RepeatBehavior {
    Restart,
    Reverse
}
