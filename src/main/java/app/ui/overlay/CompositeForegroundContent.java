package app.ui.overlay;

import C7.p_2;

import Y.m_2;

import q7.L_2;

final class CompositeForegroundContent implements p_2 {
    public static final CompositeForegroundContent INSTANCE = new CompositeForegroundContent();

    public final void render(m_2 composer, int i) {
        // Returns early when (i & 3) == 2 and composer.H(); otherwise the body between P and O
        // draws nothing.
        if ((i & 3) == 2 && composer.H()) {
            composer.e();
            return;
        }
        if (Y.p_2.H()) {
            Y.p_2.P(-1508602628, i, -1, "gg.padkit.ui.ComposableSingletons$DefaultCompositeForegroundKt.lambda$-1508602628.<anonymous> (DefaultCompositeForeground.kt:54)");
        }
        if (Y.p_2.H()) {
            Y.p_2.O();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        render((m_2) o, ((Number) o2).intValue());
        return L_2.a;
    }
}
