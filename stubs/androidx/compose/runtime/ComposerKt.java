// Stands in for Compose runtime's ComposerKt: the trace hooks compiled code calls (no trace ever runs here).
package androidx.compose.runtime;

/**
 * Both trace calls discard their arguments.
 */
public class ComposerKt {
    protected ComposerKt() {
    }

    public static boolean isTraceInProgress() {
        return false;
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
    }

    public static void traceEventEnd() {
    }
}
