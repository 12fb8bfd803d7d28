// Stands in for Compose ui's Alignment: named values (no layout here); minified Companion getters in the
// alphabetical order of Compose's (g CenterHorizontally, i CenterVertically, k Start, l Top, o TopStart).
package androidx.compose.ui;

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

    Companion a = new Companion();

    class Companion implements l0.e_2.a_2 {
        public AnyAlignment g() { return CenterHorizontally; }
        public AnyAlignment i() { return CenterVertically; }
        public AnyAlignment k() { return Start; }
        public AnyAlignment l() { return Top; }
        public AnyAlignment o() { return TopStart; }
    }
}
