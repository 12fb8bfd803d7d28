/*
 * Checks GeometryUtils and VectorMath on Compose Offsets packed into longs: square-to-disk mapping
 * and its polar round trip, polygon ratios, the union of rects, and clamping and rescaling a point
 * within a box.
 */
package geometry;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;

import java.util.Arrays;

import org.junit.Test;

public class GeometryTest {
    private static final float EPS = 1e-4f;
    private final GeometryUtils geometry = GeometryUtils.INSTANCE;

    /**
     * A packed long is turned back into an Offset to read x and y, within a 1e-3 tolerance.
     */
    private static void assertOffset(float x, float y, long packed) {
        assertEquals(x, new Offset(packed).getX(), 1e-3f);
        assertEquals(y, new Offset(packed).getY(), 1e-3f);
    }

    @Test
    public void squareAndDiskMaps() {
        // The square's corner (1, 1) lands on the unit circle at 45 degrees, each coordinate about
        // 0.7071. The edge midpoint (1, 0) stays put.
        assertOffset(0.70710677f, 0.70710677f, geometry.squareToDisk(Offset.pack(1f, 1f)));
        assertOffset(1f, 0f, geometry.squareToDisk(Offset.pack(1f, 0f)));
        // clamped onto the unit circle at 45 degrees, then mapped from the disk to the square's corner
        assertOffset(1f, 1f, geometry.polarRoundTrip(Offset.pack(3f, 3f)));
        // A point inside the disk on an axis is not clamped and comes back unchanged.
        assertOffset(0.5f, 0f, geometry.polarRoundTrip(Offset.pack(0.5f, 0f)));
    }

    @Test
    public void polygonRatios() {
        assertEquals(1f, geometry.innerPolygonRatio(6), EPS);
        assertEquals(1f / 3f, geometry.outerPolygonRatio(6), EPS);
        // With one side the outer ratio is 0.5.
        assertEquals(0.5f, geometry.outerPolygonRatio(1), EPS);
    }

    @Test
    public void unionCoversAllRects() {
        Rect a = new Rect(0f, 5f, 10f, 8f);
        // The union takes the smallest left and top and the largest right and bottom: left -2 and
        // top 1 from the second rect, right 10 and bottom 8 from the first.
        assertEquals(new Rect(-2f, 1f, 10f, 8f), geometry.unionAll(Arrays.asList(a, new Rect(-2f, 1f, 3f, 4f))));
        assertEquals(a, geometry.unionAll(Arrays.asList(a)));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void unionOfNothingThrows() {
        // An empty list throws rather than returning any rect.
        geometry.unionAll(Arrays.asList());
    }

    @Test
    public void clampAndUnitRanges() {
        // Clamping works per axis: x of 5 into [-1, 1] gives 1, and y of -7 into [-2, 2] gives -2.
        assertOffset(1f, -2f, VectorMath.clamp(Offset.pack(5f, -7f), Offset.pack(-1f, -2f), Offset.pack(1f, 2f)));
        Rect box = new Rect(10f, 20f, 30f, 60f);
        // The box's left edge maps to -1 and its bottom edge to 1.
        assertOffset(-1f, 1f, VectorMath.toSignedUnit(Offset.pack(10f, 60f), box));
        // (20 - 10) / 20 gives 0.5 and (30 - 20) / 40 gives 0.25 across the box's width and
        // height.
        assertOffset(0.5f, 0.25f, VectorMath.toUnitRange(Offset.pack(20f, 30f), box));
    }
}
