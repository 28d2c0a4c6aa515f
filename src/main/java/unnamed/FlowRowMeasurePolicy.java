/*
 * Measuring packs children into lines greedily in one pass, measuring each child once. It then
 * sums the line heights and returns a layout whose placement lambda reuses the packed lines and
 * the per-line heights. All state lives in the locals of one measure call; the arrangements and
 * the alignment are read only for spacing and placing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A FlowRow: children left to right, each line as full as the width allows (and at most
 * maxItemsInEachRow), lines top to bottom (at most maxLines; children past them are not placed).
 * The horizontal arrangement spreads each line, the vertical one spaces the lines; items sit at the
 * alignment within their line. A limit of 0 or less means none.
 */
public final class FlowRowMeasurePolicy implements MeasurePolicy {
    public final Arrangement horizontal;
    public final Arrangement vertical;
    public final Alignment itemAlignment;
    public final int maxItemsInEachRow;
    public final int maxLines;

    public FlowRowMeasurePolicy(Arrangement horizontal, Arrangement vertical, Alignment itemAlignment,
            int maxItemsInEachRow, int maxLines) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.itemAlignment = itemAlignment;
        // Mapping a limit of 0 or less to Integer.MAX_VALUE lets the fit check and the line-count
        // check below work without a separate no-limit case.
        this.maxItemsInEachRow = maxItemsInEachRow <= 0 ? Integer.MAX_VALUE : maxItemsInEachRow;
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<Measurable> children, long constraints) {
        int maxWidth = Constraints.maxWidth(constraints);
        int gap = scope.roundToPx(horizontal.spacing);
        int lineGap = scope.roundToPx(vertical.spacing);
        // Children get zero minimums and the full maximums, so one child may be measured wider
        // than the room left on its line.
        long childConstraints = Constraints.make(0, maxWidth, 0, Constraints.maxHeight(constraints));
        List<List<LayoutNode>> lines = new ArrayList<>();
        List<LayoutNode> line = new ArrayList<>();
        int lineWidth = 0;
        int width = 0;
        for (Measurable child : children) {
            LayoutNode p = child.measure(childConstraints);
            // An empty line always takes the child, so a child wider than maxWidth still gets a
            // line of its own. For example, maxWidth 100, gap 8, line width 60 and child width 40
            // give 108, so the child starts a new line.
            boolean fits = line.isEmpty() || (line.size() < maxItemsInEachRow
                    && (maxWidth == Constraints.INFINITY || lineWidth + gap + p.width <= maxWidth));
            if (!fits) {
                lines.add(line);
                // Once the closed lines reach maxLines, the current child and all later ones are
                // dropped; setting line to null keeps the tail step from adding anything.
                if (lines.size() == maxLines) {
                    line = null;
                    break;
                }
                line = new ArrayList<>();
                lineWidth = 0;
            }
            // The gap is counted only between items, never before a line's first item.
            lineWidth += (line.isEmpty() ? 0 : gap) + p.width;
            line.add(p);
            width = Math.max(width, lineWidth);
        }
        if (line != null && !line.isEmpty()) {
            lines.add(line);
        }
        // The widest line is capped at a finite maxWidth and then raised to the minimum width.
        width = Math.max(Constraints.minWidth(constraints), maxWidth == Constraints.INFINITY ? width : Math.min(width, maxWidth));
        int[] lineHeights = new int[lines.size()];
        int height = 0;
        for (int i = 0; i < lines.size(); i++) {
            for (LayoutNode p : lines.get(i)) {
                lineHeights[i] = Math.max(lineHeights[i], p.height);
            }
            height += (i == 0 ? 0 : lineGap) + lineHeights[i];
        }
        height = Math.max(height, Constraints.minHeight(constraints));
        int layoutWidth = width;
        return scope.layout(layoutWidth, height, placement -> {
            int y = 0;
            for (int i = 0; i < lines.size(); i++) {
                List<LayoutNode> items = lines.get(i);
                int[] sizes = new int[items.size()];
                for (int j = 0; j < sizes.length; j++) {
                    sizes[j] = items.get(j).width;
                }
                int[] positions = new int[sizes.length];
                // Each line is arranged on its own across the whole layout width, not across its
                // packed width.
                horizontal.arrange(scope, layoutWidth, sizes, positions);
                for (int j = 0; j < sizes.length; j++) {
                    LayoutNode p = items.get(j);
                    // The alignment offsets each item vertically by comparing its height with its
                    // line's height.
                    placement.placeRelative(p, positions[j], y + itemAlignment.alignY(p.height, lineHeights[i]));
                }
                y += lineHeights[i] + lineGap;
            }
        });
    }
}
