/*
 * Static helpers on packed Offset values that clamp a point, pick a fallback, or express a point
 * relative to a rectangle.
 */
package geometry;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class VectorMath {
   public static final long clamp(long value, long minimum, long maximum) {
      // Each axis is clamped on its own: (5, −3) between (0, 0) and (4, 4) gives (4, 0); coerceIn
      // throws if a minimum exceeds its maximum.
      float x = RangesKt.coerceIn(Float.intBitsToFloat((int)(value >> 32)), Float.intBitsToFloat((int)(minimum >> 32)), Float.intBitsToFloat((int)(maximum >> 32)));
      float y = RangesKt.coerceIn(Float.intBitsToFloat((int)(value & 4294967295L)), Float.intBitsToFloat((int)(minimum & 4294967295L)), Float.intBitsToFloat((int)(maximum & 4294967295L)));
      return Offset.constructorImpl((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
   }

   public static final long orDefault(long value, Function0 producer) {
      Intrinsics.checkNotNullParameter(producer, "producer");
      // Both halves holding the NaN marker means the offset is unspecified.
      value = (9223372034707292159L & value) == 9205357640488583168L ? ((Offset)producer.invoke()).unbox() : value;
      return value;
   }

   public static final float minComponent(long value) {
      // For (3, −2) the result is −2.
      return Math.min(Float.intBitsToFloat((int)(value >> 32)), Float.intBitsToFloat((int)(value & 4294967295L)));
   }

   public static final long toSignedUnit(long value, Rect rect) {
      Intrinsics.checkNotNullParameter(rect, "rect");
      // The point is measured from the centre and scaled by twice the inverse size, so the centre
      // maps to (0, 0) and the edges to ±1: in (0, 0, 100, 50) the point (100, 25) becomes (1, 0).
      long relative = Offset.minus(value, rect.getCenter());
      float x = Float.intBitsToFloat((int)(relative >> 32)) / (rect.getRight() - rect.getLeft());
      float y = Float.intBitsToFloat((int)(relative & 4294967295L)) / (rect.getBottom() - rect.getTop());
      return Offset.times(Offset.constructorImpl((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L), 2.0F);
   }

   /**
    * Follows the same zero-size rule as toSignedUnit, without the final Offset.times step.
    */
   public static final long toUnitRange(long value, Rect rect) {
      Intrinsics.checkNotNullParameter(rect, "rect");
      // The point is measured from the top-left corner, so that corner maps to (0, 0) and the
      // bottom-right to (1, 1): in (0, 0, 100, 50) the point (50, 25) becomes (0.5, 0.5).
      long relative = Offset.minus(value, rect.getTopLeft());
      float x = Float.intBitsToFloat((int)(relative >> 32)) / (rect.getRight() - rect.getLeft());
      float y = Float.intBitsToFloat((int)(relative & 4294967295L)) / (rect.getBottom() - rect.getTop());
      return Offset.constructorImpl((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
   }
}
