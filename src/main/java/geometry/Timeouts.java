/*
 * Holds one shared delay of 200 milliseconds as a Kotlin Duration, created once when the class
 * loads.
 */
package geometry;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class Timeouts {
   public static final Timeouts INSTANCE = new Timeouts();
   private static final long DELAY;

   static {
      DELAY = DurationKt.toDuration(200, DurationUnit.MILLISECONDS);
   }

   private Timeouts() {
   }

   public final long getDelay() {
      return DELAY;
   }
}
