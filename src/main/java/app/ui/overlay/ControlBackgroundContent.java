package app.ui.overlay;

import C7.p_2;

import Y.m_2;

import q7.L_2;

final class ControlBackgroundContent implements p_2 {
    public static final ControlBackgroundContent INSTANCE = new ControlBackgroundContent();

    public final void render(m_2 composer, int i) {
        // Returns early when (i & 3) == 2 and composer.H(); otherwise the body between P and O
        // draws nothing.
        if ((i & 3) == 2 && composer.H()) {
            composer.e();
            return;
        }
        if (Y.p_2.H()) {
            Y.p_2.P(1713860975, i, -1, "gg.padkit.ui.ComposableSingletons$DefaultControlBackgroundKt.lambda$1713860975.<anonymous> (DefaultControlBackground.kt:47)");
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
