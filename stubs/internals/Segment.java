// Stands in for kotlinx.coroutines.internal.Segment under its renamed members; is one.
package internals;

import kotlin.coroutines.CoroutineContext;

public abstract class Segment extends kotlinx.coroutines.internal.Segment<Segment> {
    public Segment(long id, Segment prev, int pointers) {
        super(id, prev, pointers);
    }

    public abstract int getSlotCount();

    public abstract void cancelSlot(int index, Throwable cause, CoroutineContext context);

    // Counts a cleaned slot; the segment is removed from its list once every slot is cleaned.
    public final void onSlotRemoved() {
        onSlotCleaned();
    }

    @Override
    public final int getNumberOfSlots() {
        return getSlotCount();
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        cancelSlot(index, cause, context);
    }
}
