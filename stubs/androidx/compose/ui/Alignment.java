// Stands in for Compose ui's Alignment: named values (no layout here).
package androidx.compose.ui;

/**
 * No align method here; Compose's Alignment computes a content offset from sizes and layout
 * direction.
 */
public interface Alignment {
    interface Horizontal {
    }

    interface Vertical {
    }

    AnyAlignment TopStart = new AnyAlignment("TopStart");
    AnyAlignment BottomStart = new AnyAlignment("BottomStart");
    AnyAlignment Top = new AnyAlignment("Top");
    AnyAlignment CenterVertically = new AnyAlignment("CenterVertically");
    AnyAlignment Start = new AnyAlignment("Start");
    AnyAlignment CenterHorizontally = new AnyAlignment("CenterHorizontally");

    Companion Companion = new Companion();

    class Companion {
        public AnyAlignment getCenterHorizontally() { return CenterHorizontally; }
        public AnyAlignment getCenterVertically() { return CenterVertically; }
        public AnyAlignment getStart() { return Start; }
        public AnyAlignment getTop() { return Top; }
        public AnyAlignment getTopStart() { return TopStart; }
    }
}
