// Stands in for Compose ui's Alignment: named values (no layout here); minified Companion getters in the
// alphabetical order of Compose's (g CenterHorizontally, i CenterVertically, k Start, o TopStart ...).
package androidx.compose.ui;

public interface Alignment {
    interface Horizontal {
    }

    interface Vertical {
    }

    AnyAlignment TopStart = new AnyAlignment("TopStart");
    AnyAlignment TopCenter = new AnyAlignment("TopCenter");
    AnyAlignment TopEnd = new AnyAlignment("TopEnd");
    AnyAlignment CenterStart = new AnyAlignment("CenterStart");
    AnyAlignment Center = new AnyAlignment("Center");
    AnyAlignment CenterEnd = new AnyAlignment("CenterEnd");
    AnyAlignment BottomStart = new AnyAlignment("BottomStart");
    AnyAlignment BottomCenter = new AnyAlignment("BottomCenter");
    AnyAlignment BottomEnd = new AnyAlignment("BottomEnd");
    AnyAlignment Top = new AnyAlignment("Top");
    AnyAlignment CenterVertically = new AnyAlignment("CenterVertically");
    AnyAlignment Bottom = new AnyAlignment("Bottom");
    AnyAlignment Start = new AnyAlignment("Start");
    AnyAlignment CenterHorizontally = new AnyAlignment("CenterHorizontally");
    AnyAlignment End = new AnyAlignment("End");

    Companion a = new Companion();

    class Companion implements l0.e_2.a_2 {
        public AnyAlignment a() { return Bottom; }
        public AnyAlignment b() { return BottomCenter; }
        public AnyAlignment c() { return BottomEnd; }
        public AnyAlignment d() { return BottomStart; }
        public AnyAlignment e() { return Center; }
        public AnyAlignment f() { return CenterEnd; }
        public AnyAlignment g() { return CenterHorizontally; }
        public AnyAlignment h() { return CenterStart; }
        public AnyAlignment i() { return CenterVertically; }
        public AnyAlignment j() { return End; }
        public AnyAlignment k() { return Start; }
        public AnyAlignment l() { return Top; }
        public AnyAlignment m() { return TopCenter; }
        public AnyAlignment n() { return TopEnd; }
        public AnyAlignment o() { return TopStart; }
    }
}
