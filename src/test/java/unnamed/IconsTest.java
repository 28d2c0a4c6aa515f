/*
 * Reads the vector data of the Icons set. Each test takes an icon's root children as its layers,
 * casts them to VectorPath, and checks their fill, stroke and parsed path commands. A command's
 * type is the SVG command letter, upper case for absolute and lower case for relative, and its
 * args are the command's numbers.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.List;
import org.junit.Test;

/**
 * The app's icon set (Icons): each icon is a 24-unit image whose layers become stroked or filled
 * paths in order, read from SVG path data with its arcs and run-together numbers.
 */
public class IconsTest {
    private static List paths(TextStyle3 icon) {
        // The list is raw, so callers cast each element to VectorPath.
        return icon.root.children;
    }

    private static PathParser.Command node(VectorPath path, int i) {
        // pathNodes is also untyped, so each element is cast to PathParser.Command.
        return (PathParser.Command) path.pathNodes.get(i);
    }

    @Test public void theChevronIsOneStrokedPathOfAMoveAndTwoRelativeLines() {
        TextStyle3 chevron = Icons.CHEVRON;
        assertEquals("chevron", chevron.name);
        assertEquals(24f, chevron.viewportWidth, 0f);
        VectorPath path = (VectorPath) paths(chevron).get(0);
        // A stroked layer carries no fill.
        assertNull(path.fill);
        assertNotNull(path.stroke);
        assertEquals(2f, path.strokeWidth, 0f);
        assertEquals(3, path.pathNodes.size());
        assertEquals('M', node(path, 0).type);
        assertEquals('l', node(path, 2).type);
        // The third command is a relative line of minus 7 across and 7 down, since SVG y grows
        // downward.
        assertArrayEquals(new float[] {-7f, 7f}, node(path, 2).args, 0f);
    }

    @Test public void aFilledLayerHasAFillAndNoStrokeAndLayersKeepTheirOrder() {
        List layers = paths(Icons.PAUSE);
        assertEquals(2, layers.size());
        VectorPath left = (VectorPath) layers.get(0);
        assertNotNull(left.fill);
        assertNull(left.stroke);
        assertArrayEquals(new float[] {7f, 5f}, node(left, 0).args, 0f);
    }

    @Test public void circlesAreTwoHalfArcsWithTheirFlagsRead() {
        VectorPath circle = (VectorPath) paths(Icons.SEARCH).get(0);
        assertEquals(3, circle.pathNodes.size());
        PathParser.Command arc = node(circle, 1);
        assertEquals('a', arc.type);
        // An SVG arc carries seven numbers: radii 6.5 and 6.5, rotation 0, large-arc flag 1, sweep
        // flag 0, then the end offset 13, 0. An offset of 13 with radius 6.5 covers half a circle,
        // so two such arcs close it.
        assertArrayEquals(new float[] {6.5f, 6.5f, 0f, 1f, 0f, 13f, 0f}, arc.args, 0f);
    }
}
