// Stands in for Compose material3's cards and surface: a container node, its content composed inside.
package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class CardKt {
    protected CardKt() {
    }

    /** Card(modifier, shape, colors, elevation, border, content) */
    public static void Card(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer,
            int changed, int defaults) {
        container("Card", modifier, content, composer, true);
    }

    /** ElevatedCard(modifier, shape, colors, elevation, content) */
    public static void ElevatedCard(Modifier modifier, Object shape, Object colors, Object elevation, Object content, Composer composer, int changed,
            int defaults) {
        // This is recorded as a plain Card, and for both cards shape, colors, elevation and border
        // are ignored.
        container("Card", modifier, content, composer, true);
    }

    /** A container node; its content takes a ColumnScope first when [scoped]. */
    static void container(String kind, Modifier modifier, Object content, Composer composer, boolean scoped) {
        ComposerImpl c = (ComposerImpl) composer;
        c.openNode(kind).modifier(modifier);
        if (scoped) {
            ((Function3) content).invoke(ColumnScopeInstance.INSTANCE, composer, 6);
        } else {
            ((Function2) content).invoke(composer, 6);
        }
        c.closeNode();
    }
}
