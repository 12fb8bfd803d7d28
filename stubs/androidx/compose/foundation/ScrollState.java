// Stands in for Compose foundation's ScrollState: the scroll position (always where it started; nothing scrolls here).
package androidx.compose.foundation;

public final class ScrollState {
    public final int value;

    public ScrollState(int value) {
        this.value = value;
    }
}
