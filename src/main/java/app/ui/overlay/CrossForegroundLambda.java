package app.ui.overlay;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Restart lambda that re-runs [CrossGlyph] with its captured arguments.
 */
public final class CrossForegroundLambda implements Function2 {
    /**
     * Field order mirrors CrossGlyph.restart's parameters; modifier is a Modifier, a different type
     * from the Composer passed at invoke.
     */
    public final Modifier modifier;
    public final State progress;
    public final float width;
    public final float height;
    public final Painter painter;
    public final String contentDescription;
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorTertiary;
    public final long colorQuaternary;
    public final int flagsA;
    public final int flagsB;

    public CrossForegroundLambda(Modifier modifier, State progress, float width, float height, Painter painter, String contentDescription, long colorPrimary, long colorSecondary, long colorTertiary, long colorQuaternary, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.progress = progress;
        this.width = width;
        this.height = height;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorTertiary = colorTertiary;
        this.colorQuaternary = colorQuaternary;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed an Integer, or the casts throw ClassCastException; flagsA and
        // flagsB pass through unchanged.
        return CrossGlyph.restart(this.modifier, this.progress, this.width, this.height, this.painter, this.contentDescription, this.colorPrimary, this.colorSecondary, this.colorTertiary, this.colorQuaternary, this.flagsA, this.flagsB, (Composer) composer, (Integer) changed);
    }
}
