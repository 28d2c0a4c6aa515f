package unnamed;

import java.util.ArrayList;

/**
 * Collects a parse's issues with their line: every issue counts as an error, and the list keeps
 * the first 100.
 */
public final class IssueCollector {
    public final ArrayList issues = new ArrayList();
    public int errorCount;

    public final void addIssue(String message, int line) {
        errorCount++;
        if (issues.size() < 100) {
            issues.add(new ParseIssue(message, line));
        }
    }
}
