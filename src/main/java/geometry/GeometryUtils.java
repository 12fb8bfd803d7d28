/*
 * Geometry helpers over Compose Offset values packed in a long, with x as float bits in the high
 * 32 bits and y in the low 32. squareToDisk and diskToSquare map between the square [-1, 1]² and
 * the unit disk. polarRoundTrip chains toPolar, fromPolar and diskToSquare. Other helpers give
 * polygon ratios, rectangle union, radians and text units.
 */
package geometry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class GeometryUtils {
   public static final GeometryUtils INSTANCE = new GeometryUtils();

   private GeometryUtils() {
   }

   // Reads (angle, radius) and converts it to x/y before remapping.
   private final long fromPolar(long packed) {
      float angle = Float.intBitsToFloat((int)(packed >> 32));
      float radius = Float.intBitsToFloat((int)(packed & 4294967295L));
      double angleRadians = (double)angle;
      float x = (float)Math.cos(angleRadians) * radius;
      float y = radius * (float)Math.sin(angleRadians);
      long xBits = Float.floatToRawIntBits(x);
      return this.diskToSquare(Offset.constructorImpl(Float.floatToRawIntBits(y) & 4294967295L | xBits << 32));
   }

   private final long diskToSquare(long packed) {
      float x = Float.intBitsToFloat((int)(packed >> 32));
      float y = Float.intBitsToFloat((int)(packed & 4294967295L));
      float xSquared = x * x;
      float ySquared = y * y;
      // This is the inverse of squareToDisk: (0.7071, 0.7071) gives xTerm 2 and xOffset 2, so
      // resultX = sqrt(4)·0.5 − 0 = 1, and likewise for y, returning (1, 1).
      float twoRootTwo = (float)Math.sqrt(2.0F) * 2.0F;
      float xTerm = xSquared + 2.0F - ySquared;
      float yTerm = 2.0F - xSquared + ySquared;
      float xOffset = x * twoRootTwo;
      // Clamping at zero stops a point lying just outside the disk through rounding from taking
      // the square root of a negative number, which would give NaN.
      float xPlus = Math.max(0.0F, xTerm + xOffset);
      float xMinus = Math.max(0.0F, xTerm - xOffset);
      float yOffset = y * twoRootTwo;
      float yPlus = Math.max(0.0F, yTerm + yOffset);
      float yMinus = Math.max(0.0F, yTerm - yOffset);
      float resultX = (float)Math.sqrt(xPlus) * 0.5F - (float)Math.sqrt(xMinus) * 0.5F;
      float resultY = (float)Math.sqrt(yPlus) * 0.5F - (float)Math.sqrt(yMinus) * 0.5F;
      return Offset.constructorImpl((long)Float.floatToRawIntBits(resultX) << 32 | Float.floatToRawIntBits(resultY) & 4294967295L);
   }

   // Packs (angle, radius); the radius is clamped to [0, 1].
   private final long toPolar(long packed) {
      int yBits = (int)(packed & 4294967295L);
      float y = Float.intBitsToFloat(yBits);
      int xBits = (int)(packed >> 32);
      // The remainder keeps the angle coterminal with atan2's result but within (−2π, 0]: an atan2
      // of π/4 becomes −7π/4, which has the same cosine and sine.
      float angle = -((-(float)Math.atan2(y, Float.intBitsToFloat(xBits)) + 6.2831855F) % 6.2831855F);
      float radius = RangesKt.coerceIn((float)Math.hypot(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits)), 0.0F, 1.0F);
      long angleBits = Float.floatToRawIntBits(angle);
      return Offset.constructorImpl(Float.floatToRawIntBits(radius) & 4294967295L | angleBits << 32);
   }

   public final float innerPolygonRatio(int sides) {
      float sine = (float)Math.sin(3.1415927F / sides);
      // For 6 sides sin(π/6) = 0.5, so the ratio is 0.5 / 0.5 = 1.
      return sine / (1.0F - sine);
   }

   public final long squareToDisk(long packed) {
      float x = Float.intBitsToFloat((int)(packed >> 32));
      float y = Float.intBitsToFloat((int)(packed & 4294967295L));
      float resultX = (float)Math.sqrt(1.0F - y * y / 2.0F) * x;
      float resultY = y * (float)Math.sqrt(1.0F - x * x / 2.0F);
      long xBits = Float.floatToRawIntBits(resultX);
      return Offset.constructorImpl(Float.floatToRawIntBits(resultY) & 4294967295L | xBits << 32);
   }

   public final float outerPolygonRatio(int sides) {
      // Sides below 2 are raised to 2, giving sin(π/2) / (1 + 1) = 0.5; for 6 sides the ratio is
      // 0.5 / 1.5 ≈ 0.333.
      float sine = (float)Math.sin(3.1415927F / Math.max(sides, 2));
      return sine / (1 + sine);
   }

   public final Rect unionAll(List rectangles) {
      Intrinsics.checkNotNullParameter(rectangles, "rectangles");
      Iterator iterator = rectangles.iterator();
      // An empty list throws UnsupportedOperationException; a single rectangle is returned
      // unchanged.
      if (!iterator.hasNext()) {
         throw new UnsupportedOperationException("Empty collection can't be reduced.");
      } else {
         Object next = iterator.next();

         Rect union;
         // Each step widens the bounds to cover the next rectangle: (0, 0, 10, 10) and (5, −5, 20,
         // 8) give (0, −5, 20, 10).
         for(union = (Rect)next; iterator.hasNext(); union = new Rect(Math.min(union.getLeft(), ((Rect)next).getLeft()), Math.min(union.getTop(), ((Rect)next).getTop()), Math.max(union.getRight(), ((Rect)next).getRight()), Math.max(union.getBottom(), ((Rect)next).getBottom()))) {
            next = iterator.next();
         }

         return union;
      }
   }

   /**
    * Clamps the length to 1, then remaps the point through diskToSquare, so (3, 3) ends at about
    * (1, 1).
    */
   public final long polarRoundTrip(long packed) {
      return this.fromPolar(this.toPolar(packed));
   }

   public final long textUnit(float value, Composer composer, int changed) {
      // The replace group opened here is always closed by endReplaceGroup before returning; trace
      // events are emitted only while a trace is in progress.
      composer.startReplaceGroup(590957648);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(590957648, changed, -1, "gg.padkit.utils.GeometryUtils.textUnit (GeometryUtils.kt:52)");
      }

      long textUnit = ((Density)composer.consume(CompositionLocalsKt.getLocalDensity())).toSp(value);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return textUnit;
   }

   public final float toRadians(float degrees) {
      // 180 degrees gives π (3.1415927).
      return degrees * 3.1415927F / 180.0F;
   }
}
